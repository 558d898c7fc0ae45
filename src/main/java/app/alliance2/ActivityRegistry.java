/*
 * Builds a lookup from each activity declared for the app's own package to its fully qualified
 * class name, keyed by the part after the last dot. init stores the context and fills the shared
 * activityNames map once; later calls return at once.
 */
package app.alliance2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityRegistry {
    public static final String TAG = "b";
    public static final ActivityRegistry INSTANCE = new ActivityRegistry();
    public static Context context;
    public static final Map<String, String> activityNames = new HashMap<>();

    public ActivityRegistry() {
    }

    public static boolean initialized = false;

    public static synchronized void init(Context context1) {
        if (initialized) {
            return;
        }
        context = context1;
        if (context1 == null) {
            Logger.error(TAG, "init failed, context is null.");
            return;
        }
        // initialized is set only after a non-null context has been scanned, so a call with null
        // can be followed by a retry.
        registerActivities(context1);
        initialized = true;
    }

    // Maps each declared activity's simple class name to its full class name
    public static void registerActivities(Context context) {
        List<String> classList = new ArrayList<>();
        PackageManager packageManger = context.getPackageManager();
        ActivityInfo[] activities = null;
        try {
            PackageInfo packageInfo = packageManger.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            activities = packageInfo.activities;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (activities != null) {
            for (ActivityInfo activityInfo : activities) {
                classList.add(activityInfo.name);
            }
        }

        for (String path : classList) {
            // Example: a.b.MainActivity splits to [a, b, MainActivity] and maps MainActivity to
            // a.b.MainActivity; if two activities share a simple name, the later one in the array
            // wins.
            String[] array = path.split("\\.");
            String activity = array[array.length - 1];
            activityNames.put(activity, path);
        }
    }
}
