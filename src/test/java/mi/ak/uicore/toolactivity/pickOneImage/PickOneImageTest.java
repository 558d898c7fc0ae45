/*
 * Tests the single-image picker end to end under Robolectric against a fake media store that
 * serves one JPEG row. openPicker writes that JPEG, registers the provider, grants read permission
 * and starts the activity with a CropRatio extra. Helper methods then idle the looper and lay out
 * the window until the grid shows the photo, and tap it. The uncropped test expects result code 1
 * and a content URI built from row id 7. The crop test opens the crop page, cancels back to the
 * albums, taps the photo again, and taps Rotate and Crop until the activity finishes with code 2
 * and a non-empty file.
 */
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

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

import manager.Phone;
import mi.ak.uicore.R;

/** Picking one image: without a crop ratio the tapped photo goes back to the caller, with one it is cropped first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = Phone.SIZE)
public class PickOneImageTest {

    /** The device's media store, holding one photo (its rows and its file) */
    public static class OnePhotoMedia extends ContentProvider {
        /**
         * The field is static because Robolectric creates the provider itself. openPicker must set
         * it before the picker queries, and every query and openFile reads it afresh.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The row is kept as a map so any projection the picker asks for can be answered by
            // column name; a column missing from the map gets null.
            java.util.Map<String, Object> row = new java.util.HashMap<>();
            row.put("_id", 7L);
            row.put("_data", path);
            row.put("_display_name", "beach.jpg");
            row.put("date_modified", 1L);
            row.put("mime_type", "image/jpeg");
            // The size is read from the written file, so it matches the bytes that openFile
            // serves.
            row.put("_size", new File(path).length());
            row.put("duration", 0L);
            // A null projection means all columns, so the map's keys become the column list; their
            // HashMap order does not matter to a cursor that is read by name.
            String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            MatrixCursor.RowBuilder line = cursor.newRow();
            // Values are added in the same order as the columns, which matches the MatrixCursor
            // header.
            for (String column : columns) line.add(row.get(column));
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same photo read-only, whatever mode is asked for.
            return android.os.ParcelFileDescriptor.open(new File(path), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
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

    /** The photo beach.jpg in the media store; the picker opened with the crop ratio shows its grid */
    static PickOneImageToolActivity openPicker(float cropRatio) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(new File(app.getFilesDir(), "Camera"), "beach.jpg");
        // mkdirs must run first, because FileOutputStream fails when the parent folder is missing.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40 by 30 bitmap compressed to JPEG at quality 90 gives a real image file
            // with a nonzero size.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        OnePhotoMedia.path = photo.getPath();
        // Registering under MediaStore.AUTHORITY makes every media-store URI the picker queries
        // resolve to OnePhotoMedia.
        Robolectric.setupContentProvider(OnePhotoMedia.class, MediaStore.AUTHORITY);
        // The read permission is granted before the activity is built, so it is already held when
        // the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        // The tests pass -1 for the uncropped path and 1 for the crop path.
        Intent intent = new Intent(app, PickOneImageToolActivity.class).putExtra("CropRatio", cropRatio);
        PickOneImageToolActivity screen =
                Robolectric.buildActivity(PickOneImageToolActivity.class, intent).setup().get();
        showGrid(screen);
        Phone.seen(screen, R.id.pick_one_image_title_iv);
        Phone.seen(screen, "Back");
        return screen;
    }

    /** Lays the window out at the phone's size until the grid shows the photo */
    static RecyclerView showGrid(PickOneImageToolActivity screen) {
        // Loading is asynchronous, so the loop idles the main looper and lays out again until the
        // grid has a child or 5 seconds of wall time pass.
        long end = System.currentTimeMillis() + 5000;
        RecyclerView grid = screen.findViewById(R.id.pick_one_image_rv);
        while ((grid == null || grid.getChildCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Phone.layOut(screen);
            // The grid is looked up again on each pass, because it may not exist until the content
            // view is set.
            grid = screen.findViewById(R.id.pick_one_image_rv);
        }
        // After the timeout this assertion fails instead of the test hanging; a grid that is still
        // null throws NullPointerException here instead.
        assertEquals(1, grid.getChildCount());
        return grid;
    }

    /** Taps the photo the grid shows */
    static void tapPhoto(PickOneImageToolActivity screen) {
        RecyclerView grid = showGrid(screen);
        assertTrue(Phone.hasRoom(grid.getChildAt(0)));
        grid.getChildAt(0).performClick();
        // Idling lets work posted by the click run before the caller checks the result, such as
        // finishing or opening the crop page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedPhotoIsReturnedUncropped() throws IOException {
        PickOneImageToolActivity screen = openPicker(-1f);

        tapPhoto(screen);

        assertTrue(screen.isFinishing());
        // Code 1 marks an uncropped pick; the crop test expects 2.
        assertEquals(1, shadowOf(screen).getResultCode());
        Uri picked = shadowOf(screen).getResultIntent().getParcelableExtra("data");
        // The expected URI is the external images content URI with the row's _id, 7, appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), 7L), picked);
    }

    @Test
    public void aTappedPhotoIsRotatedAndCroppedOnTheCropPage() throws Exception {
        PickOneImageToolActivity screen = openPicker(1f);
        tapPhoto(screen);
        Phone.seen(screen, R.id.crop_image_rotate_iv);
        // Cancel leaves the crop page, and the photo is then tapped a second time so the crop runs
        // from a fresh crop page.
        Phone.tap(screen, "Cancel"); // back to the albums
        tapPhoto(screen);

        long end = System.currentTimeMillis() + 5000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) { // the picture loads, then is cut
            // The sleep gives the loading thread real time, because idling the looper alone does
            // not advance other threads. Rotate and Crop are tapped on every pass until the
            // activity finishes or 5 seconds pass.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            Phone.tap(screen, "Rotate");
            shadowOf(Looper.getMainLooper()).idle();
            Phone.tap(screen, "Crop");
        }
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());
        Uri cropped = shadowOf(screen).getResultIntent().getParcelableExtra("data");
        // The returned URI's path is opened as a local file, and it must hold the written crop.
        assertTrue(new File(cropped.getPath()).length() > 0);
    }
}
