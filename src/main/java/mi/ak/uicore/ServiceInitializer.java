/*
 * Runs app-wide setup from a content provider's onCreate, which Android calls before
 * Application.onCreate, so ActivityRegistry is initialised early. The data methods do nothing and
 * return null or zero.
 */
package mi.ak.uicore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.alliance2.ActivityRegistry;

public class ServiceInitializer extends ContentProvider {
    @Override
    public boolean onCreate() {
        // The registry receives the process-wide application context rather than the provider's
        // own context.
        Context context = getContext().getApplicationContext();
        ActivityRegistry.init(context);

        initialize(context);
        return false;
    }

    /**
     * Hook for subclasses, run right after ActivityRegistry.init with the same application
     * context; it is empty here.
     */
    public void initialize(Context context) {

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
