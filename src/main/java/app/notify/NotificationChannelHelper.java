/*
 * Creates the app's default notification channel once, on Android O and later. The work runs
 * through TaskRunner, checks a shared ChannelState flag to skip repeat creation, and records
 * whether creation succeeded. createChannel does the platform call and reports false when it
 * cannot reach the notification service.
 */
package app.notify;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.pushsdk.R;

import push.ChannelState;
import push.TaskRunner;

public class NotificationChannelHelper {

    public void createDefaultChannel(final Context context) {
        // Notification channels exist only from API 26, so older versions skip all work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                if (ChannelState.getInstance().isDefaultChannelCreated()) {
                    return;
                }
                // Falls back to a fixed English name when the string resource resolves to empty.
                String channelName = context.getString(R.string.system_default_channel);
                if (TextUtils.isEmpty(channelName)) {
                    channelName = "System Default Channel";
                }
                final boolean result = createChannelAndLog(NotificationChannelHelper.this, context, "Heytap PUSH", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                // Stores the creation result, so a false result leaves the flag unset and a later
                // call tries again.
                ChannelState.getInstance().setDefaultChannelCreated(result);
            }
        });

    }

    /**
     * Returns the helper's createChannel result unchanged.
     */
    public static boolean createChannelAndLog(NotificationChannelHelper helper, Context context, String channelId, String channelName, int importance) {
        boolean result = helper.createChannel(context, channelId, channelName, importance);
        return  result;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final boolean createChannel(Context context, String channelId, String channelName, int importance) {
        // Returns false without creating anything when there is no context or no notification
        // service; true means the create call was made.
        if (context == null) {
            return false;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return false;
        }
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(notificationChannel);
        return  true;
    }
}
