/*
 * Robolectric tests of the group info page and the pages it leads to: pin and mute, name,
 * description and nickname, leaving and dismissing, the message interval, the audit log, inviting
 * friends, the member list, join approval and handing over ownership. Each test signs users in,
 * and the user signed in last creates the org and group. Most tests reach the info page through
 * openGroupInfo, which opens the chat through ChatNavigator and then builds whatever activity the
 * chat's "more" tap starts. The static helpers are shared with the other test classes: shows walks
 * the visible view tree for a text, layOut forces a 1080 x 1920 layout so lists bind their rows,
 * and reach scrolls the page's ScrollView to a row.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import alliance.ui.binding.GroupInfoBinding;
import app.chat.navigation.ChatNavigator;
import mi.ak.auialliance.R;
import friendlist.FriendListFragment;
import mi.ak.auialliance.groupOwner.transfer.AUIGroupOwnerReplaceActivity;
import mi.ak.auialliance.groupSetting.lannorex.AUILannoRexActivity;
import mi.ak.auialliance.memberlist.AUIGroupMemberListActivity;
import mi.ak.auialliance.memberlist.AUIGroupMemberListMainFragment;
import mi.ak.auialliance.memberlist.add.AUIFriendListActivity;
import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoMainFragment;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoDescFragment;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import androidx.lifecycle.ViewModelProvider;
import app.groupapply.GroupApplyViewModel;
import app.groupsetting.GroupChatInfoViewModel;
import mi.ak.imlib.model.group.AIMGroupControlInfo;
import mi.ak.imlib.model.group.AIMGroupApplyInfo;
import mi.ak.imlib.model.group.AIMGroupApplyStatus;
import mi.ak.meng.AppTestRunner;

/** The group info page, opened from the group chat's "more" through the router. */
@RunWith(AppTestRunner.class)
public class GroupInfoJobsTest extends ImTestSupport {

