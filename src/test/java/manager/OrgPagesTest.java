/*
 * Drives the screen for adding groups to an organisation, started straight from an Intent that
 * carries the target org's profile. Ann owns two organisations: Choir, with the groups Altos and
 * Tenors, and Band, with none. The test first checks the layout against dp sizes. It then checks
 * that tapping the add button with nothing ticked neither closes the screen nor adds a group.
 * Finally it ticks both rows and checks that Band ends up holding them, in this order, and that
 * the screen closes.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import alliance.ui.binding.GroupChooseBinding;
import mi.ak.auialliance.R;
import mi.ak.auialliance.groupAdd.AUIGroupAddActivity;
import mi.ak.auialliance.widget.groupChoose.AUIAllianceGroupChosenFragment;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.alliance.AIMOrgApplyOverviewInfo;

/** The older organisation pages, run from their own start with the real application */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class OrgPagesTest extends ImTestSupport {

    /**
     * Reads the org's profile from the alliance manager through a Result callback; the test calls
     * it again after each step, so every read shows the groups the org holds at that moment.
     */
    static AIMAllianceInfo profile(String orgId) {
        Result<AIMAllianceInfo> info = new Result<>();
        ImClient.getAllianceManager().getOrgProfile(orgId, info);
        return info.get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a title too long for its bar is cut
    public void addMyGroupsToAnOrganisation() throws Exception {
        signIn(newPhone(), "Ann");
        String choir = OrgAndGroupTest.createOrg("Choir");
        OrgAndGroupTest.group(choir, "Altos");
        OrgAndGroupTest.group(choir, "Tenors");
        String band = OrgAndGroupTest.createOrg("Band");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIGroupAddActivity.class)
                .putExtra("alliance_info", profile(band));
        AUIGroupAddActivity activity = Robolectric.buildActivity(AUIGroupAddActivity.class, intent).setup().get();
        AUIAllianceGroupChosenFragment page = OrgScreensTest.find(activity, AUIAllianceGroupChosenFragment.class);
        GroupChooseBinding view = page.getMBinding();
        // Two rows means both of Choir's groups, Altos and Tenors, are listed as groups Ann can
        // add to Band.
        OrgScreensTest.settle(() -> view.allianceChooseGroupBoughtRv.getAdapter().getItemCount() == 2);
        Phone.apart(Phone.seen(activity, "Add groups"), Phone.seen(activity, "Altos"));
        assertEquals(0, ((TextView) Phone.seen(activity, "Add groups")).getLayout().getEllipsisCount(0)); // the title fits
        // Pixels per dp, so the checks below compare in dp: at a density of 2, the 8 dp margin is
        // 16 px and the tick must be exactly 48 px wide.
        float dp = activity.getResources().getDisplayMetrics().density;
        View altos = OrgManageJobsTest.row(view.allianceChooseGroupBoughtRv, "Altos");
        Rect name = new Rect(), tick = new Rect(), window = new Rect(); // each row keeps a margin on both sides
        altos.findViewById(R.id.choose_group_vh_name).getGlobalVisibleRect(name);
        altos.findViewById(R.id.choose_group_vh_checkbox).getGlobalVisibleRect(tick);
        activity.getWindow().getDecorView().getGlobalVisibleRect(window);
        assertTrue(name + " " + tick, name.left >= 8 * dp && tick.right <= window.right - 8 * dp && tick.width() == (int) (24 * dp));
        for (String control : new String[] {"Buy groups", "Add selected groups", "Skip"}) { // at the bottom, each with room to tap
            View shown = Phone.seen(activity, control);
            Rect at = new Rect();
            shown.getGlobalVisibleRect(at);
            assertTrue(control + " " + at, at.top > window.bottom / 2 && at.height() >= 40 * dp);
        }
        assertNotNull("a button", Phone.seen(activity, "Add selected groups").getBackground());

        Phone.tap(activity, "Add selected groups"); // nothing chosen yet: nothing is added
        // A condition that never holds makes settle run its full span, so any work the tap started
        // has finished before the screen and Band's groups are checked.
        OrgScreensTest.settle(() -> false);
        assertFalse(activity.isFinishing());
        assertEquals(0, profile(band).getGroups().size());

        OrgManageJobsTest.row(view.allianceChooseGroupBoughtRv, "Altos").performClick();
        OrgManageJobsTest.row(view.allianceChooseGroupBoughtRv, "Tenors").performClick();
        // The button's label carries the number of ticked rows, so after two ticks it reads with
        // (2) appended.
        Phone.tap(activity, "Add selected groups(2)");
        OrgScreensTest.settle(activity::isFinishing);

        assertTrue(activity.isFinishing());
        List<String> names = new ArrayList<>();
        for (AIMOrgApplyOverviewInfo group : profile(band).getGroups()) {
            names.add(group.getName());
        }
        assertEquals(List.of("Altos", "Tenors"), names);
    }
}
