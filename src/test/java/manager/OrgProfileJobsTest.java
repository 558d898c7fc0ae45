/*
 * Tests the org profile screen from three sides on a phone-sized screen: the owner, a plain
 * member, and a member the owner has removed. Each test builds its state through alliance manager
 * calls, switching the signed-in user with signIn. It then opens the profile through the UI,
 * either from the org name in the conversation list's title or from the org list, and taps through
 * its dialogs. The static helpers page, fromTitle and organisationRequestsShow each wait with
 * settle for their screen to load before returning.
 */
package manager;

import static manager.OrgScreensTest.find;
import static manager.OrgScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import alliance.ui.binding.OrgProfileMainBinding;
import app.conversationlist.ConversationListFragment;
import dialog.SecondConfirmDialog;
import mi.ak.auialliance.R;
import mi.ak.auialliance.allianceMain.orgList.AUIAllianceListActivity;
import mi.ak.auialliance.profile.org.AUIOrgApplyWithMsgFragment;
import mi.ak.auialliance.profile.org.AUIOrgProfileActivity;
import mi.ak.auialliance.profile.org.AUIOrgProfileMainFragment;
import mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.uicore.commonview.bigImageView.AUICoreImageViewActivity;
import mi.ak.uicore.commonview.widget.AUIBaseInputReasonFragment;

