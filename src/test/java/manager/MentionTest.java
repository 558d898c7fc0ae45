/*
 * Signs up three users, makes an org with a group of two of them, and opens that group's chat,
 * where inserting "@" at the cursor brings up a member picker found by the fragment tag
 * "select_user". The picker is checked to be gone after the activity is recreated; the "@" is then
 * typed again and Bob's row is picked and sent. The test then signs in as Cid and then as Bob and
 * looks at the same message's row in the conversation list: Cid's row carries no mention mark,
 * while Bob's carries it until he opens the chat. Each chat screen is destroyed before the next
 * sign-in.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import conversation.group.SelectUserDialog;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.meng.AppTestRunner;

/** "@" typed in a group chat opens the member picker; the member picked is mentioned by name in the text sent, and his row marks it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class MentionTest extends ImTestSupport {

    @Test
    public void atOpensThePickerAndThePickedMemberIsSentInTheText() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        // Bob's and Cid's phones are kept so both can sign in again near the end; Ann's is never
        // reused.
        String bobPhone = newPhone(), cidPhone = newPhone();
        // The value signIn returns for Bob is checked later not to appear in the sent message, so
        // the text must carry his name instead.
        String bob = signIn(bobPhone, "Bob");
        String cid = signIn(cidPhone, "Cid");
        // Ann signs in last and is not passed to group, so the org and the group are made while
        // she is the signed-in user.
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob, cid);
        Result<List<AIMConversation>> conversations = new Result<>();
        // The test takes the first conversation of the org to be the Horns group.
        ImClient.getConversationManager().getConversationList(orgId, conversations);

        ChatScreenTest.mainScreen(orgId);
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        EditText typed = screen.get().binding.chatEditView.getEditText();
        typed.setText("Hi ");
        // With the cursor at 3, right after "Hi ", inserting at 3 puts the "@" at the cursor, the
        // way typing would.
        typed.setSelection(3);
        // The "@" is inserted only once the view model's connected value is true.
        OrgScreensTest.settle(() -> Boolean.TRUE.equals(screen.get().getChatViewModel().getConnectedData().getValue()));
        typed.getText().insert(3, "@");
        OrgScreensTest.settle(() -> screen.get().getSupportFragmentManager().findFragmentByTag("select_user") != null);
        screen.recreate(); // turned with the picker open: made again, it could hand no pick back, so it closes
        AUIGroupChatActivity chat = screen.get();
        assertNull(chat.getSupportFragmentManager().findFragmentByTag("select_user"));
        EditText edit = chat.binding.chatEditView.getEditText();
        // The recreated activity has its own edit view, so the text and cursor are set again
        // before the second "@".
        edit.setText("Hi ");
        edit.setSelection(3);
        edit.getText().insert(3, "@");
        OrgScreensTest.settle(() -> chat.getSupportFragmentManager().findFragmentByTag("select_user") != null);
        SelectUserDialog picker = (SelectUserDialog) chat.getSupportFragmentManager().findFragmentByTag("select_user");
        assertNotNull(picker);
        // A one-element array lets the lambda store the row it finds, because a lambda can only
        // capture effectively final locals.
        View[] bobRow = new View[1];
        OrgScreensTest.settle(() -> {
            // The dialog's decor view goes through Phone.layOut before recycler_view is looked up
            // and its children are read; every child is scanned, so the last row showing "Bob"
            // wins.
            RecyclerView list = Phone.layOut(picker.getDialog().getWindow().getDecorView()).findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (ChatScreenTest.shows(list.getChildAt(i), "Bob")) {
                    bobRow[0] = list.getChildAt(i);
                }
            }
            return bobRow[0] != null;
        });
        bobRow[0].performClick();
        // Picking Bob turns "Hi @" into "Hi @Bob ", with a trailing space after the name.
        assertEquals("Hi @Bob ", edit.getText().toString());

        Phone.tap(chat, chat.getString(R.string.Send));
        RecyclerView messages = chat.binding.messageRecyclerView;
        // The sent row is looked up by the text "Hi", and the later checks are made on the row
        // found that way.
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "Hi") != null);
        View sent = ChatScreenTest.row(chat, messages, "Hi");
        assertTrue(ChatScreenTest.shows(sent, "Hi @Bob"));
        assertFalse(ChatScreenTest.shows(sent, bob));
        // The chat is torn down before the sign-in switches user.
        screen.pause().stop().destroy();

        signIn(cidPhone, ""); // Cid's row has no mark
        AUIMainActivity cids = ChatScreenTest.mainScreen(orgId);
        OrgScreensTest.settle(() -> ChatScreenTest.row(cids, ChatScreenTest.conversationList(cids), "Hi @Bob") != null);
        // The tv_mark view of Cid's row must not be shown.
        assertFalse(ChatScreenTest.row(cids, ChatScreenTest.conversationList(cids), "Hi @Bob").findViewById(R.id.tv_mark).isShown());

        signIn(bobPhone, ""); // Bob's row marks the message that mentions him, until he reads it
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView list = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, list, "Hi @Bob") != null);
        String mark = main.getString(R.string.auiconversation_mention_me_mark);
        assertTrue("his row marks the mention", ChatScreenTest.shows(ChatScreenTest.row(main, list, "Hi @Bob"), mark));
        // Opening the conversation as Bob is what reads the mention; the mark is checked again on
        // the main screen's list after his chat is destroyed.
        ChatScreenTest.row(main, list, "Hi @Bob").performClick();
        ActivityController<AUIGroupChatActivity> bobs = ChatScreenTest.opened(AUIGroupChatActivity.class);
        OrgScreensTest.settle(() -> ChatScreenTest.row(bobs.get(), bobs.get().binding.messageRecyclerView, "Hi @Bob") != null);
        bobs.pause().stop().destroy();
        OrgScreensTest.settle(() -> !ChatScreenTest.shows(ChatScreenTest.row(main, list, "Hi @Bob"), mark));
        assertFalse(ChatScreenTest.shows(ChatScreenTest.row(main, list, "Hi @Bob"), mark));
    }
}
