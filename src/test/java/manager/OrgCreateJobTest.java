/*
 * Drives organisation creation through the app's screens under Robolectric, with a freshly
 * signed-in test user in each test. createScreen walks from a newly built main screen through the
 * drawer's add-organisation item and the register guide to the create form, and two of the tests
 * start from it. The activation test reaches the same form another way, by tapping an unpaid org
 * in the drawer. Each test checks the outcome both on screen (toasts, shown fragments, started
 * activities) and through the IM client's alliance manager, so a user must be signed in before any
 * screen is built.
 */
package manager;

import static manager.OrgScreensTest.find;
import static manager.OrgScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import alliance.create.AllianceCreateFragment;
import alliance.create.LeagueQaDialog;
import go.core.Shop;
import mi.ak.auialliance.allianceCreate.create.AUIAllianceCreateActivity;
import mi.ak.auialliance.allianceCreate.resourceChoose.AUIAllianceResourceChosenFragment;
import mi.ak.auialliance.allianceMain.registerGuide.AUIRegisterGuideActivity;
import mi.ak.auimain.main.AUIMainActivity;

/** A new user with no organisation creates one from the main screen's drawer, through the guide; an unpaid one, once paid, is activated */
@RunWith(mi.ak.meng.AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class OrgCreateJobTest extends ImTestSupport {

    /**
     * Runs before each test so that activities left by earlier tests do not sit above the ones
     * this test builds.
     */
    @org.junit.Before
    public void closeEarlierScreens() {
        app.uicore.util.ActivityUtil.finishAllActivities();
    }

    /** The create screen, opened from the drawer's "add organisation" and the guide's create choice */
    static AUIAllianceCreateActivity createScreen() throws InterruptedException {
        AUIMainActivity main = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        // The condition never holds, so this waits for no particular event; the main screen's
        // pending start-up work simply gets settle's own time to run.
        settle(() -> false);
        // The drawer's last child is its sliding panel, where the add-organisation row lives.
        ViewGroup drawer = main.getMBinding().drawerLayout;
        // Clearing the queue of started intents first means the activity looked up next comes from
        // this click and not from anything main started while loading.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        OrgJobsTest.withText(drawer.getChildAt(drawer.getChildCount() - 1), main.getString(mi.ak.auimain.R.string.auimain_drawer_add_org)).performClick();
        AUIRegisterGuideActivity guide = ChatScreenTest.opened(AUIRegisterGuideActivity.class).get();
        Phone.seen(guide, "Join with an invitation code");
        Phone.seen(guide, "Scan a QR code");
        Phone.tap(guide, "Create an organisation");
        AUIAllianceCreateActivity create = ChatScreenTest.opened(AUIAllianceCreateActivity.class).get();
        // The create activity shows its form in a fragment that may attach later, so the check
        // waits for it before looking for the title or the name field.
        settle(() -> find(create, AllianceCreateFragment.class) != null);
        Phone.seen(create, "Create an organisation");
        Phone.seen(create, mi.ak.auialliance.R.id.auialliance_fragment_base_info_name_et);
        return create;
    }

    @Test
    public void createAnOrgWithTheBoughtPackageAndOpenItInMain() throws Exception {
        String phone = newPhone();
        signIn(phone, "Ann");
        // Buys a package for 365 days and 500 members ahead of time, so the package step later has
        // something to offer.
        Shop.buyPackage(phone, 365, 500);
        AUIAllianceCreateActivity create = createScreen();
        AllianceCreateFragment form = find(create, AllianceCreateFragment.class);

        Phone.tap(create, "What is an organisation?"); // the Q&A sheet, then back to the name
        settle(() -> find(create, LeagueQaDialog.class) != null);
        Phone.readable(find(create, LeagueQaDialog.class).requireDialog().getWindow().getDecorView(), "Got it"); // not white on white
        Phone.tap(find(create, LeagueQaDialog.class).requireDialog().getWindow().getDecorView(), "Got it");
        settle(() -> find(create, LeagueQaDialog.class) == null);

        // A one-character name is rejected. The expected result is the too-short toast, with the
        // form staying put and no package fragment attached.
        form.getMBinding().nameEdit.getEditText().setText("R");
        Phone.tap(create, "Next");
        settle(() -> false);
        assertEquals(create.getString(mi.ak.auialliance.R.string.Club_CreateLeague_NameTooShort_Hint_General),
                ShadowToast.getTextOfLatestToast());
        assertNull(find(create, AUIAllianceResourceChosenFragment.class));

        form.getMBinding().nameEdit.getEditText().setText("Rowing club");
        form.getMBinding().introEdit.getEditText().setText("On the river");
        Phone.tap(create, "Next");
        // Waits for both the package fragment and its next-step text. The second tap on Next only
        // makes sense once the bought package has loaded and that button shows.
        settle(() -> find(create, AUIAllianceResourceChosenFragment.class) != null
                && find(create, AUIAllianceResourceChosenFragment.class).getMBinding().nextStepText.getVisibility() == View.VISIBLE);
        Phone.seen(create, "Choose a package");
        Phone.seen(create, "Valid until");
        Phone.tap(create, "Next");

        AUIMainActivity main = ChatScreenTest.opened(AUIMainActivity.class).get();
        // Main is opened with the new org's id as an extra. The assertions below tie that id to
        // the org list, the main org and the stored description.
        String orgId = main.getIntent().getStringExtra("orgId");
        assertEquals(List.of("Rowing club"), OrgScreensTest.orgNames());
        assertEquals(orgId, ImClient.getAllianceManager().getMainOrgId());
        assertEquals("On the river", OrgJobsTest.orgInfo(orgId).getDesc());
    }

    @Test
    public void anOrgPaidForAfterItWasMadeIsActivatedFromTheDrawer() throws Exception {
        String phone = newPhone();
        signIn(phone, "Cy");
        String orgId = OrgAndGroupTest.createOrg("Band"); // no package: it waits for payment
        // Pays the org's pending order for 365 days and 50 members, the quota asserted at the end.
        Shop.payOrder(phone, orgId, 365, 50);
        AUIMainActivity main = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        ViewGroup drawer = main.getMBinding().drawerLayout;
        // Like createScreen, this takes the drawer's last child as the panel that lists the user's
        // orgs.
        View panel = drawer.getChildAt(drawer.getChildCount() - 1);
        // Waits until the drawer has loaded the org list and shows the unpaid org by name.
        settle(() -> OrgJobsTest.withText(panel, "Band") != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        OrgJobsTest.withText(panel, "Band").performClick();

        org.robolectric.android.controller.ActivityController<AUIAllianceCreateActivity> screen = ChatScreenTest.opened(AUIAllianceCreateActivity.class);
        AUIAllianceCreateActivity create = screen.get();
        settle(() -> find(create, AllianceCreateFragment.class) != null);
        find(create, AllianceCreateFragment.class).getMBinding().nameEdit.getEditText().setText("Brass band");
        Phone.tap(create, "启用联盟"); // enable, with no package step
        screen.pause().stop(); // the user leaves the app while the request runs, and comes back
        // The counter sits in a one-element array because the lambda can only change a captured
        // local through an object. The condition first turns true on its eleventh evaluation,
        // which gives the request a bounded number of settle rounds while the screen is stopped.
        int[] rounds = {0};
        settle(() -> ++rounds[0] > 10);
        // Brings the same activity back to the foreground so the result of the request made while
        // it was stopped can be delivered.
        screen.restart().start().resume();

        // After activation the app opens main on the activated org. The stored org also now has
        // the name typed into the form in place of "Band", and the paid quota.
        assertEquals(orgId, ChatScreenTest.opened(AUIMainActivity.class).get().getIntent().getStringExtra("orgId"));
        assertEquals(1, OrgJobsTest.orgInfo(orgId).getStatus());
        assertEquals("Brass band", OrgJobsTest.orgInfo(orgId).getOrgName());
        assertEquals(50, OrgJobsTest.orgInfo(orgId).getMemberNumQuota());
    }

    @Test
    public void skippingThePackageCreatesNothingAndKeepsTheFormForNextTime() throws Exception {
        signIn(newPhone(), "Bea");
        AUIAllianceCreateActivity create = createScreen();
        find(create, AllianceCreateFragment.class).getMBinding().nameEdit.getEditText().setText("Chess club");
        Phone.tap(create, "Next");
        // With no package bought, the package fragment shows its go-to-shop layout instead of a
        // next-step button.
        settle(() -> find(create, AUIAllianceResourceChosenFragment.class) != null
                && find(create, AUIAllianceResourceChosenFragment.class).getMBinding().goShopLayout.getVisibility() == View.VISIBLE);
        Phone.seen(create, "No package yet");
        Phone.tap(create, "Skip");

        ChatScreenTest.opened(AUIMainActivity.class);
        assertEquals(List.of(), OrgScreensTest.orgNames());
        // A second pass through the drawer and guide must find the name typed before skipping, and
        // no organisation was created in between.
        AUIAllianceCreateActivity again = createScreen();
        assertEquals("Chess club", find(again, AllianceCreateFragment.class).getMBinding().nameEdit.getText());
    }
}
