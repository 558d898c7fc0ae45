package manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import conversation.group.SelectUserDialog;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.meng.AppTestRunner;

/** Job 126: "@" typed in a group chat opens the member picker; the member picked is mentioned in the text sent. */
@RunWith(AppTestRunner.class)
public class MentionTest extends ImTestSupport {

    @Test
    public void atOpensThePickerAndThePickedMemberIsSentInTheText() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        String cid = signIn(newPhone(), "Cid");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob, cid);
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);

        ChatScreenTest.mainScreen(orgId);
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        AUIGroupChatActivity chat = screen.get();
        EditText edit = chat.binding.chatEditView.getEditText();
        edit.setText("Hi ");
        edit.setSelection(3);
        OrgScreensTest.settle(() -> Boolean.TRUE.equals(chat.getChatViewModel().getConnectedData().getValue()));
        edit.getText().insert(3, "@");
        OrgScreensTest.settle(() -> chat.getSupportFragmentManager().findFragmentByTag("select_user") != null);
        SelectUserDialog picker = (SelectUserDialog) chat.getSupportFragmentManager().findFragmentByTag("select_user");
        assertNotNull(picker);
        View[] bobRow = new View[1];
        OrgScreensTest.settle(() -> {
            View root = picker.getDialog().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView list = root.findViewById(R.id.recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (ChatScreenTest.shows(list.getChildAt(i), "Bob")) {
                    bobRow[0] = list.getChildAt(i);
                }
            }
            return bobRow[0] != null;
        });
        bobRow[0].performClick();
        assertTrue(edit.getText().toString().contains("@" + bob + " "));

        chat.findViewById(R.id.message_send).performClick();
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "Hi") != null);
        View sent = ChatScreenTest.row(chat, messages, "Hi");
        assertNotNull(sent);
        assertTrue(ChatScreenTest.shows(sent, "Bob") || ChatScreenTest.shows(sent, bob));
        screen.pause().stop().destroy();
    }
}
