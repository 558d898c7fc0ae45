package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import mi.ak.meng.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import message.MessageFactory;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;
import msg.Message;

/**
 * A group chat opened from its conversation shows the history, and a text sent follows it. */
@RunWith(AppTestRunner.class)
public class GroupChatScreenTest extends ImTestSupport {

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main thread's queue until the list, drawn on a 1080 x 1920 screen, shows the text */
    private static boolean waitForText(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            if (shows(list, text)) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    @Test
    public void groupHistoryShowsAndATextSentFollowsIt() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Horns", Arrays.asList(new InviteUserInfo(bob))),
                pulled);
        String groupId = pulled.get().getData();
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
        assertTrue(waitForText(messages, "Rehearsal at 8"));
        assertTrue(shows(chat.binding.titleBar, "Horns"));
        int before = messages.getAdapter().getItemCount();

        chat.binding.chatEditView.getEditText().setText("See you there");
        chat.findViewById(R.id.message_send).performClick();
        assertTrue(waitForText(messages, "See you there"));
        assertEquals(before + 1, messages.getAdapter().getItemCount());
        screen.pause().stop().destroy(); // leaving the chat, so the next one opens at once
    }
}
