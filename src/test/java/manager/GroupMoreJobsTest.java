/*
 * Covers group and one-to-one pages beyond the member list: announcements, one-to-one settings,
 * making a group, the org's group list with search, applying to a group that needs approval, and
 * deleting a group conversation. The static helpers chain: openAnnouncements opens the list, write
 * saves on the add/edit fragment and waits for the list fragment to show the text again, list lays
 * the page out and returns its rows, and rowMenu opens a row's bottom-sheet menu found by its
 * fragment tag. Tests switch the acting user with signIn, open screens by taps or AllianceRouter,
 * and wait with settle before reading views. Several checks ask the IM core directly, through the
 * conversation list or the apply list, to confirm an action was stored and not only shown.
 */
package manager;

import static manager.GroupInfoJobsTest.layOut;
import static manager.GroupInfoJobsTest.openChat;
import static manager.GroupInfoJobsTest.openGroupInfo;
import static manager.GroupInfoJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import alliance.ui.binding.GroupInfoBinding;
import app.alliance2.AllianceRouter;
import app.config.ImConnectionManager;
import app.conversationlist.ConversationListFragment;
import app.groupapply.GroupApplyViewModel;
import mi.ak.auialliance.allianceManage.groupsManage.AUIOrgGroupsManageActivity;
import mi.ak.auialliance.groupOwner.createAndChooseMem.AUIGroupCreateChooseMemActivity;
import mi.ak.auialliance.groupSetting.c2cSetting.AUIC2CSettingActivity;
import mi.ak.auialliance.groupSetting.c2cSetting.fragment.AUIC2CSettingEditRemarkFragment;
import mi.ak.auialliance.groupSetting.c2cSetting.fragment.AUIC2CSettingMainFragment;
import mi.ak.auialliance.groupSetting.jaldeNo.AUIGroupInfoAnnounceListFragment;
import mi.ak.auialliance.groupSetting.jaldeNo.AUIJaldeNoActivity;
import mi.ak.auialliance.groupSetting.jaldeNo.AUIJaldeNoAddOrEditFragment;
import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity;
import mi.ak.auialliance.R;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoMainFragment;
import mi.ak.auialliance.profile.grp.AUIGrpProfileActivity;
import mi.ak.auialliance.profile.grp.AUIGrpProfileInputReasonFragment;
import mi.ak.auialliance.profile.grp.AUIGrpProfileMainFragment;
import mi.ak.auialliance.profile.org.AUIOrgManageFragment;
import mi.ak.auialliance.profile.org.AUIOrgProfileActivity;
import mi.ak.auialliance.profile.org.AUIOrgProfileMainFragment;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.group.AIMGroupApplyInfo;
import mi.ak.imlib.model.group.AIMGroupApplyStatus;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment;

/** Group pages reached from the group chat and the org: announcements, profile, settings. */
@RunWith(AppTestRunner.class)
public class GroupMoreJobsTest extends ImTestSupport {

    /** Opens the announcement list from the group info page's item */
    static AUIJaldeNoActivity openAnnouncements(String orgId) throws InterruptedException {
        // openGroupInfo returns a controller; get() gives the info activity already set up.
        AUIGroupChatInfoActivity info = openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(info, AUIGroupInfoMainFragment.class).getBinding();
        // The header showing "Horns" marks the page loaded, so this helper fits only groups with
        // that name.
        OrgScreensTest.settle(() -> shows(shown.mainNameText, "Horns"));
        Phone.tap(info, "Announcements");
        // The started intent is read from the application's shadow, which records starts from any
        // context, not only from the info activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(AUIJaldeNoActivity.class, opened).setup().get();
    }

