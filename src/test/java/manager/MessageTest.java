package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import callback.SendCallback;
import message.MessageFactory;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;
import mi.ak.imlib.model.message.AIMMessage;
import msg.Message;

/** Text messages through ImClient's message and conversation managers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageTest extends ImTestSupport {

    static class Sent extends Result<AIMMessage> implements SendCallback<AIMMessage> {
        @Override
        public void onProgress(long progress) {
        }

        @Override
        public void onEncryptProgress(long progress) {
        }
    }

    private static Sent sendText(String orgId, AIMScene scene, String to, String text) {
        Message message = MessageFactory.getInstance().createTextMessage(text, null, null);
        message.setOrgID(orgId);
        message.setScene(scene.ordinal());
        if (scene == AIMScene.GROUP) {
            message.setGroupID(to);
        } else {
            message.setUserID(to);
        }
        Sent sent = new Sent();
        ImClient.getMessageManager().sendMessage(message, sent);
        return sent;
    }

    private static List<AIMConversation> conversations(String orgId) {
        Result<List<AIMConversation>> list = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, list);
        return list.get();
    }

    @Test
    public void sentTextIsInTheHistoryAndTheConversationList() {
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");

        assertEquals("Hello Bob", sendText(orgId, AIMScene.C2C, bob, "Hello Bob").get().getTextElem().getText());

        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, bob, 0, (short) 1,
                (short) 20, false, history);
        assertEquals(1, history.get().size());
        assertEquals("Hello Bob", history.get().get(0).getTextElem().getText());

        List<AIMConversation> list = conversations(orgId);
        assertEquals(1, list.size());
        assertEquals(bob, list.get(0).getConversationID());
        assertEquals("Hello Bob", list.get(0).getLastMsg().getTextElem().getText());

        signIn(bobPhone, "Bob");
        AIMConversation atBob = conversations(orgId).get(0);
        assertEquals("Ann", atBob.getShowName());
        assertEquals(1, atBob.getUnreadCount());
    }

    @Test
    public void groupTextStampedWithTheSenderFollowsTheCreationTip() {
        String bob = signIn(newPhone(), "Bob");
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Horns",
                Arrays.asList(new InviteUserInfo(bob))), pulled);
        String groupId = pulled.get().getData();

        Message message = MessageFactory.getInstance().createTextMessage("Rehearsal at 8", null, null);
        message = ImClient.getMessageManager().setGroupMemberInfo(orgId, groupId, ann, message);
        assertEquals("Ann", message.getNickName());
        message.setOrgID(orgId);
        message.setScene(AIMScene.GROUP.ordinal());
        message.setGroupID(groupId);
        Sent sent = new Sent();
        ImClient.getMessageManager().sendMessage(message, sent);
        sent.get();

        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.GROUP.ordinal(), groupId, null, 0, (short) 1,
                (short) 20, false, history);
        assertEquals(2, history.get().size());
        assertTrue(history.get().get(0).isTipsMessage());
        assertEquals("Rehearsal at 8", history.get().get(1).getTextElem().getText());
        AIMConversation group = conversations(orgId).get(0);
        assertEquals(groupId, group.getGroupID());
        assertEquals("Horns", group.getShowName());
    }

    @Test
    public void sendingToNobodyOrToAStrangersGroupFails() {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Quiet");
        assertEquals(-1, sendText(orgId, AIMScene.C2C, "no-such-user", "Hi").error());
        assertEquals(-1, sendText(orgId, AIMScene.GROUP, "no-such-group", "Hi").error());
        assertEquals(0, conversations(orgId).size());
    }

    @Test
    public void afterLogoutTheManagersRefuseWithoutACore() {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Closing");
        Done out = new Done();
        ImClient.getInstance().logout(out);
        out.await();
        assertEquals(null, MessageFactory.getInstance().createTextMessage("Hi", null, null));
        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, bob, 0, (short) 1,
                (short) 20, false, history);
        assertEquals(-1, history.error());
        Result<List<AIMConversation>> list = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, list);
        assertEquals(-1, list.error());
    }
}
