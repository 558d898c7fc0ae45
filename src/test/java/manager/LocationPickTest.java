/*
 * Drives a one-to-one chat through sharing a place, under Robolectric. The more panel's location
 * option starts the picker for a result, and a search tip is set on the picker's list, chosen and
 * sent. The picker's result is handed back to the chat, whose message row opens the map page. That
 * page's navigate sheet is checked before and after a map app is installed. The core answers from
 * its own thread, so each wait goes through the shared settle helpers, and the three activity
 * controllers are torn down in the reverse of the order they were opened.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.location.nav.LocationSearchFragment;
import app.location.nav.TipAdapter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import java.util.Arrays;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.widget.moreoperation.location.LocationGetActivity;
import mi.ak.auiconversation.widget.moreoperation.location.LocationShowActivity;
import mi.ak.meng.AppTestRunner;

/** The "more" panel's location option opens the picker; the point chosen there is sent to the chat (and shown). */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class LocationPickTest extends ImTestSupport {

    @Test
    public void theLocationOptionOpensThePickerAndThePointChosenIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's utilities are set up on the test application before any screen is built, as
        // MainTabsTest.host also does.
        UtilsInitializer.init(app);
        // Bob's id is kept as the chat partner handed to openChat; Ann signs in after him.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Walkers");
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();

        String location = app.getString(R.string.GroupManagement_InstantChat_Location_Icon_General);
        // The more panel fills its options after posted work runs, so the test waits until a row
        // showing the location label exists before tapping it.
        OrgScreensTest.settle(() -> ChatJobsTest.find(chat.binding.panelMore, location) != null);
        // Both location permissions are granted before the tap, and the next lines expect the tap
        // to start the picker activity itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChatJobsTest.clickText(chat.binding.panelMore, location);
        // The recorded request is consumed here; its intent is reused when the result is handed
        // back to the chat.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(LocationGetActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is built from the exact intent the chat started, so it gets the same extras.
        ActivityController<LocationGetActivity> pick = Robolectric.buildActivity(LocationGetActivity.class, picker.intent).setup();
        LocationGetActivity get = pick.get();

        Phone.seen(get, "Location");
        Phone.seen(get, R.id.auiconversation_activity_location_locate);
        Phone.tap(get, "My location");
        // Idling lets the posted loading dialog appear before it is looked up as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The text is checked inside the latest dialog's own window, which is the point of the
        // trailing note.
        Phone.readable(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Loading"); // on a box of its own, not over the page
        Phone.tap(get, "Search for a place");
        // The search page is added as a fragment after the tap, so the test waits until it can be
        // found before using its binding.
        OrgScreensTest.settle(() -> OrgScreensTest.find(get, LocationSearchFragment.class) != null);
        LocationSearchFragment search = OrgScreensTest.find(get, LocationSearchFragment.class);
        // Typing the query only fills the field; the list's contents are set by hand on the next
        // lines.
        search.getMBinding().searchEditText.binding.etInput.setText("West Lake");
        RecyclerView tips = search.getMBinding().locationRecyclerView;
        Tip lake = new Tip(); // the search SDK's web service can't be reached offline: its tip is listed as it would list it
        lake.setName("West Lake");
        lake.setDistrict("Xihu ");
        lake.setAddress("1 Longjing Road");
        lake.setPostion(new LatLonPoint(30.25, 120.14));
        ((TipAdapter) tips.getAdapter()).setItems(Arrays.asList(lake));
        // tapIn clicks the nearest clickable view that holds the tip's name.
        MediaJobsTest.tapIn(get, tips, "West Lake");
        RecyclerView pois = get.findViewById(R.id.auiconversation_activity_location_rv);
        // The chosen place shows as district plus address: "Xihu " with its trailing space,
        // followed by "1 Longjing Road", reads "Xihu 1 Longjing Road".
        OrgScreensTest.settle(() -> ChatJobsTest.find(pois, "Xihu 1 Longjing Road") != null);
        Phone.seen(get, "Xihu 1 Longjing Road");
        Phone.tap(get, "Send");
        // Sending closes the picker; its result code and intent are read on the next step.
        assertTrue(get.isFinishing());

        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // code and intent are delivered to the chat along with the original request intent.
        shadowOf(chat).receiveResult(picker.intent, shadowOf(get).getResultCode(), shadowOf(get).getResultIntent());
        RecyclerView messages = chat.binding.messageRecyclerView;
        // The location message row appears only after the core stores the message and posts back,
        // hence the wait before the assertion.
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "West Lake") != null);
        assertTrue(ChatScreenTest.row(chat, messages, "West Lake") != null);

        // the location tapped in the chat shows on its own page, with the way there
        ChatScreenTest.row(chat, messages, "West Lake").findViewById(R.id.fl_container).performClick();
        ActivityController<LocationShowActivity> show = ChatScreenTest.opened(LocationShowActivity.class);
        Phone.seen(show.get(), "West Lake");
        Phone.seen(show.get(), R.id.location_show_return);
        Phone.seen(show.get(), R.id.location_show_locate_now);
        Phone.seen(show.get(), R.id.location_show_goto_navigate);
        // Navigate posts the sheet; idling shows it so the latest dialog is the navigation sheet.
        Phone.tap(show.get(), "Navigate");
        shadowOf(Looper.getMainLooper()).idle();
        View ways = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Phone.seen(ways, "Install AMap to navigate"); // no map app on this phone
        // Registering a package with the map app's name makes the package manager report it
        // installed, so the sheet can offer it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(app.getPackageManager()).installPackage(amap);
        // After recreation, the sheet is the dialog fragment the fragment manager restored under
        // its tag, not the earlier dialog.
        show.recreate(); // turned with the sheet open: the sheet is made again, with the place
        shadowOf(Looper.getMainLooper()).idle();
        // requireDialog throws if the restored fragment holds no dialog, so this lookup also
        // checks that the sheet came back.
        Dialog sheet = ((DialogFragment) show.get().getSupportFragmentManager().findFragmentByTag("LocationNavDialog")).requireDialog();
        ways = sheet.getWindow().getDecorView();
        Phone.tap(ways, "AMap");
        // The route link's destination latitude 30.25 is the one set on the tip's LatLonPoint, so
        // the place survived the recreation.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("amapuri://route/plan/?dlat=30.25"));
        Phone.tap(ways, "Cancel");
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the sheet once the posted dismissal has run.
        assertFalse(sheet.isShowing());
        Phone.tap(show.get(), "Back");
        assertTrue(show.get().isFinishing());
        // Each controller is driven to destroyed, leaving no started activity behind for the next
        // test.
        show.pause().stop().destroy();
        pick.pause().stop().destroy();
        screen.pause().stop().destroy();
    }
}
