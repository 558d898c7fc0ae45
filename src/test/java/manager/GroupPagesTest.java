/*
 * Drives group screens that no other app screen opens, on a phone-sized configuration; each test
 * builds its screen directly with Robolectric from an intent carrying an org id and a group id.
 * band() builds the shared setup for every test: three registered users, an org, a group of three
 * and one extra admin, leaving the creator signed in. Tests then read texts and lists off the
 * screens' bindings, tap through them, and confirm the outcome with a direct ImClient call where
 * the screen alone cannot show it. rows() and tap() are small view helpers for list contents and
 * for clicks inside dialogs.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import alliance.ui.binding.AuigroupFragmentAllianceAndGroupOvBinding;
import alliance.ui.binding.GroupCheckInfoBinding;
import mi.ak.auialliance.groupCheckInfo.AUIGroupCheckInfoActivity;
import mi.ak.auialliance.groupSetting.groupAdmin.AUIGroupAdminActivity;
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminAddFragment;
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminFragment;
import alliance.ui.binding.AuigroupFragmentAddAdminBinding;
import alliance.ui.binding.AuigroupFragmentAdminBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import java.util.ArrayList;
import java.util.List;
import mi.ak.auialliance.groupSetOwner.AUIGroupSetOwnerActivity;
import alliance.ui.binding.AuigroupActivitySetOwnerBinding;
import android.content.ClipboardManager;
import android.content.Context;
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo;
import mi.ak.auialliance.groupJoin.AUIGroupAndAllianceOVFragment;
import mi.ak.auialliance.groupJoin.AUIGroupAndAllianceOverviewActivity;
import mi.ak.meng.AppTestRunner;
import mi.ak.auialliance.groupJoin.AUIGroupJoinSetVestActivity;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.user.AIMJaldeRa;
import org.robolectric.annotation.Config;
import java.util.Arrays;

/** Group pages that nothing in the app opens, each run from its own start on a phone. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupPagesTest extends ImTestSupport {

    /** Ann's group "Horns" with Bob (made admin) and Cat; Ann is signed in after. Returns {orgId, groupId}. */
    String[] band(String annPhone) {
        // Bob and Cat are registered first so their user ids exist when the group is made; Ann
        // signs in last, so the org and group are created under her account.
        String bob = signIn(newPhone(), "Bob");
        String cat = signIn(newPhone(), "Cat");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob, cat);
        // Done blocks the test thread, idling the main looper, until setGroupAdmins answers; an
        // error code from the core fails the test there.
        Done admin = new Done();
        ImClient.getGroupManager().setGroupAdmins(groupId, Collections.singletonList(bob), admin);
        admin.await();
        // Index 0 is the org id and index 1 the group id; every test passes them to intent() in
        // that order.
        return new String[]{orgId, groupId};
    }

    /**
     * Both ids travel as string extras under the keys alliance_id and group_id, for whichever
     * screen class is given.
     */
    static Intent intent(Class<?> screen, String orgId, String groupId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("alliance_id", orgId).putExtra("group_id", groupId);
    }

    @Test
    public void aNewcomerPreviewsTheGroupAndItsOrgThenJoinsWithTheVestHePicks() throws Exception {
        // Dan's phone is kept because band() signs Ann in, and Dan must be signed back in
        // afterwards on the same account.
        String danPhone = newPhone();
        signIn(danPhone, "Dan");
        Result<AIMJaldeRa> singer = new Result<>();
        ImClient.getAllianceManager().addJaldeRa(null, "Singer", singer); // Dan's second vest
        // The vest must exist before Dan opens the join screen, or "Singer" could not appear in
        // its list; get() fails the test if the core reports an error.
        singer.get();
        String[] ids = band(newPhone());
        // band() leaves Ann signed in, so the preview would otherwise be seen by a group member
        // rather than a newcomer.
        signIn(danPhone, "Dan");
        AUIGroupAndAllianceOverviewActivity screen = Robolectric.buildActivity(AUIGroupAndAllianceOverviewActivity.class,
                intent(AUIGroupAndAllianceOverviewActivity.class, ids[0], ids[1])).setup().get();
        AuigroupFragmentAllianceAndGroupOvBinding shown = (AuigroupFragmentAllianceAndGroupOvBinding)
                OrgScreensTest.find(screen, AUIGroupAndAllianceOVFragment.class).getBinding();
        // The words checked next come from both the group and its org, so both name fields must be
        // filled before any of them is looked for.
        OrgScreensTest.settle(() -> shown.groupOvName.getText().length() > 0 && shown.groupOvOrgName.getText().length() > 0);
        for (String word : Arrays.asList("Group preview", "Horns", "Members: 3", "Organisation: Band")) {
            Phone.seen(screen, word);
        }
        String admins = shown.groupOvAdmins.getText().toString();
        // Ann (the creator) and Bob (made admin in band()) must be listed and Cat, a plain member,
        // not; the text itself is the failure message.
        assertTrue(admins, admins.contains("Ann") && admins.contains("Bob") && !admins.contains("Cat"));

        assertSame(shown.groupOvJoin, Phone.readable(screen.getWindow().getDecorView(), "Join group")); // a button, not the list's "Joined"
        Phone.tap(screen, "Join group");
        AUIGroupJoinSetVestActivity join = ChatScreenTest.opened(AUIGroupJoinSetVestActivity.class).get();
        // The join screen is laid out on every check so the vest list has bound its rows before
        // "Singer" is searched for.
        OrgScreensTest.settle(() -> {
            Phone.layOut(join);
            return GroupInfoJobsTest.shows(join.getWindow().getDecorView(), "Singer");
        });
        Phone.seen(join, "Dan");
        Phone.tap(join, "Singer");
        Phone.tap(join, "Next step");
        OrgScreensTest.settle(join::isFinishing);
        assertTrue(join.isFinishing());
        Result<AIMGroupMemberInfo> me = new Result<>();
        // The screen closing is not proof of the join, so the core is asked for Dan's own member
        // record in the group.
        ImClient.getGroupManager().getMyGroupMemberInfo(ids[1], me);
        assertEquals("Singer", me.get().getUserNick()); // he shows in the group with the vest he picked
    }

    @Test
    public void checkInfoShowsTheGroupAndItsAdmins() throws Exception {
        // Ann, the group's creator, is the one viewing the info page.
        String[] ids = band(newPhone());
        AUIGroupCheckInfoActivity screen = Robolectric.buildActivity(AUIGroupCheckInfoActivity.class,
                intent(AUIGroupCheckInfoActivity.class, ids[0], ids[1])).setup().get();
        GroupCheckInfoBinding shown = screen.getMBinding();
        OrgScreensTest.settle(() -> shown.groupCheckInfoName.getText().length() > 0);
        assertEquals("Horns", shown.groupCheckInfoName.getText().toString());
        assertEquals("Members: 3", shown.groupCheckInfoMemberNum.getText().toString());
        // band() made exactly one user, Bob, an admin, so the admin list holds one row.
        assertEquals(1, shown.groupAdminRv.getAdapter().getItemCount());
        Phone.seen(screen, "Group info");
        Phone.seen(screen, "Members: 3");
    }

    @Test
    public void ownerCardShowsACodeThatOpensTheGroup() throws Exception {
        String[] ids = band(newPhone());
        AUIGroupSetOwnerActivity screen = Robolectric.buildActivity(AUIGroupSetOwnerActivity.class,
                intent(AUIGroupSetOwnerActivity.class, ids[0], ids[1])).setup().get();
        AuigroupActivitySetOwnerBinding shown = screen.getMBinding();
        // The code image is waited for, since the card is only complete once it is drawn.
        OrgScreensTest.settle(() -> shown.activitySetOwnerQrIv.getDrawable() != null);
        assertEquals("Horns", shown.activitySetOwnerNameTv.getText().toString());
        Phone.seen(screen, "Group owner card");
        Phone.seen(screen, mi.ak.auialliance.R.id.activity_set_owner_qr_iv);
        // Tapping the code text is expected to copy it; the clipboard is then compared with what
        // the card shows.
        Phone.tap(screen, shown.activitySetOwnerMeTv.getText().toString());
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        String code = clip.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(shown.activitySetOwnerMeTv.getText().toString(), code);
        Result<AIMGroupVerifyQrCodeResInfo> opened = new Result<>();
        // Resolving the copied code through the core must lead back to this group, which shows the
        // card's code is a working group code.
        ImClient.getGroupManager().verifyQrCode(code, opened);
        assertEquals(ids[1], opened.get().getGroupId());
    }

    /** The texts a list shows, after laying it out */
    static List<String> rows(RecyclerView list) {
        // The root is laid out first so the RecyclerView creates child views; only attached
        // children are read, and each must be a TextView or the cast fails.
        Phone.layOut(list.getRootView());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Walks the whole view tree and clicks every TextView whose text matches exactly, not just the
     * first; used on a dialog's own window, which is separate from the activity's views.
     */
    static void tap(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tap(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void ownerAddsAnAdminAndRemovesOne() throws Exception {
        String[] ids = band(newPhone());
        AUIGroupAdminActivity screen = Robolectric.buildActivity(AUIGroupAdminActivity.class,
                intent(AUIGroupAdminActivity.class, ids[0], ids[1])).setup().get();
        AuigroupFragmentAdminBinding admins = (AuigroupFragmentAdminBinding)
                OrgScreensTest.find(screen, AUIGroupAdminFragment.class).getBinding();
        // The admin list is read only once its adapter is set, since rows() would otherwise find
        // no children.
        OrgScreensTest.settle(() -> admins.fragmentAdminRv.getAdapter() != null);
        assertEquals(Collections.singletonList("Bob"), rows(admins.fragmentAdminRv));
        Phone.seen(screen, "Group admins");

        // "Add admin" swaps in the add fragment, which is looked up afresh once it exists.
        Phone.tap(screen, "Add admin");
        OrgScreensTest.settle(() -> OrgScreensTest.find(screen, AUIGroupAdminAddFragment.class) != null);
        AuigroupFragmentAddAdminBinding add = (AuigroupFragmentAddAdminBinding)
                OrgScreensTest.find(screen, AUIGroupAdminAddFragment.class).getBinding();
        OrgScreensTest.settle(() -> add.fragmentAddAdminVerRv.getAdapter().getItemCount() > 0);
        // Only Cat is offered, since Ann owns the group and Bob is already an admin.
        assertEquals(Collections.singletonList("Cat"), rows(add.fragmentAddAdminVerRv));
        // Confirm stays disabled until at least one candidate is picked.
        assertTrue(!add.titleBar.getRightButton().isEnabled());
        Phone.tap(screen, "Cat");
        // A tapped candidate appears in the horizontal list of picks.
        assertEquals(Collections.singletonList("Cat"), rows(add.fragmentAddAdminHorRv));
        Phone.tap(screen, "Confirm");
        // After Confirm the admin fragment is looked up again on every check, because the one
        // shown may be a new instance; the adapter is null-checked before its count is read.
        OrgScreensTest.settle(() -> OrgScreensTest.find(screen, AUIGroupAdminFragment.class) != null
                && ((AuigroupFragmentAdminBinding) OrgScreensTest.find(screen, AUIGroupAdminFragment.class).getBinding())
                .fragmentAdminRv.getAdapter() != null
                && ((AuigroupFragmentAdminBinding) OrgScreensTest.find(screen, AUIGroupAdminFragment.class).getBinding())
                .fragmentAdminRv.getAdapter().getItemCount() == 2);
        AuigroupFragmentAdminBinding back = (AuigroupFragmentAdminBinding)
                OrgScreensTest.find(screen, AUIGroupAdminFragment.class).getBinding();
        List<String> both = rows(back.fragmentAdminRv);
        assertTrue(both.toString(), both.contains("Bob") && both.contains("Cat"));

        // Tapping an admin's row opens a dialog, and the Delete button is found by the app's own
        // string inside that dialog's window.
        Phone.tap(screen, "Bob");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(mi.ak.auialliance.R.string.Delete));
        // The binding fetched after Confirm is reused here; removing Bob should leave one row.
        OrgScreensTest.settle(() -> back.fragmentAdminRv.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Cat"), rows(back.fragmentAdminRv));
    }
}
