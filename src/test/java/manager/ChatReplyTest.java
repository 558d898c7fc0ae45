/*
 * Quotes a received text in a one-to-one chat through the bubble's long-press menu and checks the
 * reply on screen and in stored history. The reply helper repeats long-press and menu search until
 * the Reply entry is offered. It then checks the bar above the input, sends the answer and waits
 * for the bar to close. The test then signs the first sender back in and reads his history through
 * the message manager, to check that the reply links to the quoted message.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.meng.AppTestRunner;

/** A received message quoted from the long-press menu of a one-to-one chat. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ChatReplyTest extends ImTestSupport {

    /** Long-presses the row showing the text (the sender's), taps the menu's reply, types the answer and sends it */
    private static void reply(AUIC2CChatActivity chat, String quoted, String sender, String text) throws InterruptedException {
        RecyclerView messages = chat.binding.messageRecyclerView;
        String title = chat.getString(R.string.GroupManagement_InstantChat_Reply_Dropdown_General);
        OrgScreensTest.settle(() -> { // the menu offers reply only once the message is shown and sent
            View row = ChatScreenTest.row(chat, messages, quoted);
            if (row == null) {
                return false;
            }
            if (!row.findViewById(R.id.fl_container).performLongClick()) { // a sent bubble answers on its container, a received one on its content
                row.findViewById(R.id.message_content).performLongClick();
            }
            // The long-press menu is an AlertDialog backed by a list, so entries are matched by
            // each adapter item's toString.
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView items = menu.getListView();
            for (int i = 0; i < items.getAdapter().getCount(); i++) {
                if (title.equals(items.getAdapter().getItem(i).toString())) {
                    // Clicking by position runs the dialog's item listener with no view, which is
                    // enough to start the reply.
                    items.performItemClick(null, i, 0);
                    return true;
                }
            }
            // On a miss the menu is closed, so the next attempt's long-press opens a fresh dialog
            // with the current entries.
            menu.dismiss();
            return false;
        });
        TextView bar = (TextView) Phone.seen(chat.binding.chatEditView, R.id.reference_title); // the "Reply" bar over the input
        // The bar reads the Reply title, a colon and the sender's name, for example "Reply: Bob".
        assertEquals(title + ": " + sender, bar.getText().toString());
        // The quoted text's line must be on screen as well as the title.
        Phone.seen(chat.binding.chatEditView, R.id.reference_content);
        chat.binding.chatEditView.getEditText().setText(text);
        Phone.tap(chat, chat.getString(R.string.Send));
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, text) != null);
        // The reply's row also shows the quoted text, so the quote is drawn inside the sent
        // bubble.
        assertTrue("the reply row quotes " + quoted, ChatScreenTest.shows(ChatScreenTest.row(chat, messages, text), quoted));
        View input = chat.binding.chatEditView;
        OrgScreensTest.settle(() -> !input.findViewById(R.id.reference_title).isShown());
        // All three parts of the reply bar, title, content and delete button, must be hidden after
        // sending.
        assertFalse("the reply bar is gone once sent", input.findViewById(R.id.reference_title).isShown()
                || input.findViewById(R.id.reference_content).isShown() || input.findViewById(R.id.reference_delete).isShown());
    }

    @Test
    public void aReceivedTextIsQuotedInTheReplyBothSidesSee() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        // Bob signs back in and sends the text that Ann later quotes.
        String bob = signIn(bobPhone, "");
        ChatScreenTest.sendText(orgId, ann, "Hello Ann");
        signIn(annPhone, "");

        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        reply(chat, "Hello Ann", "Bob", "Glad to hear");
        screen.pause().stop().destroy();

        signIn(bobPhone, "");
        Result<List<AIMMessage>> history = new Result<>();
        // Bob reads his C2C history with Ann into a Result, which blocks on get until the callback
        // answers.
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, ann, 0, (short) 1,
                (short) 20, false, history);
        List<AIMMessage> got = history.get();
        // Two messages: Bob's greeting and Ann's reply, and nothing else.
        assertEquals(2, got.size());
        AIMMessage first = got.get(0); // the newest first
        assertTrue(first.isReferenceMessage());
        assertEquals("Glad to hear", first.getRefElem().getText());
        // The reply's reference holds the greeting's message ID, so the quote points at the stored
        // message and not at a copy of its text.
        assertEquals(got.get(1).getMsgID(), first.getRefElem().getRefMsgID());
        assertEquals("Hello Ann", first.getRefElem().getRefMessage().getTextElem().getText());
    }
}
