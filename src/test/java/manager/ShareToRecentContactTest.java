/*
 * Runs the app's share entry as another app would, with ACTION_SEND intents, after storing privacy
 * consent and setting up the connection's root certificate. One test denies storage reading for a
 * shared file and expects the share activity to finish with its loading dialog closed. The other
 * shares plain text and follows the recent-contact picker it starts through ticking Bob and
 * sending. waitFor drives the main looper between polls, and history reads back sent messages so
 * the text can be shown to arrive exactly once.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.alliance.state.AllianceSession;
import app.config.ImConnectionManager;
import app.uicore.util.PrefsStore;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.ui.chat.select.AUISelectRecentContactActivity;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.auimain.ui.AUIShareActivity;
import mi.ak.meng.AppTestRunner;

/** Text shared into the app from another app goes, through the recent-contact screen, to the conversation the user ticks once. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ShareToRecentContactTest extends ImTestSupport {

    /**
     * Polls up to 300 times, roughly three seconds with the 10 ms sleep, running queued
     * main-looper tasks before each wait. It returns without failing on timeout, so callers assert
     * afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs work posted after the final check, so the state asserted next has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<AIMMessage> history(String orgId, String userId) {
        Result<List<AIMMessage>> history = new Result<>();
        // Reads the C2C history with userId in the org and returns the list the callback delivers.
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, userId, 0, (short) 1,
                (short) 20, false, history);
        return history.get();
    }

    private static boolean sharedTextSent(String orgId, String userId) {
        // Matches only messages the signed-in user sent whose text equals the shared text;
        // messages with no text element are skipped rather than read.
        return history(orgId, userId).stream().anyMatch(m -> m.isSelf() && m.getTextElem() != null
                && "Meet at noon".equals(m.getTextElem().getText()));
    }

    @Test
    public void aSharedFileWhoseReadingIsRefusedEndsTheShare() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        signIn(newPhone(), "Ann");
        // Consent is stored as given so the share entry can go on past it.
        PrefsStore.getDefault().putBoolean("privacy_key", true);
        ImConnectionManager.getInstance().initRootCa(RuntimeEnvironment.getApplication());
        // Denied so the share has to ask for it; the request is later answered with a denial.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri file = Uri.fromFile(java.io.File.createTempFile("menu", ".txt"));
        // The file goes as EXTRA_STREAM, the path on which the share asks for the read permission.
        AUIShareActivity share = Robolectric.buildActivity(AUIShareActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_STREAM, file)).setup().get();
        // Waits until the activity has asked for a permission, then replays that request's code
        // and permissions with a single denied result.
        waitFor(() -> shadowOf(share).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(share).getLastRequestedPermission();
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        waitFor(share::isFinishing);
        assertTrue("the share ends", share.isFinishing());
        // The latest dialog must be closed once the share has finished.
        assertFalse("no loading left up", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sharedTextIsSentToTheTickedConversation() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        // Ann's main org is set to this org, where Bob's conversation lives.
        AllianceSession.Companion.get().setMainOrgId(orgId);
        // A prior message makes Bob a recent conversation, the only one listed.
        ChatScreenTest.sendText(orgId, bob, "Hello Bob");

        // another app shares a text: the app's share entry, past consent, core start and login, opens the recent contacts
        PrefsStore.getDefault().putBoolean("privacy_key", true);
        ImConnectionManager.getInstance().initRootCa(RuntimeEnvironment.getApplication());
        AUIShareActivity share = Robolectric.buildActivity(AUIShareActivity.class, new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Meet at noon")).setup().get();
        Intent[] opened = new Intent[1];
        // Polls for the first activity the share starts; the assignment inside the lambda keeps
        // its intent.
        waitFor(() -> (opened[0] = shadowOf(share).getNextStartedActivity()) != null);
        assertEquals(AUISelectRecentContactActivity.class.getName(), opened[0].getComponent().getClassName());
        // The started intent is replayed into a new activity, because Robolectric records started
        // activities without launching them.
        AUISelectRecentContactActivity screen =
                Robolectric.buildActivity(AUISelectRecentContactActivity.class, opened[0]).setup().get();

        RecyclerView recent = screen.getMBinding().recentList;
        waitFor(() -> !screen.getConversationAdapter().isItemsEmpty());
        // Exactly one conversation, Bob's, is offered.
        assertEquals(1, recent.getAdapter().getItemCount());
        Phone.tap(recent, "Bob");
        // The send button's label carries the tick count, so "Send(1)" confirms one conversation
        // is ticked.
        Phone.tap(screen, "Send(1)");
        waitFor(() -> sharedTextSent(orgId, bob) && screen.isFinishing());
        // Counted rather than just found, so a duplicate send fails the test.
        assertEquals(1, history(orgId, bob).stream().filter(m -> m.isSelf() && m.getTextElem() != null
                && "Meet at noon".equals(m.getTextElem().getText())).count());
        assertTrue(screen.isFinishing());
    }
}
