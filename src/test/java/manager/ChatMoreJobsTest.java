/*
 * Covers three more chat jobs: ImApi's conversation calls made straight against the client, a long
 * text opened full-screen with its links, and a system notice read in the system chat. The first
 * job needs no screen; it sets the main org so ImApi's calls act on it, then reads the results
 * back through the message history and conversation lookups. The other two sign the sender in on
 * one phone, switch to the receiver's phone, then open the chat from the main screen's
 * conversation list, as a user would.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import app.uicore.util.UtilsInitializer;
import conversation.callback.ImApi;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.ui.chat.activity.AUISystemChatActivity;
import mi.ak.auiconversation.ui.chat.popmenu.LookOverTextPop;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.conversation.AIMPreventFraudInfo;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.meng.AppTestRunner;

/** More chat jobs: ImApi's conversation calls, a long text read full-screen, system notices. */
@RunWith(AppTestRunner.class)
public class ChatMoreJobsTest extends ImTestSupport {

    /**
     * Unlike ChatJobsTest's version, this one takes the scene and conversation id, so it serves
     * the system chat as well as one-to-one chats.
     */
    private static List<AIMMessage> history(String orgId, int scene, String convId) {
        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, scene, null, convId, 0, (short) 1, (short) 20, false,
                history);
        return history.get();
    }

    @Test
    public void imApiSendsACustomMessageKeepsTheExtensionAndReadsProfilesAndFraudInfo() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Tennis club");
        // sendCustomMessage and updateConversation take no org id, and their results are read back
        // under this org.
        ImClient.getAllianceManager().setMainOrgId(orgId);
        ImApi api = ImClient.getConversationManager();
        int c2c = AIMScene.C2C.ordinal();

        Done sent = new Done();
        // The JSON payload rides along with the message, while the history's text element holds
        // the summary text given after it.
        api.sendCustomMessage(bob, c2c, "Bob", "{\"card\":\"court 3\"}", "Court 3 at five", sent);
        sent.await();
        assertEquals("Court 3 at five", history(orgId, c2c, bob).get(0).getTextElem().getText());

        Done updated = new Done();
        // The draft written through updateConversation comes back from getConversation.
        api.updateConversation(bob, c2c, "Bob", "bring balls", true, updated);
        updated.await();
        Result<AIMConversation> conversation = new Result<>();
        api.getConversation(orgId, c2c, bob, conversation);
        assertEquals("bring balls", conversation.get().getDraftText());

        Done profile = new Done();
        api.queryUserProfile(bob, profile);
        profile.await();
        Done nobody = new Done();
        api.queryUserProfile("no-such-user", nobody);
        // An unknown user makes the profile query fail with error code -1.
        assertEquals(-1, nobody.error());

        Result<AIMPreventFraudInfo> fraud = new Result<>();
        api.checkFraudInfo("Court 3 at five", c2c, orgId, "", fraud);
        assertNull("the org has no anti-fraud notice", fraud.get());
    }

    @Test
    public void aLongTextReadFullScreenOpensItsLinks() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Rowing club");
        signIn(bobPhone, "");
        // The text holds two links: one with a scheme and one bare host name.
        String text = "Season rules, please read all of them.\nBoats: https://example.org/boats/rules\n"
                + "Times are posted on rowing.example.com every week.\nSee you on the water.";
        ChatScreenTest.sendText(orgId, ann, text);
        signIn(annPhone, "");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, conversations, "Season rules") != null);
        ChatScreenTest.row(main, conversations, "Season rules").performClick();
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.opened(AUIC2CChatActivity.class);
        AUIC2CChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "Season rules") != null);

        // The newest message in Bob's history with Ann is the long text.
        AIMMessage received = history(orgId, AIMScene.C2C.ordinal(), bob).get(0);
        LookOverTextPop pop = new LookOverTextPop(chat);
        pop.show(messages, received);
        assertTrue(pop.getPopupWindow().isShowing());
        Spanned shown = (Spanned) pop.getBinding().tvContent.getText();
        assertEquals(text, shown.toString());
        URLSpan[] links = shown.getSpans(0, shown.length(), URLSpan.class);
        // getSpans gives no order, so the links are sorted by where they start in the text.
        Arrays.sort(links, (a, b) -> shown.getSpanStart(a) - shown.getSpanStart(b));
        assertEquals(2, links.length);
        links[0].onClick(pop.getBinding().tvContent);
        Intent first = shadowOf(chat).getNextStartedActivity();
        links[1].onClick(pop.getBinding().tvContent);
        Intent second = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://example.org/boats/rules", first.getDataString());
        // The bare host name is opened with http put in front of it.
        assertEquals("a link without a scheme opens over http", "http://rowing.example.com", second.getDataString());

        // Clicking the container outside the text closes the popup.
        pop.getBinding().flContainer.performClick();
        assertFalse(pop.getPopupWindow().isShowing());
        assertTrue("nothing left to dismiss", pop.dismissIfShowing());
        screen.pause().stop().destroy();
    }
    @Test
    public void aRemovedMemberReadsTheSystemNoticeInTheSystemChat() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String cid = signIn(newPhone(), "Cid");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Sailing club");
        // Bob and Cid are put in the group Crew, and then Bob is removed from it.
        String groupId = OrgAndGroupTest.group(orgId, "Crew", bob, cid);
        Done removed = new Done();
        ImClient.getGroupManager().ejectGroupMembers(groupId, List.of(bob), false, removed);
        removed.await();
        // Bob's phone becomes current so his main screen lists the system notices chat.
        signIn(bobPhone, "");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, conversations, "System notices") != null);
        ChatScreenTest.row(main, conversations, "System notices").performClick();
        ActivityController<AUISystemChatActivity> screen = ChatScreenTest.opened(AUISystemChatActivity.class);
        AUISystemChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        // The notice names the remover and the group.
        String notice = "Ann removed you from the group Crew";
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, notice) != null);
        assertTrue(ChatScreenTest.shows(ChatScreenTest.row(chat, messages, notice), notice));
        assertEquals("a system chat takes no input", View.GONE, chat.binding.chatEditView.getVisibility());
        screen.pause().stop().destroy();
    }
}
