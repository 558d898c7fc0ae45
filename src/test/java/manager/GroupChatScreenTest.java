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
import message.MessageFactory;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import msg.Message;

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
        Message earlier = MessageFactory.getInstance().createTextMessage("Rehearsal at 8", null, null);
        earlier = ImClient.getMessageManager().setGroupMemberInfo(orgId, groupId, ann, earlier);
        earlier.setOrgID(orgId);
        earlier.setScene(AIMScene.GROUP.ordinal());
        earlier.setGroupID(groupId);
        MessageTest.Sent sent = new MessageTest.Sent();
        ImClient.getMessageManager().sendMessage(earlier, sent);
        sent.get();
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
