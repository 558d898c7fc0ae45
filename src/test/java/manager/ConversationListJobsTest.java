/*
 * Tests the main screen's conversation list through a menu helper that long-presses a row and taps
 * an entry of the dialog that opens. One test follows Ann's chat with Bob through marking it read
 * and unread and through opening it. It then checks the summary of a file message, the notice left
 * by a withdrawn text, and that opening an older chat does not move it up. The other removes Bob
 * from an org and checks the banner his main screen shows until he closes it.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import chat.message.MessageBuilder;
import message.MessageFactory;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;

/** The conversation list of the main screen: a row's long-press menu, its last message and its place, and the banner of an org that removed the user. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ConversationListJobsTest extends ImTestSupport {

    /** Long-presses the row showing the text and taps the menu's entry */
    private static void menu(AUIMainActivity main, String row, String entry) throws InterruptedException {
        // The current dialog is recorded so the wait below ends only when the long-press has
        // opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        ChatScreenTest.row(main, ChatScreenTest.conversationList(main), row).performLongClick(); // the row's listener leaves it unconsumed
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != before);
        // The entry is tapped by its visible text on the dialog's window.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    private static TextView unread(AUIMainActivity main, String row) {
        // The unread counter of the row that shows the text.
        return ChatScreenTest.row(main, ChatScreenTest.conversationList(main), row).findViewById(R.id.unread_count);
    }

    @Test
    public void aReadConversationMarkedUnreadShowsItsCountAgain() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        String cid = signIn(newPhone(), "Cid");
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        // Ann, signed in last, sends to Cid, so her chat with Cid is older than Bob's chat with
        // her.
        ChatScreenTest.sendText(orgId, cid, "Hi Cid");
        signIn(bobPhone, "");
        ChatScreenTest.sendText(orgId, ann, "Hello Ann");
        signIn(annPhone, "");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, conversations, "Hello Ann") != null);
        // Bob's name and his text must both be on screen.
        Phone.seen(main, "Bob");
        Phone.seen(main, "Hello Ann");
        // The first unread counter in the laid-out screen must have room to draw.
        assertTrue(Phone.hasRoom(Phone.layOut(main).findViewById(R.id.unread_count)));
        // Bob's single message gives a count of "1".
        assertEquals("1", unread(main, "Hello Ann").getText().toString());

        menu(main, "Hello Ann", "Read");
        OrgScreensTest.settle(() -> !unread(main, "Hello Ann").isShown());
        assertFalse(unread(main, "Hello Ann").isShown());

        // Marking as unread brings the counter back with the same count of "1".
        menu(main, "Hello Ann", "Unread");
        OrgScreensTest.settle(() -> unread(main, "Hello Ann").isShown());
        assertTrue(Phone.hasRoom(Phone.layOut(main).findViewById(R.id.unread_count)));
        assertEquals("1", unread(main, "Hello Ann").getText().toString());

        // opened from its row and read: no unread left
        ChatScreenTest.row(main, conversations, "Hello Ann").performClick();
        ActivityController<AUIC2CChatActivity> chat = ChatScreenTest.opened(AUIC2CChatActivity.class);
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat.get(), chat.get().binding.messageRecyclerView, "Hello Ann") != null);
        chat.pause().stop().destroy();
        // Closing the chat after its message has shown clears the counter.
        OrgScreensTest.settle(() -> !unread(main, "Hello Ann").isShown());
        assertFalse(unread(main, "Hello Ann").isShown());

        // Ann's file to Bob: the row sums it up by its name; her text withdrawn: it reads as the chat shows it
        java.io.File notes = java.io.File.createTempFile("notes", ".txt");
        java.nio.file.Files.writeString(notes.toPath(), "Minutes");
        // Ann, still signed in, sends Bob a file built from a temporary file holding "Minutes".
        ChatScreenTest.send(orgId, bob, MessageBuilder.INSTANCE.createFileMessage(notes.getPath()));
        // The row's summary shows the file's name.
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, conversations, notes.getName()) != null);
        Phone.seen(main, notes.getName());
        // The sent message is kept so it can be withdrawn.
        AIMMessage wrong = ChatScreenTest.send(orgId, bob, MessageFactory.getInstance().createTextMessage("Wrong chat, sorry", null, null));
        Done withdrawn = new Done();
        ImClient.getMessageManager().revokeMessage(wrong.getMessage(), withdrawn);
        // Blocks until the withdrawal's callback has answered.
        withdrawn.await();
        // A new main screen is built, and its row is expected to show the notice.
        AUIMainActivity again = ChatScreenTest.mainScreen(orgId);
        String notice = again.getString(R.string.revoke_tips_you);
        OrgScreensTest.settle(() -> ChatScreenTest.row(again, ChatScreenTest.conversationList(again), notice) != null);
        Phone.seen(again, notice);
        // The withdrawn text appears nowhere in the laid-out screen.
        assertFalse(ChatScreenTest.shows(Phone.layOut(again), "Wrong chat, sorry"));

        // Cid's older chat opened and left with nothing typed: it stays below Bob's newer one
        ChatScreenTest.openChat(orgId, cid).pause().stop().destroy();
        AUIMainActivity back = ChatScreenTest.mainScreen(orgId);
        RecyclerView list = ChatScreenTest.conversationList(back);
        OrgScreensTest.settle(() -> ChatScreenTest.row(back, list, "Cid") != null);
        // A lower child index means a higher place in the list, so Bob's row must sit above Cid's.
        assertTrue(list.indexOfChild(ChatScreenTest.row(back, list, "Bob")) < list.indexOfChild(ChatScreenTest.row(back, list, "Cid")));
    }

    @Test
    public void aRemovedMemberSeesTheRemovedBannerUntilClosingIt() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        // Bob and Ann are joined to the org before Bob is removed from it.
        OrgTitleMenusTest.join(this, orgId, bobPhone, annPhone);
        Done removed = new Done();
        ImClient.getAllianceManager().kickMember(orgId, bob, null, false, removed);
        // Blocks until the removal's callback has answered.
        removed.await();
        signIn(bobPhone, "");
        app.config.ImConnectionManager.getInstance().updateConnectState(); // what the core's connection listener does

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        // The banner is matched on this literal English text.
        String banner = "You were removed from this organisation";
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(main), banner));
        View tip = Phone.seen(main, banner);
        // The close button inside the net_tip view must be on screen before it is clicked.
        Phone.seen(main.findViewById(R.id.net_tip), R.id.iv_opt).performClick();
        // The test waits for the banner's view to stop being shown, then checks that its text is
        // gone from the whole layout.
        OrgScreensTest.settle(() -> !tip.isShown());
        assertFalse(ChatScreenTest.shows(Phone.layOut(main), banner));
    }
}
