/*
 * Turns incoming IM messages and secretary apply updates into local system notifications while the
 * app is marked foreground and notifications are enabled. The single instance, created lazily
 * through the holder class, subscribes to the ImClient message and conversation managers in its
 * constructor. Both paths build an Intent for the activity named by setActivityClassName, wrap it
 * in a PendingIntent and post through postNotification, on the channel createChannel makes.
 */
package app.notify2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import callback.ConversationListener;
import listener.MessageListener;
import callback.ResultCallback;

import mi.ak.imlib.model.conversation.AIMSecretaryFrdApplyUpdateInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryGrpApplyUpdateInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryOrgApplyUpdateInfo;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.friendship.AIMApplyFriendInfo;
import mi.ak.imlib.model.group.AIMGroupApplyInfo;
import mi.ak.imlib.model.group.AIMOrgApplyInfo;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.message.AIMMessageCmdEnum;
import mi.ak.uicore.R;
import app.uicore.util.AppInfo;
import app.uicore.util.StringUtils;
import app.uicore.util.AppContext;

import manager.ImClient;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class MessageNotifier {
  /**
   * Both flags are read on each incoming event and a notification is posted only when both are
   * true; notificationEnabled starts true and may be replaced by the server value fetched in
   * registerListeners.
   */
  private final AtomicBoolean foreground = new AtomicBoolean(false);
  private final AtomicBoolean notificationEnabled = new AtomicBoolean(true);
  /**
   * Read from AppContext when the class is first loaded, so AppContext must already hold the
   * application context by then; it doubles as the notification channel id.
   */
  private static final String PACKAGE_NAME = AppContext.get().getPackageName();

  public AtomicBoolean getForeground() {
    return foreground;
  }

  public boolean isNotificationEnabled() {
    return notificationEnabled.get();
  }

  public void setForeground(boolean isForeground) {
    foreground.set(isForeground);
  }

  public void setActivityClassName(String activityClassName) {
    this.activityClassName = activityClassName;
  }

  public void setNotificationEnabled(boolean enabled) {
    notificationEnabled.set(enabled);
  }

  public static MessageNotifier getInstance() {
    return Holder.getInstance();
  }

  /**
   * Every tap Intent targets this activity, so it needs to be set before the first notification is
   * built.
   */
  private String activityClassName;

  private static class Holder {

    private static final MessageNotifier INSTANCE = new MessageNotifier();

    public static MessageNotifier getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Listeners are registered once, when the holder first creates the instance, and this class
   * never removes them.
   */
  private MessageNotifier() {
    MessageListener msgListener = new MessageListener() {
      @Override
      public void onSingleMessageReceived(AIMMessage msg) {
        notifyIfRemind(msg);
      }

      @Override
      public void onGroupMessageReceived(AIMMessage msg) {
        notifyIfRemind(msg);
      }
    };
    ImClient.getMessageManager().addListener(msgListener);

    ConversationListener listener = new ConversationListener() {
      @Override
      public void onSecretaryFrdApplyUpdate(AIMSecretaryFrdApplyUpdateInfo context) {
        if (context != null) {
          List<AIMApplyFriendInfo> applys = context.getApplyList();
          if (applys != null && applys.size() >= 1) {
            // Only the newest apply, the last in the list, produces a notification; its hashCode
            // is the notification id, so apply objects with different hashes post separate
            // entries.
            AIMApplyFriendInfo applyInfo = applys.get(applys.size() - 1);
            String orgId = applyInfo.getOrgId();
            String msg = applyInfo.getUserFriendName() + " 申请添加你为好友";
            showSecretaryNotification(applyInfo.hashCode(), msg, orgId, AIMMessageCmdEnum.CMD_FRD_APPLY.getValue());
          }
        }
      }

      @Override
      public void onSecretaryOrgApplyUpdate(AIMSecretaryOrgApplyUpdateInfo context) {
        if (context != null) {
          List<AIMOrgApplyInfo> applys = context.getApplyList();
          if (applys != null && applys.size() >= 1) {
            AIMOrgApplyInfo applyInfo = applys.get(applys.size() - 1);
            String orgId = applyInfo.getOrgId();
            String msg = applyInfo.getUserNick() + " 申请重新加入联盟";
            showSecretaryNotification(applyInfo.hashCode(), msg, orgId, AIMMessageCmdEnum.CMD_ORG_APPLY.getValue());
          }
        }
      }

      @Override
      public void onSecretaryGrpApplyUpdated(AIMSecretaryGrpApplyUpdateInfo context) {
        if (context != null) {
          List<AIMGroupApplyInfo> applys = context.getApplyList();
          if (applys != null && applys.size() >= 1) {
            AIMGroupApplyInfo applyInfo = applys.get(applys.size() - 1);
            String orgId = applyInfo.getOrgId();
            // Join type 0 gives a text saying the user asked to join the group; any other value
            // gives a text naming who invited you.
            String msg = applyInfo.getJoinType() == 0 ? applyInfo.getUserNick() + " 申请加入 " + applyInfo.getGroupName() + " 群组" : applyInfo.getInviteUserNick() + " 邀请你加入 " + applyInfo.getGroupName() + " 群组";
            showSecretaryNotification(applyInfo.hashCode(), msg, orgId, AIMMessageCmdEnum.CMD_GROUP_APPLY.getValue());
          }
        }
      }
    };
    ImClient.getConversationManager().addConversationListener(listener);
  }

  public void cancelAll() {
    NotificationManagerCompat.from(AppContext.get()).cancelAll();
  }

  private void notifyIfRemind(AIMMessage message) {
    // The message must come from someone else, be flagged for reminding, and be neither a tips nor
    // a collected message, in addition to both flags being true.
    boolean remind = notificationEnabled.get()
      && foreground.get()
      && !message.isSelf()
      && message.isRemind()
      && !message.isTipsMessage()
      && !message.isCollect();
    if (remind) {
      showMessageNotification(message);
      PushManager.getInstance().setBadgeNum(1);
    }
  }

  private void showMessageNotification(AIMMessage message) {
    String title = AppInfo.getAppName();

    String content = null;
    String tag = null;
    int id = message.hashCode();

    // Tag and id decide replacement: group messages use the group id for both, so later messages
    // in one group replace the same notification; C2C messages use the message id, so each gets
    // its own; system messages keep the message hash and no tag.
    if (message.isGroup()) {
      tag = message.getGroupID();
      id = message.getGroupID().hashCode();
      content = message.getGroupName() + " " + StringUtils.getString(R.string.Club_LeagueList_NewMessage_State_General);
    } else if (message.isC2C()) {
      tag = message.getUserID();
      id = message.getMsgID().hashCode();
      content = StringUtils.format(R.string.GroupManagement_InstantChat_oneSendAMsg_Hint_General, message.showName());
    } else if (message.isSystem()) {
      content = message.getTextElem().getText();
    } else {
      return;
    }
    try {
      Intent intent = new Intent();
      intent.setClassName(AppInfo.getPackageName(), activityClassName);
      Bundle bundle = new Bundle();
      bundle.putString("orgId", message.getOrgID());
      bundle.putString("conversationId", message.getConvId());
      bundle.putString("groupId", message.getGroupID());
      bundle.putString("userId", message.getUserID());
      bundle.putInt("scene", message.getScene());
      bundle.putLong("chatLastSeq", message.getSeq());
      // This second put replaces the conversationId set above with the group id for groups or the
      // user id otherwise.
      bundle.putString("conversationId", message.isGroup() ? message.getGroupID() : message.getUserID());
      bundle.putInt("chatMsgCmd", message.getCmd());
      intent.putExtras(bundle);
      // A random request code makes each PendingIntent distinct, so the system does not hand back
      // an earlier one carrying another message's extras.
      int requestCode = UUID.randomUUID().hashCode();
      PendingIntent contentIntent;
      int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
      // From Android 12 on only FLAG_IMMUTABLE is used, so the one-shot flag applies only on older
      // versions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        flag = PendingIntent.FLAG_IMMUTABLE;
      }
      contentIntent = PendingIntent.getActivity(AppContext.get(), requestCode, intent, flag);

      postNotification(tag, id, title, content, contentIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void registerListeners() {
    ImClient.getInstance().queryNotificationEnabled(new ResultCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean data) {
        // On error the flag keeps its current value, which is true unless changed earlier.
        notificationEnabled.set(data);
      }

      @Override
      public void onError(int code, String desc) {
      }
    });

  }

  private void showSecretaryNotification(int id, String msg, String orgId, int cmd) {
    // Unlike chat messages, secretary notifications check only the two flags, and the badge is set
    // before the notification is built.
    boolean canShow = notificationEnabled.get() && foreground.get();
    if (canShow) {
      PushManager.getInstance().setBadgeNum(1);
      try {
        Intent intent = new Intent();
        intent.setClassName(AppInfo.getPackageName(), activityClassName);
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("userId", "secretary");
        // The target screen receives the secretary scene ordinal and the apply command, with
        // userId fixed to the literal secretary.
        bundle.putInt("scene", AIMScene.SECRETARY.ordinal());
        bundle.putInt("chatMsgCmd", cmd);
        intent.putExtras(bundle);
        PendingIntent contentIntent;
        int requestCode = UUID.randomUUID().hashCode();
        int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          flag = PendingIntent.FLAG_IMMUTABLE;
        }
        contentIntent = PendingIntent.getActivity(AppContext.get(), requestCode, intent, flag);
        postNotification(null, id, AppInfo.getAppName(), msg, contentIntent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void postNotification(String tag, int id, String title, String content, PendingIntent intent) {
    Notification notification = buildNotification(title, content, intent);
    NotificationManagerCompat.from(AppContext.get()).notify(tag, id, notification);
  }

  private Notification buildNotification(String title, String content, PendingIntent intent) {
    // The channel id is the package name, matching createChannel; on Android O and later the
    // notification is not shown if that channel was never created.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(AppContext.get(), PACKAGE_NAME);

    // Priority 2 is PRIORITY_MAX and defaults -1 is DEFAULT_ALL; the vibration pattern waits 0 ms,
    // vibrates 200, pauses 300 and vibrates 200.
    builder.setContentTitle(title)
      .setContentText(content)
      .setSmallIcon(R.mipmap.small_icon)
      .setAutoCancel(true)
      .setCategory("call")
      .setPriority(2)
      .setTicker(content)
      .setVibrate(new long[]{0, 200, 300, 200})
      .setWhen(System.currentTimeMillis())
      .setDefaults(-1);

    if (intent != null) {
      builder.setContentIntent(intent);
    }

    return builder.build();
  }

  public static void createChannel() {
    NotificationManager mNotifyManager;
    NotificationChannel mChannel;
    long[] vibrationPattern = new long[]{0, 200, 300, 200};
    // Channels exist only from Android O; on older versions this does nothing and the builder's
    // own priority and defaults apply.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mChannel = new NotificationChannel(PACKAGE_NAME, "消息通知", NotificationManager.IMPORTANCE_HIGH);
      mNotifyManager = (NotificationManager) AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE);
      mChannel.enableLights(true);
      mChannel.setLightColor(Color.RED);
      mChannel.enableVibration(true);
      mChannel.setVibrationPattern(vibrationPattern);
      mChannel.setShowBadge(true);
      mNotifyManager.createNotificationChannel(mChannel);
    }
  }
}
