package mi.ak.meng;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest and the resource apk that the build makes are the ones Robolectric runs, with the first commit's ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {

    @Test
    public void launcherAndPinnedIdsReachTheRuntime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        assertEquals("mi.ak.auimain.ui.AUISplashActivity",
                context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name);
        assertEquals("mi.ak.auialliance.AUIAllianceService", context.getPackageManager()
                .resolveContentProvider("mi.ak.meng.alliance-service", PackageManager.GET_META_DATA).name);
        // values from the first commit's R files (src/main/java/mi/ak/meng/R$id.java, mi/ak/auimain/R$string.java)
        assertEquals("login_activity_fragment_container", context.getResources().getResourceEntryName(0x7f090399));
        assertEquals(context.getString(R.string.app_name), context.getResources().getString(0x7f110577));
    }
}
