package mi.ak.meng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.ImConnectionManager;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.uicore.pushNew.AkeyPopupActivity;

/** A push tapped on a Huawei phone before the IM core is up waits for it, then is routed. */
@RunWith(RobolectricTestRunner.class)
public class PushTapTest {

    @Test
    public void aPushTappedBeforeTheCoreIsReadyIsRoutedOnceItIs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the core is down, as after a logout (another test in this JVM may have started it)
        ImConnectionManager.getInstance().resetOnLogout();
        Intent push = new Intent(app, AkeyPopupActivity.class)
                .putExtra("orgId", "org-1")
                .putExtra("userId", "user-2")
                .putExtra("scene", AIMScene.C2C.ordinal());
        AkeyPopupActivity popup = Robolectric.buildActivity(AkeyPopupActivity.class, push).setup().get();
        StartProgram.settle();
        assertFalse("waits for the core", popup.isFinishing());

        // what the app does once the user has agreed to the privacy terms
        ImConnectionManager.getInstance().initRootCa(app);
        StartProgram.settle();

        assertTrue(ImConnectionManager.getInstance().isInited());
        assertTrue("routed once the core is up", popup.isFinishing());
    }
}
