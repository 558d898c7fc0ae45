/*
 * Tests the org, group and friend screens of the real application by building each activity with
 * Robolectric, editing fields and clicking views as a user does, then reading the outcome back
 * through the client's managers. settle and find are the shared tools that the other test classes
 * import. settle advances the main looper and real time until a condition holds, and find walks
 * the fragment tree for a shown fragment. orgNames and friendIds turn manager callbacks into plain
 * lists for assertions. Most tests sign in two users by phone and switch between them with signIn
 * before each side's step.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alliance.create.AllianceCreateFragment;
import android.content.Intent;
import android.widget.TextView;
import java.util.Arrays;
import java.util.HashSet;
import mi.ak.auialliance.groupOwner.createAndChooseMem.AUIGroupCreateChooseMemActivity;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult;
import org.robolectric.RuntimeEnvironment;
import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity;
import mi.ak.auialliance.profile.grp.AUIGrpProfileActivity;
import mi.ak.auialliance.profile.grp.AUIGrpProfileMainFragment;
import mi.ak.auialliance.profile.friend.AUIFriendProfileInputReasonFragment;
import mi.ak.auialliance.profile.friend.AUIFriendProfileMainFragment;
import mi.ak.auialliance.profile.friend.AUIFriendProfileSetRemarkFragment;
import mi.ak.imlib.model.friendship.AIMFriendInfo;
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment;
import mi.ak.auialliance.allianceCreate.create.AUIAllianceCreateActivity;
import mi.ak.auialliance.allianceCreate.create.fragment.AUIAllianceChooseResourceFragment;
import mi.ak.auialliance.allianceCreate.resourceChoose.AUIAllianceResourceChosenFragment;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;

/** The organisation, group and friend screens, driven as a user does, with the real application. */
@RunWith(RobolectricTestRunner.class)
public class OrgScreensTest extends ImTestSupport {

    /** Lets the main looper and the core's thread run until the condition holds (or a few seconds pass) */
    static void settle(java.util.function.BooleanSupplier until) throws InterruptedException {
        // At most 600 rounds, with the condition checked before each. Every round advances the
        // main looper's clock by 50 ms and sleeps 20 ms of real time so work on the core's own
        // thread can progress. A condition that never holds therefore costs about 12 seconds of
        // real sleep and 30 seconds of looper time.
        for (int i = 0; i < 600 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A last idle runs whatever the final round posted, whether the loop ended on the
        // condition or on the count.
        ShadowLooper.idleMainLooper();
    }

    /** The fragment of the given type shown anywhere in the activity */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // A copy of the activity's fragments, to which each visited fragment's children are
        // appended, so the loop walks the whole tree breadth first, with top-level fragments
        // before nested ones.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // A fragment without a view is not shown, so it is skipped, but its children are still
            // searched. Null comes back when no shown fragment of the type exists, which settle
            // conditions use to wait.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    static List<String> orgNames() {
        Result<List<AIMAllianceInfo>> list = new Result<>();
        // The organisations of whoever is signed in, read through a Result callback; the names
        // keep the manager's order.
        ImClient.getAllianceManager().fetchOrganizationList(list);
        List<String> names = new ArrayList<>();
        for (AIMAllianceInfo info : list.get()) {
            names.add(info.getOrgName());
        }
        return names;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void createAnOrganisationWithTheOfferedPackage() throws Exception {
        String phone = newPhone();
        signIn(phone, "Ann");
        // Ann buys a package before creating; the too-short-name test below buys none.
        go.core.Shop.buyPackage(phone, 365, 500);
        FragmentActivity activity = Robolectric.buildActivity(AUIAllianceCreateActivity.class).setup().get();
        settle(() -> find(activity, AllianceCreateFragment.class) != null);

        AllianceCreateFragment form = find(activity, AllianceCreateFragment.class);
        form.getMBinding().nameEdit.getEditText().setText("Rowing club");
        form.getMBinding().introEdit.getEditText().setText("On the river");
        Phone.tap(activity, "Next");
        // The resource step counts as ready once its next-step text is visible.
        settle(() -> find(activity, AUIAllianceResourceChosenFragment.class) != null
                && find(activity, AUIAllianceResourceChosenFragment.class).getMBinding().nextStepText.getVisibility() == View.VISIBLE);
        // The choose-resource fragment is shown along with the resource step.
        assertTrue(find(activity, AUIAllianceChooseResourceFragment.class) != null);

        Phone.tap(activity, "Next");
        // The second Next creates the org; waiting on orgNames polls the alliance manager each
        // round until the new name appears.
        settle(() -> orgNames().contains("Rowing club"));
        assertEquals(List.of("Rowing club"), orgNames());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
    public void aTooShortNameCreatesNothing() throws Exception {
        signIn(newPhone(), "Bea");
        FragmentActivity activity = Robolectric.buildActivity(AUIAllianceCreateActivity.class).setup().get();
        settle(() -> find(activity, AllianceCreateFragment.class) != null);

        find(activity, AllianceCreateFragment.class).getMBinding().nameEdit.getEditText().setText("R");
        Phone.tap(activity, "Next");
        int[] rounds = {0};
        // A counter instead of a condition: the supplier is checked before each round and first
        // exceeds 10 on its eleventh call, so exactly 10 rounds run, about 500 ms of looper time.
        settle(() -> ++rounds[0] > 10);
        assertTrue(find(activity, AUIAllianceChooseResourceFragment.class) == null);
        // A one-letter name must leave the form on its first step and create no org.
        assertEquals(List.of(), orgNames());
    }

    @Test
    public void createAGroupByChoosingAFriend() throws Exception {
        String bobPhone = newPhone();
        String annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Choir");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIGroupCreateChooseMemActivity.class)
                .putExtra("alliance_id", orgId);
        AUIGroupCreateChooseMemActivity activity = Robolectric.buildActivity(AUIGroupCreateChooseMemActivity.class, intent).setup().get();
        // The first child must hold a name view, marking a bound friend row rather than a
        // placeholder.
        settle(() -> activity.getMBinding().allRv.getChildCount() > 0
                && activity.getMBinding().allRv.getChildAt(0).findViewById(mi.ak.auialliance.R.id.tv_name) != null);
        View row = activity.getMBinding().allRv.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(mi.ak.auialliance.R.id.tv_name)).getText().toString());
        // Clicking the row ticks Bob; the title bar's right button then confirms the choice and
        // creates the group.
        row.performClick();
        activity.getMBinding().titleBar.getRightButton().performClick();
        // The group id is read from the view model, and settle polls until it is there.
        settle(() -> groupOf(activity) != null);

        Result<AIMGroupMemberSearchResult> members = new Result<>();
        // The first page of up to 10 members of the new group, with all four flags false and an
        // empty search text.
        ImClient.getGroupManager().getGroupMemberListPageInfo(orgId, groupOf(activity), false, false, false, false, 0, 10, "", members);
        HashSet<String> ids = new HashSet<>();
        for (AIMGroupMemberInfo m : members.get().getResultData()) {
            ids.add(m.getUserId());
        }
        // The creator counts as a member, so the group holds Ann as well as the chosen Bob.
        assertEquals(new HashSet<>(Arrays.asList(ann, bob)), ids);
    }

