package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.config.ImConnectionManager;
import app.uicore.util.PrefsStore;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.meng.AppTestRunner;

/** The chat's safety tips: the tip bar over an open chat while the phone's network is lost. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ChatTipsTest extends ImTestSupport {

    /** The phone's one network as the system shows it, its change told to the app's default-network callback */
    private static void network(Network phone, NetworkInfo info, boolean up) {
        ShadowConnectivityManager shadow = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        shadow.setActiveNetworkInfo(up ? info : null);
        if (!up) {
            for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
                callback.onLost(phone);
            }
            return;
        }
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadow.setNetworkCapabilities(phone, wifi); // its callbacks hear of the network's capabilities
    }

    @Test
    public void theOfflineTipShowsWhileTheNetworkIsLostAndGoesWhenItIsBack() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Tennis club");
        // the app's start past the privacy consent, in the foreground, on a phone online over Wi-Fi
        Application app = RuntimeEnvironment.getApplication();
        PrefsStore.getDefault().putBoolean("privacy_key", true);
        ImConnectionManager.getInstance().initRootCa(app);
        ImConnectionManager.getInstance().setEnabled(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network phone = connectivity.getActiveNetwork();
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        network(phone, info, true);
        OrgScreensTest.settle(() -> ImConnectionManager.getInstance().isConnected());

        AUIC2CChatActivity chat = ChatScreenTest.openChat(orgId, bob).get();
        String offline = app.getString(R.string.auiconversation_net_disconnected);
        OrgScreensTest.settle(() -> chat.getChatViewModel().getConversation() != null);
        assertFalse(ChatScreenTest.shows(chat.binding.chatTip, offline));

        network(phone, info, false);
        OrgScreensTest.settle(() -> ChatScreenTest.shows(chat.binding.chatTip, offline));
        Phone.readable(chat.binding.chatTip, offline); // the tip bar tells the network is lost, in words that read on its own background
        assertFalse(ImConnectionManager.getInstance().isConnected());

        network(phone, info, true);
        OrgScreensTest.settle(() -> !chat.binding.chatTip.isShown());
        assertFalse(chat.binding.chatTip.isShown());
        assertTrue("connected again", ImConnectionManager.getInstance().isConnected());
    }
}