    /** Writes the text on the add/edit page the list opened and saves it */
    static void write(AUIJaldeNoActivity page, String text) throws InterruptedException {
        // The add/edit fragment may not be attached yet when called, so this waits for it first.
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIJaldeNoAddOrEditFragment.class) != null);
        Phone.seen(page, "Group announcement");
        AUIJaldeNoAddOrEditFragment edit = OrgScreensTest.find(page, AUIJaldeNoAddOrEditFragment.class);
        // Text goes straight into the binding's field rather than being typed key by key.
        edit.getBinding().contentEdit.setText(text);
        Phone.tap(page, "Save");
        // Save returns to the list fragment; the wait also needs the text in a row, so going back
        // before the list reloads does not count as done.
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoAnnounceListFragment.class) != null
                && shows(list(page), text));
    }

    static RecyclerView list(AUIJaldeNoActivity page) {
        // The fragment is looked up before layout; if the list fragment is not attached, shown is
        // null and getBinding throws.
        AUIGroupInfoAnnounceListFragment shown = OrgScreensTest.find(page, AUIGroupInfoAnnounceListFragment.class);
        // Layout is forced so the RecyclerView's children match the current data before they are
        // read.
        Phone.layOut(page);
        return shown.getBinding().announceList;
    }

    /** Taps the row's "more" picture and picks the menu's entry by its word */
    static void rowMenu(AUIJaldeNoActivity page, String text, String entry) throws InterruptedException {
        RecyclerView rows = list(page);
        // Every row showing the text gets its "more" clicked, so the text should match one row
        // only.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                View more = rows.getChildAt(i).findViewById(mi.ak.auialliance.R.id.vh_group_announce_list_more);
                // Room to draw and a drawable mean the icon is really visible; the content
                // description gives it a spoken label.
                assertTrue(Phone.hasRoom(more) && ((android.widget.ImageView) more).getDrawable() != null);
                assertEquals("More", more.getContentDescription().toString());
                more.performClick();
            }
        }
        // The menu is a dialog fragment found by this tag; its entry is tapped in the dialog's own
        // window, which is outside the activity's view tree.
        OrgScreensTest.settle(() -> page.getSupportFragmentManager().findFragmentByTag("AUIBaseSecondConfirmBottomSheetDialog") != null);
        DialogFragment choices = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("AUIBaseSecondConfirmBottomSheetDialog");
        Phone.tap(choices.getDialog().getWindow().getDecorView(), entry);
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void ownerWritesEditsAndDeletesAnnouncementsAndAMemberReadsThem() throws Exception {
        // Bob's phone is kept so he can sign in again later as the reader.
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);

        AUIJaldeNoActivity page = openAnnouncements(orgId);
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIGroupInfoAnnounceListFragment.class) != null);
        // Each text gets its own add and save, leaving two rows.
        for (String text : Arrays.asList("Practice at six", "Bring music")) {
            Phone.tap(page, "Add announcement");
            write(page, text);
        }
        // Editing reopens the add/edit page, and write replaces the old text with the new.
        rowMenu(page, "Practice at six", "Edit announcement");
        write(page, "Practice at seven");
        rowMenu(page, "Bring music", "Delete");
        OrgScreensTest.settle(() -> !shows(list(page), "Bring music"));
        assertFalse(shows(list(page), "Bring music"));
        // The old text being gone shows the edit changed the row rather than adding one.
        assertFalse(shows(list(page), "Practice at six"));
        assertTrue(shows(list(page), "Practice at seven"));

        // From here the test acts as the member, who did not write the announcements.
        signIn(bobPhone, "Bob");
        ImConnectionManager.getInstance().updateConnectState(); // as its listener on the core does
        ActivityController<AUIGroupChatActivity> chatScreen = openChat(orgId);
        AUIGroupChatActivity chat = chatScreen.get();
        // The chat's tip carries the latest announcement while it is unread.
        OrgScreensTest.settle(() -> shows(chat.binding.chatTip, "Practice at seven"));
        assertTrue(shows(chat.binding.chatTip, "Practice at seven"));
        Phone.readable(chat.binding.chatTip, "Practice at seven");
        // The chat is torn down so it is not still alive when the chat opens again.
        chatScreen.pause().stop().destroy();

        AUIJaldeNoActivity bobs = openAnnouncements(orgId); // opening the list marks all read
        OrgScreensTest.settle(() -> shows(list(bobs), "Practice at seven"));
        // For a member the add button is GONE.
        assertEquals(View.GONE, OrgScreensTest.find(bobs, AUIGroupInfoAnnounceListFragment.class).getBinding().addButton.getVisibility());
        ActivityController<AUIGroupChatActivity> again = openChat(orgId);
        // The tip still holds the text, so the wait ends once the chat has loaded; isShown being
        // false then shows that reading hides it.
        OrgScreensTest.settle(() -> shows(again.get().binding.chatTip, "Practice at seven"));
        assertFalse(again.get().binding.chatTip.isShown());
        again.pause().stop().destroy();
    }

    @Test
    public void oneToOneSettingsPinMuteAndRemarkThePeer() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        signIn(bobPhone, "");
        ChatScreenTest.sendText(orgId, ann, "Hello Ann");
        befriend(annPhone, bobPhone);
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        // The conversation row is found by its last message text.
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, conversations, "Hello Ann") != null);
        ChatScreenTest.row(main, conversations, "Hello Ann").performClick();
        ActivityController<AUIC2CChatActivity> chat = ChatScreenTest.opened(AUIC2CChatActivity.class);

        AUIC2CSettingMainFragment shown = settings(chat.get());
        // The switches are clicked directly; their new state is checked on a fresh page below.
        shown.getBinding().setPinnedItem.getRightSwitch().performClick();
        shown.getBinding().setNoDisturbItem.getRightSwitch().performClick();
        shown.getBinding().nameView.performClick();
        AUIC2CSettingActivity page = (AUIC2CSettingActivity) shown.requireActivity();
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIC2CSettingEditRemarkFragment.class) != null);
        AUIC2CSettingEditRemarkFragment remark = OrgScreensTest.find(page, AUIC2CSettingEditRemarkFragment.class);
        // The remark field starts from the peer's current name.
        assertEquals("Bob", remark.getBinding().remarkEdit.getEditText().getText().toString());
        remark.getBinding().remarkEdit.getEditText().setText("Bobby");
        // The title bar's right button saves the remark and goes back to the main settings
        // fragment.
        remark.getBinding().titleBar.getRightButton().performClick();
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIC2CSettingMainFragment.class) != null
                && shows(OrgScreensTest.find(page, AUIC2CSettingMainFragment.class).getBinding().nameView, "Bobby"));

        AUIC2CSettingMainFragment again = settings(chat.get()); // what the core keeps
        assertEquals("Bobby", again.getBinding().nameView.getText().toString());
        // Both switches read as checked on the reopened page, so pin and mute were stored, not
        // only toggled on screen.
        assertTrue(again.getBinding().setPinnedItem.getRightSwitch().isChecked());
        assertTrue(again.getBinding().setNoDisturbItem.getRightSwitch().isChecked());
        chat.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void createAGroupFromTheConversationListPlusAndItsChatOpens() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Choir");
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        ConversationListFragment list = OrgScreensTest.find(main, ConversationListFragment.class);
        // The plus is the title bar's first right view; waiting for it shown avoids clicking
        // before the bar is laid out.
        OrgScreensTest.settle(() -> list.getMBinding().mainTitleBar.getRightFirstView().isShown());
        // The click is repeated inside the wait until a popup window exists, in case an early
        // click opens nothing.
        OrgScreensTest.settle(() -> {
            list.getMBinding().mainTitleBar.getRightFirstView().performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        // The popup's entries live in its content view, outside the activity's view tree.
        Phone.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Create group");
        AUIGroupCreateChooseMemActivity choose = ChatScreenTest.opened(AUIGroupCreateChooseMemActivity.class).get();
        OrgScreensTest.settle(() -> ChatScreenTest.row(choose, choose.getMBinding().allRv, "Bob") != null);
        Phone.seen(choose, "Create group");
        Phone.seen(choose, "Bob");
        Phone.tap(choose, "Select all"); // Bob, her one friend
        assertTrue(choose.getMBinding().allCheckedBox.isChecked());
        View avatar = Phone.seen(choose, R.id.iv_avatar), remove = Phone.seen(choose, R.id.iv_delete); // the chosen strip
        Phone.apart(avatar, remove);
        // The chosen member's avatar must take less than a quarter of the strip's width.
        assertTrue(avatar.getWidth() < choose.getMBinding().selectedRv.getWidth() / 4);
        // Tapping the remove icon drops Bob from the selection and clears the select-all box.
        Phone.tap(choose, "Remove");
        assertFalse(choose.getMBinding().allCheckedBox.isChecked());
        Phone.tap(choose, "Select all");
        // The button's count follows the selection: one member gives "Create(1)".
        Phone.tap(choose, "Create(1)");

        // Making the group opens the main screen and the group chat; both controllers are kept so
        // they can be torn down.
        ActivityController<AUIMainActivity> back = ChatScreenTest.opened(AUIMainActivity.class);
        ActivityController<AUIGroupChatActivity> chat = ChatScreenTest.opened(AUIGroupChatActivity.class);
        // The chat info can arrive before the group exists, so the wait needs a non-empty group
        // id.
        OrgScreensTest.settle(() -> chat.get().getChatInfo() != null && !chat.get().getChatInfo().getGroupId().isEmpty());
        // The chat must be for the very group the create view model reports as made.
        assertEquals(choose.getViewModel().getPullGroupSuccessId(), chat.get().getChatInfo().getGroupId());
        chat.pause().stop().destroy();
        back.pause().stop().destroy();
    }

    @Test
    public void orgOwnerListsAndSearchesTheOrgsGroups() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        // Two groups with different names let the search tell them apart.
        for (String name : Arrays.asList("Horns", "Strings")) {
            OrgAndGroupTest.group(orgId, name, bob);
        }
        // The main screen for the org is opened first; the router then opens the org profile on
        // top of it.
        ChatScreenTest.mainScreen(orgId);
        AllianceRouter.openOrgProfile(orgId);
        AUIOrgProfileActivity profile = ChatScreenTest.opened(AUIOrgProfileActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIOrgProfileMainFragment.class) != null);
        OrgScreensTest.find(profile, AUIOrgProfileMainFragment.class).getBinding().orgManage.performClick();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIOrgManageFragment.class) != null);
        OrgScreensTest.find(profile, AUIOrgManageFragment.class).getBinding().orgGroupsManage.performClick();
        AUIOrgGroupsManageActivity page = ChatScreenTest.opened(AUIOrgGroupsManageActivity.class).get();
        RecyclerView groups = page.binding.groupsList;
        OrgScreensTest.settle(() -> ChatScreenTest.row(page, groups, "Strings") != null && ChatScreenTest.row(page, groups, "Horns") != null);
        assertTrue(ChatScreenTest.row(page, groups, "Horns") != null);

        // "Str" matches Strings only, so the wait ends once Horns drops out.
        page.binding.searchView.getEditText().setText("Str");
        OrgScreensTest.settle(() -> ChatScreenTest.row(page, groups, "Horns") == null);
        assertTrue(ChatScreenTest.row(page, groups, "Strings") != null);
        assertTrue(ChatScreenTest.row(page, groups, "Horns") == null);
        // A name matching no group leaves the list empty and shows the placeholder.
        page.binding.searchView.getEditText().setText("Drums");
        OrgScreensTest.settle(() -> page.binding.emptyPlaceholder.getRoot().isShown());
        assertTrue(page.binding.emptyPlaceholder.getRoot().isShown());
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void applyingToAGroupThatAsksApprovalTakesAReasonAndWaitsUnderReview() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        // Ann makes a group that needs approval to join, so Bob's join takes a reason.
        String groupId = OrgAndGroupTest.approvalGroup(orgId, "Altos");

        // Bob becomes the acting user, outside the group.
        signIn(bobPhone, "Bob");
        ChatScreenTest.mainScreen(orgId);
        AllianceRouter.openGroupProfile(orgId, groupId, ""); // as a scanned group code opens it
        AUIGrpProfileActivity profile = ChatScreenTest.opened(AUIGrpProfileActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class) != null
                && shows(OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class).getMBinding().nextStep, "Join group"));
        assertNotNull(Phone.readable(profile.getWindow().getDecorView(), "Join group").getBackground()); // a button of its own
        Phone.tap(profile, "Join group");
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIBaseInputReasonFragment.class) != null);
        AUIBaseInputReasonFragment input = OrgScreensTest.find(profile, AUIBaseInputReasonFragment.class);
        // The title bar's "Join group", the reason field and Send must not overlap.
        View title = Phone.seen(profile, "Join group"), field = input.getMBinding().baseFragmentInputReasonEt;
        Phone.apart(title, field, Phone.readable(profile.getWindow().getDecorView(), "Send"));
        // getLocationOnScreen fills [x, y]; index 1 is vertical, and a smaller value is higher on
        // screen.
        int[] titleAt = new int[2], fieldAt = new int[2];
        title.getLocationOnScreen(titleAt);
        field.getLocationOnScreen(fieldAt);
        assertTrue("the title bar is on top", titleAt[1] < fieldAt[1]);
        input.getMBinding().baseFragmentInputReasonEt.getEditText().setText("");
        Phone.tap(profile, "Send"); // no reason: the page stays
        // A condition that never holds lets settle run its full course, so any reaction to the
        // empty send has happened before the check.
        OrgScreensTest.settle(() -> false);
        assertTrue(OrgScreensTest.find(profile, AUIGrpProfileInputReasonFragment.class) != null);
        input.getMBinding().baseFragmentInputReasonEt.getEditText().setText("I sing alto");
        Phone.tap(profile, "Send");
        // Success closes the reason page and turns the main fragment's button to "Under review".
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIGrpProfileInputReasonFragment.class) == null
                && shows(OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class).getMBinding().nextStep, "Under review"));
        Phone.readable(profile.getWindow().getDecorView(), "Under review"); // no longer "Join group"

        // Ann, who owns the group, signs in again to see the request.
        signIn(annPhone, "Ann");
        // The view model is made directly and asked to load; its list arrives later through
        // LiveData, hence the wait for a value.
        GroupApplyViewModel requests = new GroupApplyViewModel();
        requests.getGroupApplyList();
        OrgScreensTest.settle(() -> requests.getApplyList().getValue() != null);
        assertEquals(1, requests.getApplyList().getValue().size());
        AIMGroupApplyInfo asked = requests.getApplyList().getValue().get(0);
        // Applicant, reason and waiting-for-admin status are compared as one list, so a mismatch
        // shows all three at once.
        assertEquals(Arrays.asList(bob, "I sing alto", AIMGroupApplyStatus.WAIT_FOR_ADMIN.getTypeValue()),
                Arrays.asList(asked.getUserId(), asked.getJoinMsg(), asked.getStatus()));
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void aMemberDeletesTheGroupsConversationFromTheGroupProfilesMoreMenu() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        String groupId = OrgAndGroupTest.group(orgId, "Altos");
        Result<List<AIMConversation>> had = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, had);
        // The conversation exists before the delete, so its absence afterwards proves the
        // deletion.
        assertTrue(had.get().stream().anyMatch(c -> groupId.equals(c.getGroupID())));
        ChatScreenTest.mainScreen(orgId);
        AllianceRouter.openGroupProfile(orgId, groupId, "");
        AUIGrpProfileActivity profile = ChatScreenTest.opened(AUIGrpProfileActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class) != null
                && OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class).getMBinding().more.isShown());
        View back = Phone.seen(profile, R.id.iv_return), more = Phone.seen(profile, R.id.iv_more);
        // The back icon, the more icon and the group name must not overlap.
        Phone.apart(back, more, Phone.seen(profile, "Altos"));
        // "Back" and "More" are the icons' spoken labels, which is how they are found by text.
        Phone.seen(profile, "Back");
        Phone.tap(profile, "More");
        OrgScreensTest.settle(() -> profile.getSupportFragmentManager().findFragmentByTag("AUIBaseSecondConfirmBottomSheetDialog") != null);
        DialogFragment choices = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("AUIBaseSecondConfirmBottomSheetDialog");
        Phone.tap(choices.getDialog().getWindow().getDecorView(), "Delete");
        // "Delete" appears in the confirm dialog's title and on its button; the wait needs the
        // dialog showing it.
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        GroupPagesTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"); // its button, not its title
        Result<List<AIMConversation>> left = new Result<>();
        ChatScreenTest.opened(AUIMainActivity.class); // the profile leaves for main once it is deleted
        // The list is read only after main reopens, so the deletion has reached the core.
        ImClient.getConversationManager().getConversationList(orgId, left);
        assertTrue(left.get().stream().noneMatch(c -> groupId.equals(c.getGroupID())));
    }

    /** Taps the one-to-one chat's "more" and waits for the settings page to load the peer */
    static AUIC2CSettingMainFragment settings(AUIC2CChatActivity chat) throws InterruptedException {
        // iv_more is the one-to-one chat's button that opens its settings page.
        chat.findViewById(mi.ak.auiconversation.R.id.iv_more).performClick();
        AUIC2CSettingActivity page = ChatScreenTest.opened(AUIC2CSettingActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(page, AUIC2CSettingMainFragment.class) != null);
        AUIC2CSettingMainFragment shown = OrgScreensTest.find(page, AUIC2CSettingMainFragment.class);
        // The name check fits only a peer named Bob; waiting for an enabled pin switch keeps
        // callers from clicking it before it can act.
        OrgScreensTest.settle(() -> shows(shown.getBinding().nameView, "Bob") && shown.getBinding().setPinnedItem.getRightSwitch().isEnabled());
        return shown;
    }
}
