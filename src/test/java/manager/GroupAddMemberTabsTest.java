/*
 * These tests start the add-member screen directly with an org id, a group id and a show type.
 * They check its three tabs in turn. The QR tab shows the group's code and name. The invitation
 * code tab shows a code that the group manager resolves back to the same group, and Copy puts that
 * code on the clipboard. The friends tab sends nothing while no one is chosen and adds only the
 * chosen friends when Confirm is tapped.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import alliance.ui.binding.AddGroupMemberActivityBinding;
import alliance.ui.binding.GroupInviteCodeFragmentBinding;
import alliance.ui.binding.GroupQrCodeFragmentBinding;
import friendlist.FriendListFragment;
import mi.ak.auialliance.groupSetting.memberlist.add.AUIAddGroupMemberActivity;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.group.AIMGroupInfo;
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;
import mi.ak.meng.AppTestRunner;
import sdk.im.alliance.invite.GroupInviteCodeFragment;
import sdk.im.alliance.invite.GroupQrCodeFragment;

/** The add-member tabs (QR, invitation code, friends), which nothing in the app opens, run from their own start. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupAddMemberTabsTest extends ImTestSupport {

    /**
     * The list is laid out first, so rows just bound are measured. Only attached children are
     * scanned, so a row scrolled out of view is not found. The first row showing the name is
     * returned, or null when none does.
     */
    static View row(RecyclerView list, String name) {
        GroupInfoJobsTest.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (GroupInfoJobsTest.shows(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theTabsShowTheGroupsQrAndCodeAndInviteTheChosenFriends() throws Exception {
        // Ann ends up with three friends, Carl, Dan and Eve. Bob is signed up with a fresh phone
        // and joins the group without being her friend.
        String ann = newPhone(), carl = newPhone(), dan = newPhone(), eve = newPhone();
        signIn(carl, "Carl");
        signIn(dan, "Dan");
        signIn(eve, "Eve");
        String bob = signIn(newPhone(), "Bob");
        signIn(ann, "Ann");
        befriend(ann, carl);
        befriend(ann, dan);
        befriend(ann, eve);
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        // The group is created with Bob invited, and its id comes back as the result's data.
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Horns",
                Collections.singletonList(new InviteUserInfo(bob))), pulled);
        String groupId = pulled.get().getData();

        Intent start = new Intent(RuntimeEnvironment.getApplication(), AUIAddGroupMemberActivity.class)
                .putExtra("orgId", orgId).putExtra("groupId", groupId).putExtra("key_show_type", 1);
        AUIAddGroupMemberActivity screen = Robolectric.buildActivity(AUIAddGroupMemberActivity.class, start).setup().get();
        AddGroupMemberActivityBinding shown = (AddGroupMemberActivityBinding) screen.binding;
        // The screen builds three tabs on its own.
        assertEquals(3, shown.tabLayout.getTabCount());
        // The same three labels are set again, and the count stays 3 rather than rising to 6.
        shown.tabLayout.setTabList(Arrays.asList(shown.tabLayout.newTab().setText("群二维码"),
                shown.tabLayout.newTab().setText("群邀请码"), shown.tabLayout.newTab().setText("邀请好友")));
        assertEquals("set again, the list replaces the tabs", 3, shown.tabLayout.getTabCount());
        ViewGroup strip = (ViewGroup) shown.tabLayout.getParent(); // detached and attached again: the tabs still turn the pages
        int at = strip.indexOfChild(shown.tabLayout);
        strip.removeViewAt(at);
        strip.addView(shown.tabLayout, at);

        // The QR tab counts as ready only once its image has a drawable and its name text is not
        // empty.
        OrgScreensTest.settle(() -> OrgScreensTest.find(screen, GroupQrCodeFragment.class) != null
                && OrgScreensTest.find(screen, GroupQrCodeFragment.class).getBinding().groupQrCodeImage.getDrawable() != null
                && OrgScreensTest.find(screen, GroupQrCodeFragment.class).getBinding().groupQrCodeName.length() > 0);
        GroupQrCodeFragmentBinding qr = OrgScreensTest.find(screen, GroupQrCodeFragment.class).getBinding();
        Phone.seen(screen, qr.groupQrCodeImage.getId());
        Phone.seen(screen, "Horns");
        // The title bar's right-hand text stays hidden on the QR tab.
        assertFalse(shown.titleBar.binding.rightText.isShown());

        Phone.tap(screen, "群邀请码");
        OrgScreensTest.settle(() -> OrgScreensTest.find(screen, GroupInviteCodeFragment.class) != null
                && OrgScreensTest.find(screen, GroupInviteCodeFragment.class).getBinding().groupInviteCodeText.length() > 0);
        GroupInviteCodeFragmentBinding code = OrgScreensTest.find(screen, GroupInviteCodeFragment.class).getBinding();
        String typed = code.groupInviteCodeText.getText().toString();
        Result<AIMGroupVerifyQrCodeResInfo> opened = new Result<>();
        // Resolving the displayed code must give back the group the screen was started for.
        ImClient.getGroupManager().verifyQrCode(typed, opened);
        assertEquals(groupId, opened.get().getGroupId());
        Phone.tap(screen, screen.getString(mi.ak.auialliance.R.string.Copy));
        String copied = ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        // The clipboard text may hold more than the code, so only containment is checked.
        assertTrue(copied, copied.contains(typed));

        Phone.tap(screen, "邀请好友");
        OrgScreensTest.settle(() -> OrgScreensTest.find(screen, FriendListFragment.class) != null
                && row(OrgScreensTest.find(screen, FriendListFragment.class).getBinding().friendList, "Eve") != null);
        String confirm = screen.getString(mi.ak.auialliance.R.string.Confirm);

        // confirm with nobody chosen: nothing is sent and the tabs stay
        Phone.tap(screen, confirm);
        // Ten rounds of idling the main looper with a 30 ms pause, about 300 ms in all, give a
        // wrongly sent invite time to finish the screen before the check.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        assertFalse(screen.isFinishing());

        Phone.tap(screen, "Carl");
        Phone.tap(screen, "Dan");
        Phone.tap(screen, confirm);
        // With Carl and Dan chosen, Confirm has to finish the screen.
        OrgScreensTest.settle(screen::isFinishing);
        assertTrue(screen.isFinishing());
        Result<AIMGroupInfo> group = new Result<>();
        ImClient.getGroupManager().getGroupInfo(groupId, group);
        assertEquals(4, group.get().getMemberNum()); // Ann, Bob, Carl, Dan; not Eve
    }
}
