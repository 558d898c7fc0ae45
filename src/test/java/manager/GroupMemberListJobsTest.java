/*
 * Drives the group member list and owner-transfer screens under Robolectric on a phone-sized
 * layout. Each test signs users in, makes an org and a group through shared helpers, opens the
 * group info page and follows each started intent into the next activity, built by hand.
 * Activities started for a result have their intent peeked and their result handed back with
 * receiveResult, because Robolectric does not deliver results between activities on its own. Every
 * step waits with settle on a view condition before acting, and the transfer test checks the owner
 * the IM client reports.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;

import alliance.ui.binding.GroupInfoBinding;
import mi.ak.auialliance.R;
import mi.ak.auialliance.groupOwner.transfer.AUIGroupOwnerReplaceActivity;
import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoMainFragment;
import mi.ak.auialliance.memberlist.AUIGroupMemberListActivity;
import mi.ak.auialliance.memberlist.AUIGroupMemberListMainFragment;
import mi.ak.auialliance.memberlist.add.AUIFriendListActivity;
import mi.ak.auialliance.memberlist.delete.AUIGroupDeleteMemberFragment;
import mi.ak.imlib.model.group.AIMGroupInfo;
import mi.ak.meng.AppTestRunner;

/** The group's member list and the owner's transfer page, opened from group info, on a phone. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupMemberListJobsTest extends ImTestSupport {

    @Test
    public void aFriendInvitedFromTheMemberListShowsInItOnReturn() throws Exception {
        // Ann signs in last, so she is the one who makes the org and the group below; Carl is only
        // befriended, not added, so the member list has someone to invite.
        String ann = newPhone(), carl = newPhone();
        signIn(carl, "Carl");
        String bob = signIn(newPhone(), "Bob");
        signIn(ann, "Ann");
        befriend(ann, carl);
        String orgId = OrgAndGroupTest.createOrg("Band");
        // The group holds its maker and Bob only; Carl stays outside until the invite.
        OrgAndGroupTest.group(orgId, "Horns", bob);
        AUIGroupChatInfoActivity info = GroupInfoJobsTest.openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(info, AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shown.memberRecyclerView.getChildCount() == 4); // Ann, Bob, add, remove
        shown.chatMemberDescLayout.performClick();

        // The member list is started with a plain start, so its intent is taken from the info
        // activity's shadow and the activity is built from it.
        Intent opened = shadowOf(info).getNextStartedActivity();
        AUIGroupMemberListActivity members = Robolectric.buildActivity(AUIGroupMemberListActivity.class, opened).setup().get();
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(members), "Bob"));
        Phone.seen(members, "Bob");
        Phone.tap(members, "Add members");

        // Adding members is started for a result, so the intent is only peeked; the same intent is
        // passed to receiveResult below so the member list can match the request.
        Intent invite = shadowOf(members).peekNextStartedActivityForResult().intent;
        AUIFriendListActivity pick = Robolectric.buildActivity(AUIFriendListActivity.class, invite).setup().get();
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(pick), "Carl"));
        Phone.seen(pick, "Select all");
        Phone.tap(pick, "Carl");
        // The button's count follows the selection: one friend chosen gives "Confirm(1)".
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(pick), "Confirm(1)"));
        Phone.tap(pick, "Confirm(1)");
        OrgScreensTest.settle(pick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode()); // the member list waits for it

        // Hands the picker's result code and data to the member list as on return; Carl is
        // expected in the list only after this.
        shadowOf(members).receiveResult(invite, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(members), "Carl"));
        Phone.seen(members, "Carl");

        // the owner removes Bob: the list comes back without him
        Phone.tap(members, "Remove members");
        // Removing swaps the delete fragment into the same activity, so the wait needs that
        // fragment and Bob's row inside it.
        OrgScreensTest.settle(() -> OrgScreensTest.find(members, AUIGroupDeleteMemberFragment.class) != null
                && ChatScreenTest.shows(Phone.layOut(members), "Bob"));
        Phone.tap(members, "Bob");
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(members), "Delete(1)"));
        Phone.tap(members, "Delete(1)");
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Phone.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove 1 member(s) from the group?");
        Phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_confirm_layout), "Remove"); // not the title's "Remove members"
        // The delete fragment leaving and Bob's row disappearing together mark the removal as
        // done.
        OrgScreensTest.settle(() -> OrgScreensTest.find(members, AUIGroupDeleteMemberFragment.class) == null
                && !ChatScreenTest.shows(Phone.layOut(members), "Bob"));
        Phone.seen(members, "Carl");
        assertTrue(!ChatScreenTest.shows(members.getWindow().getDecorView(), "Bob"));
    }

    @Test
    public void theOwnerMakesAMemberAnAdminFromHisRowsMenu() throws Exception {
        // Ann signs in last, so she owns the group and is the one granting admin.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);
        AUIGroupChatInfoActivity info = GroupInfoJobsTest.openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(info, AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shown.chatMemberDescLayout.isShown());
        shown.chatMemberDescLayout.performClick();
        AUIGroupMemberListActivity members = Robolectric.buildActivity(AUIGroupMemberListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        RecyclerView list = OrgScreensTest.find(members, AUIGroupMemberListMainFragment.class).getBinding().allMembersRecycler;
        OrgScreensTest.settle(() -> ChatScreenTest.row(members, list, "Bob") != null);
        // the list footer's retry reloads the list from its first page
        PagingDataAdapter<?, ?> paged = (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        // A one-element array lets the listener lambda set a flag, since a lambda may capture only
        // effectively final locals.
        boolean[] reloaded = {false};
        // The listener is a Kotlin function type, so it must return Unit.INSTANCE.
        paged.addOnPagesUpdatedListener(() -> { reloaded[0] = true; return Unit.INSTANCE; });
        paged.refresh();
        // Both the page update and Bob's row are needed, since the row can be gone while new pages
        // load.
        OrgScreensTest.settle(() -> reloaded[0] && ChatScreenTest.row(members, list, "Bob") != null);
        assertTrue("the list reloads", reloaded[0]);

        Phone.seen(ChatScreenTest.row(members, list, "Bob"), mi.ak.uicore.R.id.group_right_click).performClick();
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Phone.readable(menu, "Cancel");
        Phone.readable(menu, "Make admin");
        Phone.tap(menu, "Make admin");
        // The admin label comes from string resources, so the check follows whatever text the app
        // shows.
        String admin = members.getString(mi.ak.uicore.R.string.auicore_group_administrator);
        OrgScreensTest.settle(() -> ChatScreenTest.row(members, list, "Bob") != null
                && ChatScreenTest.shows(ChatScreenTest.row(members, list, "Bob"), admin));
        Phone.seen(ChatScreenTest.row(members, list, "Bob"), admin);
    }

    @Test
    public void theOwnerPicksTheNewOwnerByNameAndConfirms() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        String cleo = signIn(newPhone(), "Cleo");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        // The group id is kept so the owner can be read back from the core at the end.
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob, cleo);
        AUIGroupChatInfoActivity info = GroupInfoJobsTest.openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(info, AUIGroupInfoMainFragment.class).getBinding();
        OrgScreensTest.settle(() -> shown.transferOwnerItem.isShown());
        shown.transferOwnerItem.performClick();

        AUIGroupOwnerReplaceActivity hand = ChatScreenTest.opened(AUIGroupOwnerReplaceActivity.class).get();
        // Cleo's row showing means the candidate list has loaded before Bob is picked.
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(hand), "Cleo"));
        Phone.tap(hand, "Bob");
        Phone.tap(hand, "Confirm");
        OrgScreensTest.settle(hand::isFinishing);
        assertTrue(hand.isFinishing());
        // Result serves as the callback getGroupInfo fills; the owner the core reports, not the
        // screen, proves the transfer.
        Result<AIMGroupInfo> group = new Result<>();
        ImClient.getGroupManager().getGroupInfo(groupId, group);
        assertEquals(bob, group.get().getOwner());
    }
}
