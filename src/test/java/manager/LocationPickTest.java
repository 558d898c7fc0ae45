package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.location.nav.LocationSearchFragment;
import app.location.nav.TipAdapter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import java.util.Arrays;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.widget.moreoperation.location.LocationGetActivity;
import mi.ak.meng.AppTestRunner;

/** Job 74: the "more" panel's location option opens the picker; the point chosen there is sent to the chat. */
@RunWith(AppTestRunner.class)
public class LocationPickTest extends ImTestSupport {

    @Test
    public void theLocationOptionOpensThePickerAndThePointChosenIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Walkers");
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();

        String location = app.getString(R.string.GroupManagement_InstantChat_Location_Icon_General);
        OrgScreensTest.settle(() -> ChatJobsTest.find(chat.binding.panelMore, location) != null);
        ChatJobsTest.clickText(chat.binding.panelMore, location);
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(LocationGetActivity.class.getName(), picker.intent.getComponent().getClassName());
        ActivityController<LocationGetActivity> pick = Robolectric.buildActivity(LocationGetActivity.class, picker.intent).setup();
        LocationGetActivity get = pick.get();

        get.findViewById(R.id.auiconversation_activity_location_search).performClick();
        OrgScreensTest.settle(() -> OrgScreensTest.find(get, LocationSearchFragment.class) != null);
        LocationSearchFragment search = OrgScreensTest.find(get, LocationSearchFragment.class);
        search.getMBinding().searchEditText.binding.etInput.setText("West Lake");
        RecyclerView tips = search.getMBinding().locationRecyclerView;
        Tip lake = new Tip(); // the search SDK's web service can't be reached offline: its tip is listed as it would list it
        lake.setName("West Lake");
        lake.setDistrict("Xihu ");
        lake.setAddress("1 Longjing Road");
        lake.setPostion(new LatLonPoint(30.25, 120.14));
        ((TipAdapter) tips.getAdapter()).setItems(Arrays.asList(lake));
        ChatJobsTest.clickText(tips, "West Lake");
        RecyclerView pois = get.findViewById(R.id.auiconversation_activity_location_rv);
        OrgScreensTest.settle(() -> ChatJobsTest.find(pois, "Xihu 1 Longjing Road") != null);
        ChatJobsTest.clickText(get.findViewById(R.id.title_bar), app.getString(R.string.Send));
        assertTrue(get.isFinishing());

        shadowOf(chat).receiveResult(picker.intent, shadowOf(get).getResultCode(), shadowOf(get).getResultIntent());
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "West Lake") != null);
        assertTrue(ChatScreenTest.row(chat, messages, "West Lake") != null);
        pick.pause().stop().destroy();
        screen.pause().stop().destroy();
    }
}
