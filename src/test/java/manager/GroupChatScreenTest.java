/*
 * These tests open a group's chat from the org's conversation list, with accounts switched to act
 * as different members. The first test sends a text after the history and checks the row count
 * rises by one. In that test Ann, the owner, withdraws Bob's message, and the admin's notice must
 * replace it even after the chat is reopened. The second test checks that a mute on everyone keeps
 * Bob's input disabled with the muted hint through later messages, until the mute is lifted. The
 * shared helper has Ann remove Bob or dismiss the group while his chat is open, then looks for the
 * matching notice dialog.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import mi.ak.meng.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.group.AIMGroupControlInfo;

/**
 * A group chat opened from its conversation shows the history, and a text sent follows it; a member's message the
 * owner withdraws keeps the admin's notice; a member removed or a group dismissed while its chat is open is told so. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupChatScreenTest extends ImTestSupport {

    @Test
    public void groupHistoryShowsAndATextSentFollowsIt() throws Exception {
        // The app's utilities are set up on the test application before any screen opens.
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        signIn(bobPhone, "");
        // Bob's message goes first so it sits in the history before Ann's.
        ChatScreenTest.sendGroupText(orgId, groupId, bob, "Wrong horn part");
        signIn(annPhone, "");
        ChatScreenTest.sendGroupText(orgId, groupId, ann, "Rehearsal at 8");
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);

        ChatScreenTest.mainScreen(orgId);
        // The first conversation in the org's list is opened as the group's chat.
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        AUIGroupChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "Rehearsal at 8") != null);
        assertTrue(ChatScreenTest.row(chat, messages, "Rehearsal at 8") != null);
        Phone.seen(chat, "Horns");
        // The item count is taken before sending so the send can be measured against it.
        int before = messages.getAdapter().getItemCount();

        chat.binding.chatEditView.getEditText().setText("See you there");
        Phone.tap(chat, chat.getString(R.string.Send));
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "See you there") != null);
        assertTrue(ChatScreenTest.row(chat, messages, "See you there") != null);
        // Sending adds exactly one item: a count of 2 must become 3.
        assertEquals(before + 1, messages.getAdapter().getItemCount());

        // Ann, the owner, withdraws Bob's message: the admin's notice shows, and still does in the chat opened again
        ChatScreenTest.row(chat, messages, "Wrong horn part").findViewById(R.id.message_content).performLongClick(); // a received message
        shadowOf(Looper.getMainLooper()).idle(); // the menu's window is drawn
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        String withdraw = chat.getString(R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General);
        Phone.seen(menu.getWindow().getDecorView(), withdraw);
        ListView items = menu.getListView();
        // The menu item is clicked by position in the list adapter, found by comparing each item's
        // text with the withdraw label; a null view is passed.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (withdraw.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, 0);
            }
        }
        String notice = chat.getString(R.string.force_revoke_tips_you);
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, notice) != null);
        Phone.seen(chat, notice);
        // The chat is closed and the conversation is fetched again, so the reopened chat starts
        // from the list's current state.
        screen.pause().stop().destroy();
        Result<List<AIMConversation>> now = new Result<>(); // the conversation as the list holds it now
        ImClient.getConversationManager().getConversationList(orgId, now);
        ChatNavigator.INSTANCE.startChatFromConversation(now.get().get(0), false, 0, 0);
        screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        AUIGroupChatActivity again = screen.get();
        OrgScreensTest.settle(() -> ChatScreenTest.row(again, again.binding.messageRecyclerView, "See you there") != null);
        Phone.seen(again, "See you there");
        Phone.seen(again, notice);
        // The notice must not be the ordinary text for Bob withdrawing his own message, formatted
        // with his name.
        assertFalse(ChatScreenTest.shows(Phone.layOut(again), chat.getString(R.string.revoke_tips_other, "Bob")));
        screen.pause().stop().destroy(); // leaving the chat, so the next one opens at once
    }

    /** Ann, the owner, mutes everyone: Bob's chat of the group stays shut with the muted hint through the updates that follow; lifted, it opens there */
    @Test
    public void everyoneMutedKeepsAMembersInputShutUntilLifted() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        // Ann's message is sent before the mute is turned on, so Bob's chat has a row to wait for.
        ChatScreenTest.sendGroupText(orgId, groupId, ann, "Quiet please");
        muteAll(groupId, AIMGroupControlInfo.AIMGroupControlMemberType.ADMIN.getStr()); // the info page's switch
        signIn(bobPhone, "");
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);
        ChatScreenTest.mainScreen(orgId);
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        AUIGroupChatActivity chat = screen.get();
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Quiet please") != null);
        OrgScreensTest.settle(() -> chat.getChatViewModel().getConversation() != null
                && chat.getChatViewModel().getConversation().getUnreadCount() == 0); // opening marked it read
        String muted = chat.getString(R.string.GroupManagement_MemberRights_AllSilent_State_General);
        assertFalse(chat.binding.chatEditView.getEditText().isEnabled());
        // String.valueOf makes a missing hint compare as "null" instead of throwing.
        assertEquals(muted, String.valueOf(chat.binding.chatEditView.getEditText().getHint()));

        onDevice("anns-phone"); // a new message updates the conversation again
        signIn(annPhone, "");
        // Ann's phone signs back in to send a further message, and Bob's still open chat must keep
        // its input shut afterwards.
        ChatScreenTest.sendGroupText(orgId, groupId, ann, "Still quiet");
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Still quiet") != null);
        assertFalse(chat.binding.chatEditView.getEditText().isEnabled());
        assertEquals(muted, String.valueOf(chat.binding.chatEditView.getEditText().getHint()));

        muteAll(groupId, AIMGroupControlInfo.AIMGroupControlMemberType.NONE.getStr()); // Ann lifts it: Bob's open chat opens
        // Bob's open chat must enable its input without being reopened.
        OrgScreensTest.settle(() -> chat.binding.chatEditView.getEditText().isEnabled());
        assertTrue(chat.binding.chatEditView.getEditText().isEnabled());
        screen.pause().stop().destroy();
    }

    /**
     * Only the mute setting is filled in, and the helper waits on its callback before returning,
     * so the next step sees the new setting.
     */
    private static void muteAll(String groupId, String who) {
        AIMGroupControlInfo mute = new AIMGroupControlInfo();
        mute.setMute(who);
        Done set = new Done();
        ImClient.getGroupManager().setGroupControl(groupId, mute, set);
        set.await();
    }

    /** Bob's chat of the group open on his phone while Ann, on hers, removes him or dismisses it: his chat tells him */
    private void toldInTheOpenChat(boolean dismiss, int told) throws Exception {
        // The dismiss flag chooses between disbanding the group and removing Bob. The told
        // argument is the string resource id of the notice expected for that case.
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        signIn(bobPhone, "");
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);
        ChatScreenTest.mainScreen(orgId);
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        AUIGroupChatActivity chat = ChatScreenTest.opened(AUIGroupChatActivity.class).get();
        // Ann acts only after Bob's chat has loaded its conversation.
        OrgScreensTest.settle(() -> chat.getChatViewModel().getConversation() != null);

        onDevice("anns-phone");
        signIn(annPhone, "");
        Done done = new Done();
        if (dismiss) {
            ImClient.getGroupManager().disbandGroup(groupId, done);
        } else {
            ImClient.getGroupManager().ejectGroupMembers(groupId, List.of(bob), false, done);
        }
        done.await();
        String notice = chat.getString(told);
        // The wait lasts until the latest dialog both shows and contains the expected notice.
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ChatScreenTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notice));
        assertNotNull("a notice shows over the chat", ShadowDialog.getLatestDialog());
        Phone.seen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notice);
        // The notice comes up over the chat, and the chat must not start finishing.
        assertFalse("the chat stays open under the notice", chat.isFinishing());
    }

    @Test
    public void aMemberRemovedWhileInTheChatIsToldSo() throws Exception {
        toldInTheOpenChat(false, R.string.GroupManagement_GroupChattingHomePage_MoveOutPopup_Title_General);
    }

    @Test
    public void aGroupDismissedWhileInItsChatTellsTheMember() throws Exception {
        toldInTheOpenChat(true, R.string.LeagueManagement_ProfilePage_GroupDismissed_Resident_General);
    }
}