    /**
     * Any RuntimeException from the getter is taken as no group yet, so settle keeps polling
     * instead of failing.
     */
    private static String groupOf(AUIGroupCreateChooseMemActivity activity) {
        try {
            return activity.getViewModel().getPullGroupSuccessId();
        } catch (RuntimeException notYet) {
            return null;
        }
    }

    /** Opens the user's profile in the org, taps the action button and, when a reason is asked, sends one */
    private static FragmentActivity askToBeFriends(String orgId, String userId, String reason) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIFriendProfileActivity.class)
                .putExtra("alliance_id", orgId).putExtra("user_id", userId);
        FragmentActivity activity = Robolectric.buildActivity(AUIFriendProfileActivity.class, intent).setup().get();
        settle(() -> find(activity, AUIFriendProfileMainFragment.class) != null
                && find(activity, AUIFriendProfileMainFragment.class).getMBinding().infoContent.getVisibility() == View.VISIBLE);
        AUIFriendProfileMainFragment profile = find(activity, AUIFriendProfileMainFragment.class);
        // A profile of someone who is not yet a friend offers Add friend, and the test checks that
        // label before tapping it.
        assertEquals("Add friend", profile.getMBinding().nextStep.getText().toString());
        profile.getMBinding().nextStep.performClick();
        settle(() -> find(activity, AUIBaseInputReasonFragment.class) != null);
        AUIBaseInputReasonFragment input = find(activity, AUIBaseInputReasonFragment.class);
        input.getMBinding().baseFragmentInputReasonEt.getEditText().setText(reason);
        input.getMBinding().baseFragmentInputReasonSend.performClick();
        // The reason step has closed once its fragment is gone, which ends the helper with the
        // request sent.
        settle(() -> find(activity, AUIFriendProfileInputReasonFragment.class) == null);
        return activity;
    }

    static List<String> friendIds(String orgId) {
        Result<List<AIMFriendInfo>> friends = new Result<>();
        ImClient.getFriendManager().getFriendList(orgId, friends);
        List<String> ids = new ArrayList<>();
        for (AIMFriendInfo f : friends.get()) {
            ids.add(f.getUserFriendId());
        }
        return ids;
    }

    @Test
    public void addAFriendFromTheProfileAndTheOtherSideAgrees() throws Exception {
        String bobPhone = newPhone();
        String annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");

        askToBeFriends(orgId, bob, "Ann from the choir");
        // Ann's request alone makes no friendship, so her friend list stays empty until Bob acts.
        assertEquals(List.of(), friendIds(orgId));

        signIn(bobPhone, "");
        // Bob asking Ann in turn, while her request is open, makes them friends: his button turns
        // to Send message.
        FragmentActivity bobsView = askToBeFriends(orgId, ann, "Hello Ann");
        settle(() -> "Send message".contentEquals(find(bobsView, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText()));
        assertEquals(List.of(ann), friendIds(orgId));
        signIn(annPhone, "");
        // Both sides see the friendship, each listing only the other.
        assertEquals(List.of(bob), friendIds(orgId));
    }

    @Test
    public void joinAGroupFromItsProfile() throws Exception {
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        String groupId = OrgAndGroupTest.group(orgId, "Altos");

        // Bob, not in the group, opens its profile, which offers Join group until he is in.
        signIn(bobPhone, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIGrpProfileActivity.class)
                .putExtra("alliance_id", orgId).putExtra("group_id", groupId);
        FragmentActivity activity = Robolectric.buildActivity(AUIGrpProfileActivity.class, intent).setup().get();
        settle(() -> find(activity, AUIGrpProfileMainFragment.class) != null
                && "Join group".contentEquals(find(activity, AUIGrpProfileMainFragment.class).getMBinding().nextStep.getText()));
        assertEquals("Altos", find(activity, AUIGrpProfileMainFragment.class).getMBinding().name.getText().toString());
        find(activity, AUIGrpProfileMainFragment.class).getMBinding().nextStep.performClick();
        // Joining needs no approval here: the button turns to Send message after one tap.
        settle(() -> "Send message".contentEquals(find(activity, AUIGrpProfileMainFragment.class).getMBinding().nextStep.getText()));

        Result<AIMGroupMemberSearchResult> members = new Result<>();
        ImClient.getGroupManager().getGroupMemberListPageInfo(orgId, groupId, false, false, false, false, 0, 10, "", members);
        HashSet<String> ids = new HashSet<>();
        for (AIMGroupMemberInfo m : members.get().getResultData()) {
            ids.add(m.getUserId());
        }
        // The group now holds its creator Ann and the new member Bob.
        assertEquals(new HashSet<>(Arrays.asList(ann, bob)), ids);
    }

    @Test
    public void giveAFriendARemarkFromTheProfile() throws Exception {
        String bobPhone = newPhone();
        String annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        // Ann and Bob are friends before the profile opens, so it shows Send message and a remark
        // row.
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Choir");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIFriendProfileActivity.class)
                .putExtra("alliance_id", orgId).putExtra("user_id", bob);
        FragmentActivity activity = Robolectric.buildActivity(AUIFriendProfileActivity.class, intent).setup().get();
        settle(() -> find(activity, AUIFriendProfileMainFragment.class) != null
                && "Send message".contentEquals(find(activity, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText()));
        assertEquals("Bob", find(activity, AUIFriendProfileMainFragment.class).getMBinding().nameTv.getText().toString());
        find(activity, AUIFriendProfileMainFragment.class).getMBinding().setRemarkLayout.performClick();
        settle(() -> find(activity, AUIFriendProfileSetRemarkFragment.class) != null);
        AUIFriendProfileSetRemarkFragment remark = find(activity, AUIFriendProfileSetRemarkFragment.class);
        remark.getMBinding().content.getEditText().setText("Bob the bass");
        // The title bar's right button saves the remark and returns to the profile, which then
        // shows the remark in place of the name.
        remark.getMBinding().titleBar.getRightButton().performClick();
        settle(() -> find(activity, AUIFriendProfileMainFragment.class) != null
                && "Bob the bass".contentEquals(find(activity, AUIFriendProfileMainFragment.class).getMBinding().nameTv.getText()));

        Result<List<AIMFriendInfo>> friends = new Result<>();
        ImClient.getFriendManager().getFriendList(orgId, friends);
        // Bob is Ann's only friend in this org, so the first entry is his.
        assertEquals("Bob the bass", friends.get().get(0).getRemark());
    }
}
