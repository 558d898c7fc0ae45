/*
 * Checks that MessageNotifier posts system notifications only while the app is in the background,
 * and that a logout clears them. The process lifecycle is driven by hand through process() around
 * the main activity's own pause and stop. Bob then acts from a second device id, and Vik after
 * him, producing five different events. Back in the foreground a new message must add no
 * notification, and after Ann signs in again on the first device and logs out, none remain.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashSet;
import java.util.Set;

import app.config.ImConnectionManager;
import app.notify2.MessageNotifier;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption;
import mi.ak.meng.AppTestRunner;

/**
 * MessageNotifier: while Ann's app is in the background, Bob's messages and requests from his own phone, and Vik's
 * request after Bob's, show as notifications naming who sent them and the group.
 */
@RunWith(AppTestRunner.class)
public class LocalNotificationsTest extends ImTestSupport {
    @Test
    public void bobsMessageFriendAndOrgRequestsNotifyInTheBackgroundNotInFrontAndLogoutCancelsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three fresh phones, so nothing from earlier tests in the same JVM is reused.
        String bobPhone = newPhone(), annPhone = newPhone(), vikPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(vikPhone, "Vik");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        String altos = OrgAndGroupTest.group(orgId, "Altos", bob);
        // Ann's main org is set before the main screen is built.
        ImClient.getAllianceManager().setMainOrgId(orgId);
        ActivityController<AUIMainActivity> main = Robolectric.buildActivity(AUIMainActivity.class).setup();
        // The process is resumed and then stopped by hand around the activity's own pause and
        // stop, so MessageNotifier sees the app go to the background.
        process(Lifecycle.Event.ON_RESUME);
        main.pause().stop(); // Ann leaves the app
        process(Lifecycle.Event.ON_STOP);
        assertTrue("in the background (the app's flag is named foreground)", MessageNotifier.getInstance().getForeground().get());

        // Bob's actions come from another device id, not the one Ann's app uses.
        onDevice("bobs-phone");
        signIn(bobPhone, "");
        ChatScreenTest.sendText(orgId, ann, "Hello Ann");
        Result<Boolean> applied = new Result<>();
        ImClient.getFriendManager().applyFriends(new AIMApplyFriendsOption(orgId, null, "hi", ann, null), applied);
        // The request is expected to report false, meaning it was sent as a request rather than
        // accepted outright.
        assertFalse(applied.get());
        Result<AIMOrgApplyResInfo> asked = new Result<>();
        ImClient.getAllianceManager().applyJoinOrg(orgId, "let me sing", asked);
        asked.get();
        // Bob's group message goes to Altos, the group he shares with Ann.
        ChatScreenTest.sendGroupText(orgId, altos, bob, "Sing along");
        signIn(vikPhone, "");
        Result<Boolean> vikApplied = new Result<>();
        ImClient.getFriendManager().applyFriends(new AIMApplyFriendsOption(orgId, null, "hello", ann, null), vikApplied);
        assertFalse(vikApplied.get());
        ShadowNotificationManager shown = shadowOf(app.getSystemService(NotificationManager.class));
        // Five notifications are expected, one per event: Bob's message, his friend request, his
        // org request, his group message and Vik's friend request.
        OrgScreensTest.settle(() -> shown.size() == 5);
        Set<String> texts = new HashSet<>();
        for (Notification n : shown.getAllNotifications()) {
            texts.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        // The texts are compared as a set so order does not matter; the count of five is checked
        // separately, since a set would hide two equal texts.
        assertEquals(Set.of(app.getString(mi.ak.uicore.R.string.GroupManagement_InstantChat_oneSendAMsg_Hint_General, "Bob"),
                "Bob 申请添加你为好友", "Bob 申请重新加入联盟", "Vik 申请添加你为好友",
                "Altos " + app.getString(mi.ak.uicore.R.string.Club_LeagueList_NewMessage_State_General)), texts);

        // back in the app, Bob's next message shows in the app only
        main.start().resume();
        // Back in the foreground, the flag flips to false.
        process(Lifecycle.Event.ON_RESUME);
        assertFalse(MessageNotifier.getInstance().getForeground().get());
        ChatScreenTest.sendText(orgId, ann, "Are you there?");
        OrgScreensTest.settle(() -> ChatScreenTest.row(main.get(), ChatScreenTest.conversationList(main.get()), "Are you there?") != null);
        assertNotNull(ChatScreenTest.row(main.get(), ChatScreenTest.conversationList(main.get()), "Are you there?"));
        // The new message shows in the conversation list yet adds no sixth notification.
        assertEquals(5, shown.size());

        // Ann's logout on her phone cancels them all
        initCore();
        // initCore restores the default device id, so Ann signs in again on her own device.
        signIn(annPhone, "");
        Done out = new Done();
        ImConnectionManager.getInstance().logout(out);
        out.await();
        // Logging out must cancel every notification, leaving the count at zero.
        assertEquals(0, shown.size());
    }

    /**
     * The process's lifecycle as its only activity resumes or stops. ProcessLifecycleOwner is one per
     * JVM and counts the activities other tests left started too, so it is told directly.
     */
    private static void process(Lifecycle.Event event) throws InterruptedException {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(event);
        OrgScreensTest.settle(() -> true);
    }
}
