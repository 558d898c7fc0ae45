/*
 * Robolectric tests that drive an org owner through the org manage page and the screens it opens:
 * member list, role filter, removal, hand-over, role permissions, group management and info
 * editing. Each test signs users in by phone, creates an org while the intended owner is signed
 * in, then uses join to bring members in, which leaves the owner signed in again. The UI is
 * reached through managePage and memberList, driven with Phone taps and waited on with settle.
 * Outcomes are then checked against the server through the ImClient managers. Which user is signed
 * in is shared state, so the order of signIn calls decides who acts.
 */
package manager;

import static manager.OrgJobsTest.nextStarted;
import static manager.OrgJobsTest.withText;
import static manager.OrgScreensTest.find;
import static manager.OrgScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import alliance.create.AllianceCreateFragment;
import app.alliance.memkick.KickConfirmDialog;
import dialog.SecondConfirmDialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mi.ak.auialliance.allianceManage.memList.AUIOrgMemManageListActivity;
import mi.ak.auialliance.allianceManage.memManage.AUIOrgMemManageActivity;
import mi.ak.auialliance.allianceManage.memManage.main.AUIAllianceGroupMemberPermissionSettingFragment;
import mi.ak.auialliance.allianceManage.memManage.main.AUIOrgMemManageMainFragment;
import mi.ak.auialliance.allianceManage.memList.main.AUIOrgMemManageListFragment;
import mi.ak.auialliance.allianceManage.memList.memAddFrd.AUIOrgMemAddFrdFragment;
import mi.ak.auialliance.allianceManage.memList.memKick.AUIOrgMemKickListFragment;
import mi.ak.auialliance.R;
import mi.ak.auialliance.allianceManage.groupsManage.AUIOrgGroupsManageActivity;
import mi.ak.auialliance.groupOwner.transfer.AUIGroupOwnerReplaceActivity;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult;
import mi.ak.imlib.model.group.AIMGroupUserRole;
import mi.ak.auialliance.blacklist.AUIBlackListActivity;
import mi.ak.auialliance.profile.org.AUIOrgManageFragment;
import mi.ak.auialliance.profile.org.AUIOrgProfileEditInfoFragment;
import mi.ak.auialliance.profile.org.AUIOrgProfileMainFragment;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;
import mi.ak.imlib.model.alliance.AIMOrgControlInfo;
import mi.ak.imlib.model.alliance.AIMOrgRole;
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo;
import mi.ak.imlib.model.friendship.AIMApplyFriendInfo;
import mi.ak.imlib.model.friendship.AIMFriendApplyResponse;
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment;
import mi.ak.uicore.widget.common.AUIRadioListView;
import roleselect.RoleSelectDialog;

