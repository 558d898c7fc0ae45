package mi.ak.uicore.toolactivity.pickOneImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mi.ak.uicore.R;

/** Picking one image without a crop ratio returns the tapped photo to the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickOneImageTest {

    /** The device's media store, holding one photo */
    public static class OnePhotoMedia extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, path, "beach.jpg", 1L, "image/jpeg", 3L, 0L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aTappedPhotoIsReturnedUncropped() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(new File(app.getFilesDir(), "Camera"), "beach.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        OnePhotoMedia.path = photo.getPath();
        Robolectric.setupContentProvider(OnePhotoMedia.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent intent = new Intent(app, PickOneImageToolActivity.class).putExtra("CropRatio", -1f);
        PickOneImageToolActivity screen =
                Robolectric.buildActivity(PickOneImageToolActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.pick_one_image_rv);
        long end = System.currentTimeMillis() + 5000;
        while (grid.getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
        }
        assertEquals(1, grid.getChildCount());

        grid.getChildAt(0).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
        Uri picked = shadowOf(screen).getResultIntent().getParcelableExtra("data");
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), 7L), picked);
    }
}
