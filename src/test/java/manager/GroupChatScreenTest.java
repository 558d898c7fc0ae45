package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import mi.ak.meng.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;

/**
 * A group chat opened from its conversation shows the history, and a text sent follows it. */
@RunWith(AppTestRunner.class)
public class GroupChatScreenTest extends ImTestSupport {

    @Test
    public void groupHistoryShowsAndATextSentFollowsIt() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        ChatScreenTest.sendGroupText(orgId, groupId, ann, "Rehearsal at 8");
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);

        ChatScreenTest.mainScreen(orgId);
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        AUIGroupChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "Rehearsal at 8") != null);
        assertTrue(ChatScreenTest.row(chat, messages, "Rehearsal at 8") != null);
        assertTrue(ChatScreenTest.shows(chat.binding.titleBar, "Horns"));
        int before = messages.getAdapter().getItemCount();

        chat.binding.chatEditView.getEditText().setText("See you there");
        chat.findViewById(R.id.message_send).performClick();
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "See you there") != null);
        assertTrue(ChatScreenTest.row(chat, messages, "See you there") != null);
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        screen.pause().stop().destroy(); // leaving the chat, so the next one opens at once
    }
}