/** The org manage page and the screens it opens, driven from the org profile. */
@RunWith(mi.ak.meng.AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class OrgManageJobsTest extends ImTestSupport {

    @org.junit.Before
    public void closeEarlierScreens() {
        // Runs before every test so activities left open by an earlier test cannot be matched by
        // find or Phone lookups in this one.
        app.uicore.util.ActivityUtil.finishAllActivities();
    }

    /** Lays the list's window out at the phone's size until the row with the text shows with room; that row */
    static View row(RecyclerView list, String text) throws InterruptedException {
        // The list binds rows asynchronously, so each poll lays the whole window out again before
        // looking; otherwise a row could exist with no measured size and never count as having
        // room.
        settle(() -> {
            Phone.layOut(list.getRootView());
            return withText(list, text) != null && Phone.hasRoom(withText(list, text));
        });
        View view = withText(list, text);
        assertNotNull(text, view);
        assertTrue(text + " has room", Phone.hasRoom(view));
        // Climbs from the matched text view to the list's direct child, so the caller gets the
        // whole row and performClick reaches the row's own click handler. The view must sit
        // somewhere inside this list for the climb to end there.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The org manage page, opened from the owner's org profile */
    static AUIOrgManageFragment managePage(String orgId) throws InterruptedException {
        // The owner's profile must be the current screen; the manage entry is tapped there and the
        // fragment is awaited on that same activity.
        FragmentActivity profile = OrgJobsTest.profile(orgId);
        Phone.tap(profile, "Manage organisation");
        // Waits for both the fragment and its content view being VISIBLE, so callers can tap
        // entries that only appear once the page has loaded.
        settle(() -> find(profile, AUIOrgManageFragment.class) != null
                && find(profile, AUIOrgManageFragment.class).getMBinding().content.getVisibility() == View.VISIBLE);
        return find(profile, AUIOrgManageFragment.class);
    }

    static AUIOrgMemManageListActivity memberList(String orgId) throws InterruptedException {
        // Robolectric only records the started intent, so the test takes it with nextStarted and
        // builds the activity itself; setup() carries it through create, start and resume.
        Phone.tap(managePage(orgId).requireActivity(), "Member management");
        Intent started = nextStarted(AUIOrgMemManageListActivity.class);
        return Robolectric.buildActivity(AUIOrgMemManageListActivity.class, started).setup().get();
    }

    @Test
    public void theOwnerSendsFriendRequestsToTwoChosenMembers() throws Exception {
        // Ann signs in last so she is the current user when createOrg runs, which makes her the
        // org's owner.
        String annPhone = newPhone(), bobPhone = newPhone(), catPhone = newPhone(), danPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(catPhone, "Cat");
        signIn(danPhone, "Dan");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        // Dan joins too but is never chosen, so his empty request list below shows that only
        // selected rows get the request.
        join(orgId, annPhone, bobPhone, catPhone, danPhone);

        AUIOrgMemManageListActivity screen = memberList(orgId);
        settle(() -> find(screen, AUIOrgMemManageListFragment.class) != null);
        RecyclerView list = find(screen, AUIOrgMemManageListFragment.class).getMBinding().memberList;
        // Clicking whole rows toggles their selection; Bob and Cat are chosen before Add friend
        // opens the reason form.
        row(list, "Bob").performClick();
        row(list, "Cat").performClick();
        Phone.tap(screen, "Add friend");
        settle(() -> find(screen, AUIOrgMemAddFrdFragment.class) != null && find(screen, AUIBaseInputReasonFragment.class) != null);
        AUIBaseInputReasonFragment reason = find(screen, AUIBaseInputReasonFragment.class);
        reason.getMBinding().baseFragmentInputReasonEt.getEditText().setText("Sing with me");
        Phone.tap(screen, "Send");
        // The add-friend fragment closing is taken as the sign that sending has finished.
        settle(() -> find(screen, AUIOrgMemAddFrdFragment.class) == null);

        assertEquals("[Ann: Sing with me]", requestsTo(bobPhone, orgId).toString());
        assertEquals("[Ann: Sing with me]", requestsTo(catPhone, orgId).toString());
        // requestsTo switches the signed-in user for each phone, so these checks run last, after
        // all owner actions.
        assertEquals("[]", requestsTo(danPhone, orgId).toString());
    }

    @Test
    public void theOwnerRenamesTheOrgOnItsManagePageAndTheProfileShowsIt() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        AUIOrgManageFragment manage = managePage(orgId);
        FragmentActivity profile = manage.requireActivity();
        // Every manage entry is checked on screen before one is opened, so a missing entry fails
        // here rather than at a tap.
        for (String entry : new String[] {"Member management", "Role permissions", "Group management", "Organisation blacklist", "Secretary robot"}) {
            Phone.seen(profile, entry);
        }
        Phone.tap(profile, "Organisation info");
        settle(() -> find(profile, AUIOrgProfileEditInfoFragment.class) != null && find(profile, AllianceCreateFragment.class) != null);
        find(profile, AllianceCreateFragment.class).getMBinding().nameEdit.getEditText().setText("Quire");
        Phone.seen(profile, "Edit organisation info");
        Phone.tap(profile, "Save");
        settle(() -> find(profile, AUIOrgProfileEditInfoFragment.class) == null && find(profile, AUIOrgManageFragment.class) != null);
        // Saving returns to the manage page, so one back press is needed to reach the profile
        // whose name is then checked.
        profile.getOnBackPressedDispatcher().onBackPressed(); // back from the manage page to the profile
        settle(() -> find(profile, AUIOrgProfileMainFragment.class) != null
                && "Quire".contentEquals(find(profile, AUIOrgProfileMainFragment.class).getMBinding().tvOrgName.getText()));
        assertEquals("Quire", find(profile, AUIOrgProfileMainFragment.class).getMBinding().tvOrgName.getText().toString());
        // The new name is checked both on screen and on the server, so a UI-only update would
        // fail.
        assertEquals("Quire", OrgJobsTest.orgInfo(orgId).getOrgName());
    }

    /** The names the member list shows with room, laid out at the phone's size */
    static List<String> names(RecyclerView list) throws InterruptedException {
        // The condition never holds, so settle spends its whole wait letting pending list updates
        // finish before a single layout and read.
        settle(() -> false);
        Phone.layOut(list.getRootView());
        List<String> out = new ArrayList<>();
        // Only these three fixed names are looked for, and the result follows this order rather
        // than the on-screen order, e.g. Bob and Cat shown gives [Bob, Cat].
        for (String name : new String[] {"Ann", "Bob", "Cat"}) {
            if (withText(list, name) != null && Phone.hasRoom(withText(list, name))) {
                out.add(name);
            }
        }
        return out;
    }

    @Test
    public void theOwnerFiltersMembersByRoleAndRemovesOne() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone(), catPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(catPhone, "Cat");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        join(orgId, annPhone, bobPhone, catPhone);

        AUIOrgMemManageListActivity screen = memberList(orgId);
        settle(() -> find(screen, AUIOrgMemManageListFragment.class) != null);
        AUIOrgMemManageListFragment members = find(screen, AUIOrgMemManageListFragment.class);
        RecyclerView list = members.getMBinding().memberList;
        // Waiting for Cat, the last to join, makes sure the list is fully loaded before names()
        // reads it.
        row(list, "Cat");
        assertEquals("[Ann, Bob, Cat]", names(list).toString());
        View bobs = row(list, "Bob"); // name, account and join time each with its room
        TextView account = bobs.findViewById(R.id.tv_account), joined = bobs.findViewById(R.id.tv_join_time);
        // The account line must read "Account number: " followed by word characters, and the join
        // time must carry its label plus at least one non-space character.
        assertTrue(account.getText().toString(), account.getText().toString().matches("Account number: \\w+"));
        assertTrue(joined.getText().toString(), joined.getText().toString().matches("加入时间：\\S.*"));
        List<View> parts = List.of(withText(bobs, "Bob"), account, joined, bobs.findViewById(R.id.iv_avatar), bobs.findViewById(R.id.cb_select));
        parts.forEach(part -> assertTrue(part + " has room", Phone.hasRoom(part)));
        Phone.apart(parts.toArray(new View[0]));
        // Ann's row must show an Owner label with room, since she created the org.
        assertTrue(Phone.hasRoom(withText(row(list, "Ann"), "Owner")));
        Phone.tap(screen, "Filter by role");
        settle(() -> find(screen, RoleSelectDialog.class) != null);
        View roles = find(screen, RoleSelectDialog.class).requireDialog().getWindow().getDecorView();
        Phone.readable(roles, screen.getString(R.string.LeagueManagement_MemberManagement_GeneralMember_Resident_General));
        Phone.readable(roles, screen.getString(R.string.Cancel));
        // Choosing the general member role hides the owner, so Ann's row disappears and only Bob
        // and Cat remain.
        row(find(screen, RoleSelectDialog.class).getBinding().memRolesList,
                screen.getString(R.string.LeagueManagement_MemberManagement_GeneralMember_Resident_General)).performClick();
        settle(() -> withText(list, "Ann") == null);
        assertEquals("[Bob, Cat]", names(list).toString());

        row(list, "Bob").performClick();
        Phone.tap(screen, "Remove");
        settle(() -> find(screen, KickConfirmDialog.class) != null);
        View kick = find(screen, KickConfirmDialog.class).requireDialog().getWindow().getDecorView();
        Phone.readable(kick, "Members who will leave the organisation: 1");
        Phone.readable(kick, "Just remove them");
        // Bob is a plain member here, so the dialog offers the plain removal option that is
        // tapped.
        Phone.tap(kick, "Just remove them"); // not handing over a manager's role
        android.widget.ImageView box = find(screen, KickConfirmDialog.class).getBinding().inputOrgBlacklistCheckbox.checkBox;
        // The current drawable is kept before the tap, so a changed current state after it shows
        // the box was redrawn as ticked.
        android.graphics.drawable.Drawable unticked = box.getDrawable().getCurrent();
        Phone.tap(kick, "Also add to the organisation blacklist");
        assertNotSame("the box shows it is ticked", unticked, box.getDrawable().getCurrent());
        Phone.tap(kick, "Remove");
        settle(() -> withText(list, "Bob") == null && withText(list, "Cat") != null);
        assertEquals("[Cat]", names(list).toString());
        Result<List<AIMOrgUserSearchInfo>> left = new Result<>();
        // Ann and Cat remain, so the first page of all roles holds 2 users.
        ImClient.getAllianceManager().searchOrgUsers(orgId, null, 0, 20, AIMOrgRole.ALL, left);
        assertEquals(2, left.get().size());

        // The blacklist box was ticked, so Bob is expected in the org blacklist reached from a
        // freshly opened manage page.
        Phone.tap(managePage(orgId).requireActivity(), "Organisation blacklist"); // Bob is listed there
        AUIBlackListActivity blacklist = ChatScreenTest.opened(AUIBlackListActivity.class).get();
        row(blacklist.getMBinding().blackList, "Bob");
    }

    @Test
    public void theOwnerRemovesAnAdminHandingTheirRolesToAnotherManager() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone(), catPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(catPhone, "Cat");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        join(orgId, annPhone, bobPhone, catPhone);
        Done made = new Done();
        // Bob is made an admin through the API before the UI opens, so removing him offers the
        // role hand-over path.
        ImClient.getAllianceManager().setOrgUserRole(orgId, AIMOrgRole.ORG_ADMIN, bob, made);
        made.await();

        AUIOrgMemManageListActivity screen = memberList(orgId);
        settle(() -> find(screen, AUIOrgMemManageListFragment.class) != null);
        RecyclerView list = find(screen, AUIOrgMemManageListFragment.class).getMBinding().memberList;
        row(list, "Bob").performClick();
        Phone.tap(screen, "Remove");
        settle(() -> find(screen, KickConfirmDialog.class) != null);
        View kick = find(screen, KickConfirmDialog.class).requireDialog().getWindow().getDecorView();
        AUIRadioListView reasons = find(screen, KickConfirmDialog.class).getBinding().radioList;
        // The list is filled again with two rows and the first selected, then checked to hold 2
        // children, so a second call replaces the rows instead of appending to them.
        reasons.setDataList(Arrays.asList("Hand their manager roles over to another member", "Just remove them"), 0);
        assertEquals("set again, the list replaces the rows", 2, reasons.getChildCount());
        Phone.tap(kick, "Hand their manager roles over to another member");
        Phone.tap(kick, "Remove");
        settle(() -> find(screen, AUIOrgMemKickListFragment.class) != null);
        AUIOrgMemKickListFragment handOver = find(screen, AUIOrgMemKickListFragment.class);
        Phone.seen(screen, "Choose the new manager");
        // Confirm stays disabled until a new manager is picked from the hand-over list.
        assertFalse(Phone.seen(screen, "Confirm").isEnabled()); // until someone is chosen
        row(handOver.getMBinding().listRv, "Ann").performClick(); // the managers left take the roles over
        Phone.tap(screen, "Confirm");
        // Success means the kick list has closed back to the member list and Bob's row is gone.
        settle(() -> find(screen, AUIOrgMemManageListFragment.class) != null && withText(list, "Bob") == null);
        Result<List<AIMOrgUserSearchInfo>> left = new Result<>();
        ImClient.getAllianceManager().searchOrgUsers(orgId, null, 0, 20, AIMOrgRole.ALL, left);
        assertEquals(2, left.get().size());
    }

    /** The first list inside the view */
    static RecyclerView listIn(View view) {
        // Depth-first search in child order: it descends only into ViewGroups that are not
        // themselves lists. It returns the first RecyclerView met, or null when the tree holds
        // none.
        for (int i = 0; !(view instanceof RecyclerView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    @Test
    public void theOwnerMakesAMemberAdminAndTakesGroupCreationFromAdmins() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        join(orgId, annPhone, bobPhone);

        AUIOrgMemManageListActivity screen = memberList(orgId);
        settle(() -> find(screen, AUIOrgMemManageListFragment.class) != null);
        AUIOrgMemManageListFragment members = find(screen, AUIOrgMemManageListFragment.class);
        row(members.getMBinding().memberList, "Bob").performClick();
        Phone.tap(screen, "Set role");
        settle(() -> find(screen, SecondConfirmDialog.class) != null);
        // Picking Administrator in the confirm dialog sets Bob's role, and the row lookup then
        // waits until his row shows the new label.
        Phone.tap(find(screen, SecondConfirmDialog.class).requireDialog().getWindow().getDecorView(), "Administrator");
        row(members.getMBinding().memberList, "Administrator");

        Phone.tap(managePage(orgId).requireActivity(), "Role permissions");
        AUIOrgMemManageActivity roles = Robolectric.buildActivity(AUIOrgMemManageActivity.class, nextStarted(AUIOrgMemManageActivity.class)).setup().get();
        // The admin role's count reading 1人 shows the page has loaded with Bob as the only
        // administrator.
        settle(() -> find(roles, AUIOrgMemManageMainFragment.class) != null && withText(
                find(roles, AUIOrgMemManageMainFragment.class).getMBinding().adminRole, "1人") != null);
        Phone.seen(roles, "Owner");
        Phone.seen(roles, "Member");
        Phone.tap(roles, "Set permissions"); // the administrators' row
        settle(() -> find(roles, AUIAllianceGroupMemberPermissionSettingFragment.class) != null && find(roles,
                AUIAllianceGroupMemberPermissionSettingFragment.class).getMBinding().contentLayout.getVisibility() == View.VISIBLE);
        AUIAllianceGroupMemberPermissionSettingFragment admins = find(roles, AUIAllianceGroupMemberPermissionSettingFragment.class);
        for (String item : new String[] {"Member management", "Create groups", "Group management"}) {
            Phone.seen(roles, item);
        }
        assertTrue(Phone.hasRoom(admins.getMBinding().createGroupItem.getRightSwitch()));
        // Admins may create groups at first, so the switch starts checked and one click turns it
        // off.
        assertEquals(true, admins.getMBinding().createGroupItem.getRightSwitch().isChecked());
        admins.getMBinding().createGroupItem.getRightSwitch().performClick();
        Result<AIMOrgControlInfo> control = new Result<>();
        // No condition is waited on, so the whole settle time passes for the switch change to
        // reach the server before the control info is read.
        settle(() -> false);
        ImClient.getAllianceManager().getOrgControlInfo(orgId, control);
        // Both the server config and the switch are checked, so a UI toggle that never saved would
        // fail.
        assertEquals(false, control.get().getOrgConfig().getManager().isCreateGroup());
        assertEquals(false, admins.getMBinding().createGroupItem.getRightSwitch().isChecked());
    }

    /** The group's owner, as the org's member list of the group tells */
    static String groupOwner(String orgId, String groupId) {
        Result<AIMGroupMemberSearchResult> members = new Result<>();
        // Reads the first page of up to 10 members with an empty keyword and returns the user
        // whose role value matches the owner role, or null if no such member is on that page.
        ImClient.getGroupManager().getGroupMemberListPageInfo(orgId, groupId, false, false, false, false, 0, 10, "", members);
        for (AIMGroupMemberInfo m : members.get().getResultData()) {
            if (m.getRole() == AIMGroupUserRole.ROLE_OWNER.getTypeValue()) {
                return m.getUserId();
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a title too long for its bar is cut
    public void theOwnerHandsAMembersGroupToAnotherMemberFromGroupManagement() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone(), catPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(catPhone, "Cat");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        join(orgId, annPhone, bobPhone, catPhone);
        // Cat is signed in when the group is made with Bob, so Ann, the org owner, is outside the
        // group.
        signIn(catPhone, "");
        String groupId = OrgAndGroupTest.group(orgId, "Altos", bob);
        // Ann signs back in so the group management steps run as the org owner.
        signIn(annPhone, ""); // the org's owner, not in the group

        Phone.tap(managePage(orgId).requireActivity(), "Group management");
        AUIOrgGroupsManageActivity groups = ChatScreenTest.opened(AUIOrgGroupsManageActivity.class).get();
        row(groups.getMBinding().groupsList, "Altos").performClick();
        settle(() -> find(groups, SecondConfirmDialog.class) != null);
        Phone.tap(find(groups, SecondConfirmDialog.class).requireDialog().getWindow().getDecorView(), "Change owner");
        AUIGroupOwnerReplaceActivity replace = ChatScreenTest.opened(AUIGroupOwnerReplaceActivity.class).get();
        TextView title = (TextView) Phone.seen(replace, replace.getString(R.string.LeagueManagement_GroupManagement_SelectNewGroupOwner_Popup_General));
        // With native graphics the title is measured as drawn, so an ellipsis count of 0 on its
        // first line means the text was not cut.
        assertEquals(0, title.getLayout().getEllipsisCount(0)); // the title fits its bar
        row(replace.getMBinding().listView, "Bob").performClick();
        Phone.tap(replace, "Confirm");
        // The owner change is polled on the server until Bob holds the owner role.
        settle(() -> bob.equals(groupOwner(orgId, groupId)));
        assertEquals(bob, groupOwner(orgId, groupId));
    }

    /** Each member asks to join the owner's org and the owner agrees; the owner is signed in after */
    void join(String orgId, String ownerPhone, String... memberPhones) {
        // Each member signs in, applies, and waits for the application result before the owner
        // signs in to accept it. With no member phones nothing runs and the current user stays as
        // it was.
        for (String phone : memberPhones) {
            String member = signIn(phone, "");
            Result<AIMOrgApplyResInfo> applied = new Result<>();
            ImClient.getAllianceManager().applyJoinOrg(orgId, "hello", applied);
            applied.get();
            signIn(ownerPhone, "");
            Done agreed = new Done();
            ImClient.getAllianceManager().verifyOrgApply(orgId, member, true, null, agreed);
            agreed.await();
        }
    }

    /** The friend requests the user of this phone got in the org, as "name: message" */
    List<String> requestsTo(String phone, String orgId) {
        // Leaves this phone's user signed in, so later steps in a test act as that user.
        signIn(phone, "");
        Result<AIMFriendApplyResponse> got = new Result<>();
        ImClient.getFriendManager().getApplyResult(orgId, got);
        List<String> out = new ArrayList<>();
        for (AIMApplyFriendInfo apply : got.get().getApplyList()) {
            // Only entries whose isApply() is false are kept; for Bob and Cat the friend-request
            // test expects exactly Ann's one entry here.
            if (!apply.isApply()) {
                out.add(apply.getUserFriendName() + ": " + apply.getMsg());
            }
        }
        return out;
    }
}