/** The org profile as owner, member and removed member: sections, avatar, quit, asking to join again */
@RunWith(mi.ak.meng.AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class OrgProfileJobsTest extends ImTestSupport {

    /**
     * Finishing every open activity first means getTopActivity below returns a screen this test
     * opened, not one left by an earlier test.
     */
    @org.junit.Before
    public void closeEarlierScreens() {
        app.uicore.util.ActivityUtil.finishAllActivities();
    }

    /** The profile page of the activity once it shows the org */
    static OrgProfileMainBinding page(FragmentActivity profile) throws InterruptedException {
        // The fragment exists before its data arrives; a non-empty org name marks the profile as
        // loaded, so callers can read its other fields at once.
        settle(() -> find(profile, AUIOrgProfileMainFragment.class) != null
                && find(profile, AUIOrgProfileMainFragment.class).getMBinding().tvOrgName.getText().length() > 0);
        return find(profile, AUIOrgProfileMainFragment.class).getMBinding();
    }

    /** The main screen on the org, and its profile opened by tapping the org's name in the conversation list's title */
    static OrgProfileMainBinding fromTitle(String orgId) throws InterruptedException {
        ConversationListFragment list = find(ChatScreenTest.mainScreen(orgId), ConversationListFragment.class);
        View title = list.getMBinding().mainTitleBar.findViewById(mi.ak.auiconversation.R.id.tv_org_name);
        // The title is matched against Choir, so callers must pass an org of that name; waiting
        // for it also ensures the title is bound before it is tapped.
        settle(() -> "Choir".contentEquals(((android.widget.TextView) title).getText()));
        title.performClick();
        // opened yields the profile activity that the tap started, and page then waits for it to
        // show the org.
        return page(ChatScreenTest.opened(AUIOrgProfileActivity.class).get());
    }

    @Test
    public void theOwnerSeesQuotaAndTransferAndAMemberQuitsFromTheMoreMenu() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgJobsTest.orgWithPackage(annPhone, "Choir", 365);
        OrgTitleMenusTest.join(this, orgId, bobPhone, annPhone);

        OrgProfileMainBinding owner = fromTitle(orgId);
        FragmentActivity ownersView = (FragmentActivity) app.uicore.util.ActivityUtil.getTopActivity();
        Phone.seen(ownersView, "Ann");
        // Two members, Ann and Bob, against the org's member quota; the member's checks below show
        // that a member does not see this count.
        Phone.seen(ownersView, "2/50");
        Phone.seen(ownersView, "Transfer ownership");
        Phone.seen(ownersView, "Expand members");
        Phone.seen(ownersView, "Manage organisation");
        // The owner's profile hides the More icon that the member uses below to quit.
        assertEquals(View.GONE, owner.moreImage.getVisibility());
        Phone.seen(ownersView, R.id.iv_org_avatar).performClick();
        // No avatar was set for the org, so the image viewer is told it shows the default one.
        assertTrue(ChatScreenTest.opened(AUICoreImageViewActivity.class).get().getIntent().getBooleanExtra("isDefaultOrgAvatar", false));

        signIn(bobPhone, "");
        OrgProfileMainBinding member = fromTitle(orgId);
        assertEquals(View.GONE, member.layoutOrgMemSize.getVisibility());
        assertEquals(View.GONE, member.tvTransferOrgOwner.getVisibility());
        FragmentActivity screen = (FragmentActivity) app.uicore.util.ActivityUtil.getTopActivity();
        // The loop runs the same More, quit and confirm path twice, and only the answer in the
        // last dialog differs. The assertion picks the expected org list from that answer: Cancel
        // leaves Choir, and the other label removes it.
        for (String answer : new String[] {screen.getString(R.string.Cancel), "继续退出"}) { // first thinks better of it
            Phone.tap(screen, "More");
            settle(() -> find(screen, SecondConfirmDialog.class) != null);
            // The quit option lives in the SecondConfirmDialog's own window, so the tap is aimed
            // at that dialog's decor view rather than the activity's.
            Phone.tap(find(screen, SecondConfirmDialog.class).requireDialog().getWindow().getDecorView(),
                    screen.getString(R.string.LeagueManagement_ProfilePage_ExitLeagueBtn_Resident_General));
            settle(() -> false);
            // The confirmation is a separate dialog opened by the quit option; the latest dialog
            // shown is that one.
            Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
            settle(() -> false);
            assertEquals(answer.equals("继续退出") ? List.of() : List.of("Choir"), OrgScreensTest.orgNames());
        }
        // After quitting, the main activity must have been started.
        ChatScreenTest.opened(AUIMainActivity.class);
    }

    /** Ann's org, from which she removed Bob; Bob, signed in, opens it from his org list: its profile */
    FragmentActivity removedMembersProfile(String annPhone, String bobPhone) throws InterruptedException {
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgJobsTest.orgWithPackage(annPhone, "Choir", 365);
        OrgTitleMenusTest.join(this, orgId, bobPhone, annPhone);
        Done removed = new Done();
        // Ann, still signed in as owner, removes Bob; await holds until the callback, so Bob's
        // sign-in below already sees the removal.
        ImClient.getAllianceManager().kickMember(orgId, bob, null, false, removed);
        removed.await();

        signIn(bobPhone, "");
        AUIAllianceListActivity list = Robolectric.buildActivity(AUIAllianceListActivity.class).setup().get();
        // Bob's own org list still shows Choir after his removal, and its row opens the profile.
        OrgManageJobsTest.row(list.getMBinding().orgListRv, "Choir").performClick();
        return ChatScreenTest.opened(AUIOrgProfileActivity.class).get();
    }

    @Test
    public void aRemovedMemberDeletesTheOrgFromTheirList() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        FragmentActivity profile = removedMembersProfile(annPhone, bobPhone);
        page(profile);
        // For a removed member the More dialog offers deleting the org from the list instead of
        // quitting.
        Phone.tap(profile, "More");
        settle(() -> find(profile, SecondConfirmDialog.class) != null);
        Phone.tap(find(profile, SecondConfirmDialog.class).requireDialog().getWindow().getDecorView(),
                profile.getString(R.string.Club_LeagueList_DeleteLeague_BtnTitle_General));
        settle(() -> false);
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.Delete));
        settle(profile::isFinishing);
        assertTrue(profile.isFinishing());
        assertEquals(List.of(), OrgScreensTest.orgNames());
        AUIAllianceListActivity list = (AUIAllianceListActivity) app.uicore.util.ActivityUtil.getTopActivity(); // back on the org list
        // The list shown under the closed profile must drop the Choir row once it reloads; every
        // round lays the screen out again, so a removed row stops being found.
        settle(() -> OrgJobsTest.withText(Phone.layOut(list), "Choir") == null);
        assertEquals(null, OrgJobsTest.withText(list.getMBinding().orgListRv, "Choir"));
        signIn(annPhone, "");
        assertEquals(List.of("Choir"), OrgScreensTest.orgNames()); // the org itself stays
    }

    @Test
    public void aRemovedMemberAsksToJoinAgainWithAMessageTheOwnerReads() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        FragmentActivity profile = removedMembersProfile(annPhone, bobPhone);
        // The org id is read back from the intent that the org list put on the profile activity.
        String orgId = profile.getIntent().getStringExtra("alliance_id");
        page(profile);
        Phone.seen(profile, "You were a member of this organisation");
        assertNotNull(Phone.readable(profile.getWindow().getDecorView(), "Apply to join").getBackground()); // a button of its own
        Phone.tap(profile, "Apply to join");
        // The reason form opens with a text that already names Bob; the test waits for that before
        // replacing it with its own message.
        settle(() -> find(profile, AUIOrgApplyWithMsgFragment.class) != null && find(profile, AUIBaseInputReasonFragment.class) != null
                && find(profile, AUIBaseInputReasonFragment.class).getInputText().contains("Bob"));
        AUIBaseInputReasonFragment input = find(profile, AUIBaseInputReasonFragment.class);
        input.getMBinding().baseFragmentInputReasonEt.getEditText().setText("Sorry, may I come back?");
        Phone.seen(profile, "Ask to join");
        Phone.tap(profile, "Send");
        settle(() -> find(profile, AUIOrgProfileMainFragment.class) != null && "Under review".contentEquals(
                find(profile, AUIOrgProfileMainFragment.class).getMBinding().orgApplyingButton.getText())); // back on the profile, reloaded
        // After sending, the applying button is disabled while the request is under review.
        assertFalse(page(profile).orgApplyingButton.isEnabled());
        assertEquals("Under review", page(profile).orgApplyingButton.getText().toString());
        Phone.readable(profile.getWindow().getDecorView(), "Under review");

        String catPhone = newPhone(); // Cat asks to join Ann's other org, which her main screen shows first
        signIn(catPhone, "Cat");
        signIn(annPhone, "");
        String band = OrgJobsTest.orgWithPackage(annPhone, "Band", 365);
        signIn(catPhone, "");
        Result<mi.ak.imlib.model.alliance.AIMOrgApplyResInfo> applied = new Result<>();
        // Cat, who is not a member, applies to Band directly through the alliance manager, and the
        // result is read before Ann signs back in.
        ImClient.getAllianceManager().applyJoinOrg(band, "Cat for the band", applied);
        applied.get();
        signIn(annPhone, "");
        // Band's requests are checked first; then mainScreen is asked for Choir, and Bob's message
        // must show under that org's requests.
        assertTrue(organisationRequestsShow(band, "Cat for the band"));
        assertTrue(organisationRequestsShow(orgId, "Sorry, may I come back?")); // the org main shows now, not the one before
    }

    /** Main on the org, its secretary opened from the conversation list, the organisation's requests: whether they show the text */
    static boolean organisationRequestsShow(String orgId, String text) throws InterruptedException {
        // The main screen is switched to the given org; its conversation list must settle on
        // exactly one conversation, the org's secretary.
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        settle(() -> conversations.getChildCount() == 1 && conversations.getChildAt(0).findViewById(R.id.unread_count) != null); // a conversation, not the loading placeholder
        Phone.layOut(main);
        conversations.getChildAt(0).performClick();
        AUISecretaryChatActivity secretary = ChatScreenTest.opened(AUISecretaryChatActivity.class).get();
        secretary.binding.tabLayout.getTabAt(3).select(); // the organisation's requests
        settle(() -> {
            // Laying the secretary screen out in each round measures the rows added since the last
            // round, so the text search can find them.
            Phone.layOut(secretary);
            return ChatScreenTest.shows(secretary.getWindow().getDecorView(), text);
        });
        boolean shows = ChatScreenTest.shows(secretary.getWindow().getDecorView(), text);
        // Both activities are finished, so the next call, often for another org, starts from a
        // fresh main screen.
        secretary.finish();
        main.finish();
        return shows;
    }
}