    /**
     * Searches depth-first for a visible TextView whose text begins with the wanted text as a
     * whole word. Both strings get a trailing space before the comparison, so "two" matches "two"
     * and "two 12:30" but not "twofold".
     */
    static boolean shows(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && (((TextView) view).getText().toString() + " ").startsWith(text + " ")) { // a message row adds its time
            return true;
        }
        // Children are searched only under a visible group, so text inside a GONE or INVISIBLE
        // container is never reported, even when the child itself is marked visible.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the org's first conversation, the group's chat, from the conversation list data */
    static ActivityController<AUIGroupChatActivity> openChat(String orgId) throws InterruptedException {
        // The org's conversation list is fetched and its first entry used; each test here makes
        // one group per org, so that entry is the group's conversation.
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);
        // A bare Activity is set up only as a handle whose shadow reads the intent that the
        // navigator starts next.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ChatNavigator.INSTANCE.startChatFromConversation(conversations.get().get(0), false, 0, 0);
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The chat is built from the captured intent, so it receives whatever extras the navigator
        // put into it.
        ActivityController<AUIGroupChatActivity> chatScreen = Robolectric.buildActivity(AUIGroupChatActivity.class, opened).setup();
        AUIGroupChatActivity chat = chatScreen.get();
        // Returns only once the chat holds chat info with a non-empty group id, so callers act on
        // a chat that already knows its group.
        OrgScreensTest.settle(() -> chat.getChatInfo() != null && !chat.getChatInfo().getGroupId().isEmpty());
        return chatScreen;
    }

    /** Opens the group's chat, taps "more" and opens what the router starts */
    static ActivityController<AUIGroupChatInfoActivity> openGroupInfo(String orgId) throws InterruptedException {
        ActivityController<AUIGroupChatActivity> chatScreen = openChat(orgId);
        AUIGroupChatActivity chat = chatScreen.get();
        chat.findViewById(mi.ak.auiconversation.R.id.iv_more).performClick();
        // Here the started intent is read from the application's shadow, and the assert below
        // checks that the router chose the group info page.
        Intent info = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AUIGroupChatInfoActivity.class.getName(), info.getComponent().getClassName());
        ActivityController<AUIGroupChatInfoActivity> page = Robolectric.buildActivity(AUIGroupChatInfoActivity.class, info).setup();
        chatScreen.pause().stop().destroy(); // the chat is left, so the next one opens at once
        return page;
    }

    /** Scrolls the group info page until the row is on the screen, as a user does */
    static View reach(Activity page, View row) {
        // The page is laid out first so that every getTop on the walk is current.
        Phone.layOut(page);
        int top = 0;
        View scroll = row;
        // Adds up each view's top offset up to the enclosing ScrollView, not counting the
        // ScrollView's own top. For example, a row at 40 inside a card at 600 in the scroll
        // content gives 640, and scrolling to 640 puts the row at the top of the viewport. The row
        // must sit inside a ScrollView, since the walk only stops there.
        while (!(scroll instanceof ScrollView)) {
            top += scroll.getTop();
            scroll = (View) scroll.getParent();
        }
        scroll.scrollTo(0, top);
        // The page is laid out again so that later checks of room and position see the scrolled
        // layout.
        return Phone.layOut(page);
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a long member name is cut
    public void theOwnerPinsAndMutesTheGroupFromItsInfoPageAndBothAreKept() throws Exception {
        // The long name is chosen so that its member cell has to cut it, which the ellipsis check
        // below needs.
        String bob = signIn(newPhone(), "Bartholomew");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);
        ActivityController<AUIGroupChatInfoActivity> info = openGroupInfo(orgId);
        AUIGroupChatInfoActivity page = info.get();
        GroupInfoBinding shown = OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding();
        // Waits for the group's name, the log row and the member name, so every check below sees a
        // fully loaded page.
        OrgScreensTest.settle(() -> shows(shown.mainNameText, "Horns") && shown.logItem.isShown()
                && shows(shown.memberRecyclerView, "Bartholomew"));
        for (String word : Arrays.asList("Group settings", "Horns", "Group members", "No introduction yet", "Announcements",
                "My nickname in this group", "Search chat history", "Pin to top", "Do not disturb", "Edit name", "Group QR code")) {
            Phone.seen(page, word);
        }
        assertTrue(((TextView) Phone.seen(page, "Bartholomew")).getLayout().getEllipsisCount(0) > 0); // too long for its cell: ends in "..."
        assertTrue(Phone.hasRoom(shown.avatarContentImage)); // its picture is the group's avatar, on a placeholder
        // Each row lower on the page is scrolled into view before its room is checked, and the
        // resource entry name in the failure message names the row that failed.
        for (View row : Arrays.<View>asList(shown.joinApprovalItem, shown.msgSendIntervalItem, shown.screenShotPunishItem,
                shown.logItem, shown.transferOwnerItem, shown.mainComplaintItem, shown.mainLeaveGroupText)) {
            reach(page, row);
            assertTrue(page.getResources().getResourceEntryName(row.getId()) + " has room", Phone.hasRoom(row));
        }
        // After the loop the page is scrolled to its last row, so these lower labels are the ones
        // on screen; "Dismiss group" is the owner's label.
        for (String word : Arrays.asList("Group log", "Transfer owner", "Complaint", "Dismiss group")) {
            Phone.seen(page, word);
        }

        // Scrolls back up to the pin row before the two switches are measured and clicked.
        reach(page, shown.setPinTopItem);
        View pin = shown.setPinTopItem.getRightSwitch(), mute = shown.setDisturbItem.getRightSwitch();
        assertTrue(Phone.hasRoom(pin) && Phone.hasRoom(mute));
        // Pinning starts off, so the later checked state can only come from this click.
        assertFalse(((android.widget.Checkable) pin).isChecked());
        pin.performClick();
        mute.performClick();
        // Reads the stored conversation rather than the switches, so the test waits until the core
        // has saved both pin and mute.
        OrgScreensTest.settle(() -> {
            Result<List<AIMConversation>> conversations = new Result<>();
            ImClient.getConversationManager().getConversationList(orgId, conversations);
            return conversations.get().get(0).isPinned() && conversations.get().get(0).isShowDisturbIcon();
        });
        info.pause().stop().destroy();

        AUIGroupChatInfoActivity again = openGroupInfo(orgId).get(); // what the core kept
        GroupInfoBinding kept = OrgScreensTest.find(again, AUIGroupInfoMainFragment.class).getBinding();
        // Only the pin switch is waited on; both switches are then asserted on the reopened page.
        OrgScreensTest.settle(() -> ((android.widget.Checkable) kept.setPinTopItem.getRightSwitch()).isChecked());
        assertTrue(((android.widget.Checkable) kept.setPinTopItem.getRightSwitch()).isChecked());
        assertTrue(((android.widget.Checkable) kept.setDisturbItem.getRightSwitch()).isChecked());
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void theOwnerRenamesTheGroupGivesIt150CharactersOfDescriptionAndANickname() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);
        AUIGroupChatInfoActivity page = openGroupInfo(orgId).get();
        // The log row being shown serves as the sign that the owner's page has loaded.
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding().logItem.isShown());

        // Tapping "Edit name" swaps in the edit page, which is why the next wait is for its field
        // to appear.
        Phone.tap(page, "Edit name");
        OrgScreensTest.settle(() -> page.findViewById(R.id.group_info_edit_name_content) != null);
        EditText name = ((mi.ak.uicore.widget.AUICommonEditText) page.findViewById(R.id.group_info_edit_name_content)).getEditText();
        name.setText("Brass");
        Phone.tap(page, "Save");
        // The main fragment can be absent while the edit page is on screen, so it is checked for
        // null before its binding is read.
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoMainFragment.class) != null
                && shows(OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding().mainNameText, "Brass"));
        Phone.seen(page, "Brass");

        Phone.tap(page, "No introduction yet");
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoDescFragment.class) != null);
        Phone.seen(page, "Group description");
        // Builds a string of exactly 150 'd' characters: a char array of 150 zeros with every zero
        // replaced.
        String desc = new String(new char[150]).replace('\0', 'd');
        ((EditText) page.findViewById(R.id.fragment_check_group_desc_et)).setText(desc);
        // The counter reads 150/150 at the limit, before saving.
        Phone.seen(page, "150/150");
        Phone.tap(page, "Save"); // at most 150: saved
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoMainFragment.class) != null
                && shows(OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding().chatInfoDescText, desc));
        // shows only compares a prefix, so this exact comparison confirms that none of the 150
        // characters was cut.
        assertEquals(desc, OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding().chatInfoDescText.getText().toString());

        Phone.tap(page, "My nickname in this group");
        OrgScreensTest.settle(() -> page.findViewById(R.id.group_info_edit_nick_content) != null);
        EditText nick = ((mi.ak.uicore.widget.AUICommonEditText) page.findViewById(R.id.group_info_edit_nick_content)).getEditText();
        nick.setText("Leader");
        Phone.tap(page, "Save");
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoMainFragment.class) != null
                && shows(OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding().groupMemberNickItem, "Leader"));
        Phone.seen(page, "Leader");
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void aMemberQuitsTheGroupFromItsInfoPageAndTheOwnerDismissesIt() throws Exception {
        // The phone numbers are kept so each user can sign in again later and act in turn.
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        // Bob signs in again after Ann made the group, so the info page is opened as a plain
        // member.
        signIn(bobPhone, "Bob");
        // A member's bottom button reads Quit, and its dialog confirms with Exit.
        endGroup(orgId, R.string.GroupManagement_GroupSettings_Quit_Resident_General, R.string.Exit);
        Result<mi.ak.imlib.model.group.AIMGroupMemberInfo> me = new Result<>();
        ImClient.getGroupManager().getMyGroupMemberInfo(groupId, me);
        me.error(); // no longer a member
        ActivityController<AUIGroupChatActivity> leftScreen = openChat(orgId); // his chat reads as a removed member's
        AUIGroupChatActivity left = leftScreen.get();
        // After leaving, the chat's input is disabled and shows the placeholder that limits input,
        // which the next asserts check.
        OrgScreensTest.settle(() -> !left.binding.chatEditView.getEditText().isEnabled());
        assertFalse(left.binding.chatEditView.getEditText().isEnabled());
        assertEquals(left.getString(R.string.GroupManagement_Chat_LimitInput_Placeholder_General),
                String.valueOf(left.binding.chatEditView.getEditText().getHint()));
        leftScreen.pause().stop().destroy();

        signIn(annPhone, "Ann"); // the owner dismisses it: her conversation and chat keep its name
        // Ann, the owner, now uses the dismiss button and its confirm.
        endGroup(orgId, R.string.LeagueManagement_GroupManagement_dismissGroup_BtnTitle_General, R.string.dismiss);
        mi.ak.auimain.main.AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        // Waits until the conversation list has a row still named Horns after the dismissal.
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, ChatScreenTest.conversationList(main), "Horns") != null);
        Phone.seen(main, "Horns");
        ActivityController<AUIGroupChatActivity> chatScreen = openChat(orgId);
        Phone.seen(chatScreen.get(), "Horns");
        chatScreen.pause().stop().destroy();
    }

    /** Taps the info page's bottom button (leave or dismiss) and the dialog's confirm; back on the org's main */
    private static void endGroup(String orgId, int button, int confirm) throws Exception {
        AUIGroupChatInfoActivity page = openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding();
        // The label comes from resources, so the same helper serves both the member's Quit and the
        // owner's dismiss button.
        String word = page.getString(button);
        // Waits for the label because the button's text is set only once the page knows the user's
        // role.
        OrgScreensTest.settle(() -> shows(shown.mainLeaveGroupText, word));
        reach(page, shown.mainLeaveGroupText);
        Phone.tap(page, word);
        // The confirm dialog is taken from ShadowDialog as the latest one shown, and its button is
        // tapped inside that dialog's window.
        OrgScreensTest.settle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        GroupPagesTest.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(confirm));
        // Both the leave and the dismiss flow end by starting main, which is opened here.
        ChatScreenTest.opened(mi.ak.auimain.main.AUIMainActivity.class);
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void ownerSetsTheMessageIntervalAndAMemberSeesNoRules() throws Exception {
        // Bob's phone is kept for his sign-in later as a member.
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);

        AUIGroupChatInfoActivity page = openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shows(shown.mainNameText, "Horns") && shown.msgSendIntervalItem.isShown());
        // Ann owns the group, so her bottom button is the dismiss one.
        assertEquals(page.getString(R.string.LeagueManagement_GroupManagement_dismissGroup_BtnTitle_General),
                shown.mainLeaveGroupText.getText().toString());
        String fifteen = page.getString(R.string.GroupManagement_MessageAndFiles_15Seconds_State_General);
        // The 15-second choice must not show before it is picked, so the later check proves the
        // pick.
        assertFalse(shows(shown.msgSendIntervalItem, fifteen));

        reach(page, shown.msgSendIntervalItem);
        Phone.tap(page, "Message interval");
        // The choices sheet is found by its fragment tag once it has been added.
        OrgScreensTest.settle(() -> page.getSupportFragmentManager().findFragmentByTag("AUIBaseSecondConfirmBottomSheetDialog") != null);
        DialogFragment choices = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AUIBaseSecondConfirmBottomSheetDialog");
        Phone.tap(choices.getDialog().getWindow().getDecorView(), fifteen); // none, 3 s, 15 s, 30 s
        OrgScreensTest.settle(() -> shows(shown.msgSendIntervalItem, fifteen));
        assertTrue(shows(shown.msgSendIntervalItem, fifteen));
        // A ViewModelProvider on the page returns the view model held for that activity, so this
        // is the same instance the page uses.
        GroupChatInfoViewModel settings = new ViewModelProvider(page).get(GroupChatInfoViewModel.class);
        AIMGroupControlInfo notice = new AIMGroupControlInfo(); // a notice's words true and false are kept as written
        notice.setJoinNotice("Welcome, true or false");
        Done set = new Done();
        // The write is awaited before the reload, so loadControlInfo reads the notice that was
        // just saved.
        settings.setGroupControlInfo(notice, set);
        set.await();
        settings.loadControlInfo();
        OrgScreensTest.settle(() -> "Welcome, true or false".equals(settings.getControlInfo().getValue().getJoinNotice()));
        assertEquals("Welcome, true or false", settings.getControlInfo().getValue().getJoinNotice());

        signIn(bobPhone, "Bob");
        AUIGroupChatInfoActivity bobs = openGroupInfo(orgId).get();
        GroupInfoBinding seen = OrgScreensTest.find(bobs, AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shows(seen.mainNameText, "Horns"));
        assertTrue(shows(seen.mainNameText, "Horns"));
        assertEquals(bobs.getString(R.string.GroupManagement_GroupSettings_Quit_Resident_General),
                seen.mainLeaveGroupText.getText().toString());
        // A member gets neither the interval row nor the owner's dismiss button.
        assertFalse(seen.msgSendIntervalItem.isShown());

        ActivityController<AUIGroupChatActivity> chatScreen = openChat(orgId); // a member keeps the interval
        AUIGroupChatActivity chat = chatScreen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        // Waits until the chat has loaded the group's control settings, so the sends below happen
        // with the interval known.
        OrgScreensTest.settle(() -> chat.getChatViewModel().getUserGroupControl() != null);
        chat.binding.chatEditView.getEditText().setText("one");
        chat.findViewById(mi.ak.auiconversation.R.id.message_send).performClick();
        OrgScreensTest.settle(() -> {
            layOut(messages);
            return shows(messages, "one");
        });
        assertTrue(shows(messages, "one"));
        chat.binding.chatEditView.getEditText().setText("two"); // within the 15 s
        chat.findViewById(mi.ak.auiconversation.R.id.message_send).performClick();
        String tooSoon = chat.getString(R.string.GroupManagement_GroupChattingHomePage_Toast_General);
        // The second send inside the interval is refused with a toast, and the assert below
        // confirms "two" never reached the list.
        OrgScreensTest.settle(() -> tooSoon.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(tooSoon, ShadowToast.getTextOfLatestToast());
        layOut(messages);
        assertFalse(shows(messages, "two"));
        chatScreen.pause().stop().destroy();
    }

    /** Lays the list out on a 1080 x 1920 screen, so its adapter makes the rows */
    static void layOut(View list) {
        // EXACTLY specs force the full 1080 x 1920 size whatever the view asks for, and the layout
        // is placed at 0,0 without a window, whatever the screen qualifiers.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void theAuditLogListsTheGroupsOperationsAndSaysWhenASearchFindsNone() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);
        AUIGroupChatInfoActivity page = openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding();
        // Waits for the log row and for the allow-look switch to read on, so the page has its
        // control settings before any toggle.
        OrgScreensTest.settle(() -> shown.logItem.isShown()
                && shown.allowLookListItem.getRightSwitch().isChecked());
        reach(page, shown.joinApprovalItem);
        Phone.seen(page, "Approve who joins");
        assertTrue(Phone.hasRoom(shown.joinApprovalItem.getRightSwitch()));
        // Toggling join approval is the operation done on this page before the log is opened.
        shown.joinApprovalItem.getRightSwitch().performClick();

        reach(page, shown.logItem);
        Phone.tap(page, "Group log");
        // The log's intent is read from the info page's shadow and the log activity is built from
        // it.
        Intent opened = shadowOf(page).getNextStartedActivity();
        AUILannoRexActivity log = Robolectric.buildActivity(AUILannoRexActivity.class, opened).setup().get();
        Phone.seen(log, "Group log");
        RecyclerView list = log.binding.auditList;
        OrgScreensTest.settle(() -> {
            layOut(list);
            // Waits for at least four rows, and the exact count asserted after the next layout
            // rules out extra ones.
            return list.getAdapter().getItemCount() >= 4; // the day, two operations, the end
        });
        layOut(list);
        assertTrue(shows(list, "Ann"));
        assertEquals(4, list.getAdapter().getItemCount());
        // Each id lookup returns the first matching view, which belongs to the first operation's
        // row.
        View author = Phone.seen(log, R.id.audit_author_tv), text = Phone.seen(log, R.id.audit_content_tv),
                time = Phone.seen(log, R.id.audit_time_tv); // the first operation's row
        Phone.apart(author, text, time);

        // Only the text is set, with no search action, and the wait below is for the empty-result
        // message alone.
        log.binding.searchLayout.getEditText().setText("no such words");
        String none = log.getString(R.string.GroupManagement_GroupControl_SearchFailed_State_General);
        OrgScreensTest.settle(() -> {
            layOut(list);
            return shows(list, none);
        });
        assertTrue(shows(list, none));
        assertFalse(shows(list, "Ann"));
    }

    @Test
    public void friendsPickedFromGroupInfoAreInvitedIntoTheGroup() throws Exception {
        // These are phone numbers; Ann signs in last, so she owns the org and group and is the one
        // who invites.
        String ann = newPhone(), carl = newPhone(), dan = newPhone();
        signIn(carl, "Carl");
        signIn(dan, "Dan");
        String bob = signIn(newPhone(), "Bob");
        signIn(ann, "Ann");
        // Only Carl and Dan become Ann's friends, so the picker lists exactly those two.
        befriend(ann, carl);
        befriend(ann, dan);
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);
        ActivityController<AUIGroupChatInfoActivity> info = openGroupInfo(orgId);
        AUIGroupChatInfoActivity page = info.get();
        RecyclerView members = OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding().memberRecyclerView;
        OrgScreensTest.settle(() -> {
            layOut(members);
            return members.getChildCount() == 4; // Ann, Bob, add, remove
        });
        layOut(members); // as drawn again once the looper has run what the list posted
        // The third cell is the add cell, which follows Ann and Bob.
        members.getChildAt(2).performClick();

        AUIFriendListActivity pick = ChatScreenTest.opened(AUIFriendListActivity.class).get();
        FriendListFragment list = OrgScreensTest.find(pick, FriendListFragment.class);
        RecyclerView friends = list.getBinding().friendList;
        OrgScreensTest.settle(() -> {
            layOut(friends);
            return shows(friends, "Carl") && shows(friends, "Dan");
        });
        assertEquals(2, friends.getChildCount());
        assertFalse(pick.binding.titleBar.getRightButton().isEnabled());
        // Which row holds Carl is checked rather than assumed, since the order of the two rows is
        // not fixed here.
        View carlsRow = shows(friends.getChildAt(0), "Carl") ? friends.getChildAt(0) : friends.getChildAt(1);
        carlsRow.performClick();
        OrgScreensTest.settle(() -> pick.binding.titleBar.getRightButton().isEnabled());
        // The confirm button counts the picked friends: one pick gives Confirm(1).
        assertEquals(pick.getString(R.string.Confirm) + "(1)", pick.binding.titleBar.getRightButton().getText().toString());

        pick.binding.titleBar.getRightButton().performClick();
        OrgScreensTest.settle(pick::isFinishing);
        assertTrue(pick.isFinishing());
        info.pause().resume(); // back on group info
        OrgScreensTest.settle(() -> {
            layOut(members);
            return shows(members, "Carl");
        });
        assertTrue(shows(members, "Carl"));
        // Only the picked friend joined; Dan stays out.
        assertFalse(shows(members, "Dan"));
    }

    @Test
    public void theMemberListFromGroupInfoCountsForTheOwnerAndSearches() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        String cleo = signIn(newPhone(), "Cleo");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        // Bob and Cleo join Ann's group, so the member list counts three.
        OrgAndGroupTest.group(orgId, "Horns", bob, cleo);
        AUIGroupChatInfoActivity page = openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(page, AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shown.msgSendIntervalItem.isShown());
        shown.chatMemberDescLayout.performClick();

        Intent opened = shadowOf(page).getNextStartedActivity();
        AUIGroupMemberListActivity members = Robolectric.buildActivity(AUIGroupMemberListActivity.class, opened).setup().get();
        AUIGroupMemberListMainFragment main = OrgScreensTest.find(members, AUIGroupMemberListMainFragment.class);
        RecyclerView list = main.getBinding().allMembersRecycler;
        OrgScreensTest.settle(() -> {
            layOut(list);
            return shows(list, "Bob") && shows(list, "Cleo") && shows(list, "Ann");
        });
        assertTrue(shows(list, "Cleo"));
        String title = members.getString(R.string.GroupManagement_GroupSettings_GroupMembers_Title_General);
        // The title ends with the count 3 between fullwidth parentheses, counting Ann, Bob and
        // Cleo.
        assertEquals(title + "\uff083\uff09", main.getBinding().titleBar.getTitle().toString());

        main.getBinding().memberSearchView.getEditText().setText("Cl");
        // The query "Cl" matches Cleo but not Bob, and the search is started by the keyboard's
        // search action.
        main.getBinding().memberSearchView.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        OrgScreensTest.settle(() -> {
            layOut(list);
            return !shows(list, "Bob");
        });
        assertTrue(shows(list, "Cleo"));
        assertFalse(shows(list, "Bob"));
    }

    @Test
    public void anApplicationToAGroupThatAsksApprovalJoinsWhenTheOwnerAgrees() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        // The group asks for approval and Bob is not in it.
        String groupId = OrgAndGroupTest.approvalGroup(orgId, "Horns");

        signIn(bobPhone, "Bob");
        Result<Boolean> joined = new Result<>();
        // Bob applies with a message; false shows the application awaits approval rather than
        // joining at once.
        ImClient.getGroupManager().applyJoinGroup(groupId, null, "I play the horn", joined);
        assertFalse(joined.get());

        signIn(annPhone, "Ann");
        // The view model is built directly, not through a page, and the wait below is for its
        // first load.
        GroupApplyViewModel requests = new GroupApplyViewModel();
        requests.getGroupApplyList();
        OrgScreensTest.settle(() -> requests.getApplyList().getValue() != null);
        AIMGroupApplyInfo asked = requests.getApplyList().getValue().get(0);
        // The three fields are compared as lists, so a failure shows all of them together.
        assertEquals(Arrays.asList(bob, "I play the horn", AIMGroupApplyStatus.WAIT_FOR_ADMIN.getTypeValue()),
                Arrays.asList(asked.getUserId(), asked.getJoinMsg(), asked.getStatus()));
        assertEquals(Integer.valueOf(1), requests.getUnreadCount().getValue());
        requests.verifyApply(asked, true, "");
        // Waits until the request's status moves away from waiting; the assert then requires it to
        // be joined.
        OrgScreensTest.settle(() -> requests.getApplyList().getValue().get(0).getStatus() != asked.getStatus());
        assertEquals(AIMGroupApplyStatus.JOINED.getTypeValue(), requests.getApplyList().getValue().get(0).getStatus());

        Result<mi.ak.imlib.model.group.AIMGroupMemberInfo> member = new Result<>();
        signIn(bobPhone, "Bob");
        // Bob's own member info now resolves to his id, so the approval made him a member.
        ImClient.getGroupManager().getMyGroupMemberInfo(groupId, member);
        assertEquals(bob, member.get().getUserId());

        signIn(annPhone, ""); // the group dismissed, a reload finds no request left: the list empties
        Done dismissed = new Done();
        // The disband is awaited before the reload, so the list reflects the dismissed group.
        ImClient.getGroupManager().disbandGroup(groupId, dismissed);
        dismissed.await();
        requests.getGroupApplyList();
        OrgScreensTest.settle(() -> requests.getApplyList().getValue().isEmpty());
        assertTrue(requests.getApplyList().getValue().isEmpty());
    }

    @Test
    public void theOwnerHandsTheGroupToAMemberAndThenMayOnlyQuit() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        String cleo = signIn(newPhone(), "Cleo");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob, cleo);
        ActivityController<AUIGroupChatInfoActivity> info = openGroupInfo(orgId);
        GroupInfoBinding shown = OrgScreensTest.find(info.get(), AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shown.transferOwnerItem.isShown());
        // Only the owner sees the transfer row, which is why the test waits for it to show before
        // clicking.
        shown.transferOwnerItem.performClick();

        Intent opened = shadowOf(info.get()).getNextStartedActivity();
        AUIGroupOwnerReplaceActivity hand = Robolectric.buildActivity(AUIGroupOwnerReplaceActivity.class, opened).setup().get();
        RecyclerView list = hand.binding.listView;
        OrgScreensTest.settle(() -> {
            layOut(list);
            return shows(list, "Bob") && shows(list, "Cleo");
        });
        // The confirm button stays disabled until a member is picked.
        assertFalse(hand.binding.titleBar.getRightButton().isEnabled());
        View bobsRow = null;
        // Keeps the last row that shows Bob; the whole-word match in shows keeps other names from
        // matching.
        for (int i = 0; i < list.getChildCount(); i++) {
            bobsRow = shows(list.getChildAt(i), "Bob") ? list.getChildAt(i) : bobsRow;
        }
        bobsRow.performClick();
        OrgScreensTest.settle(() -> hand.binding.titleBar.getRightButton().isEnabled());
        hand.binding.titleBar.getRightButton().performClick();
        OrgScreensTest.settle(hand::isFinishing);
        assertTrue(hand.isFinishing());

        // Pausing and resuming brings the info page back in front after the transfer page
        // finishes.
        info.pause().resume();
        String quit = info.get().getString(R.string.GroupManagement_GroupSettings_Quit_Resident_General);
        // Ann is no longer owner, so her bottom button turns to Quit and the transfer row hides.
        OrgScreensTest.settle(() -> shown.mainLeaveGroupText.getText().toString().equals(quit));
        assertEquals(quit, shown.mainLeaveGroupText.getText().toString());
        assertFalse(shown.transferOwnerItem.isShown());
    }
}
