/*
 * Exercises the chat's picture and video jobs under Robolectric against a media store faked by the
 * nested provider. The provider answers queries and file opens from rows that takePicture adds,
 * and it is registered under the media store's authority so the app reads those rows. Shared
 * helpers answer system pickers, drive measure and layout until lists show rows, and tap the
 * clickable control that holds a word. Each test follows one job through the screens: album
 * picking to sent messages, the viewer's swipe and save, bubble sizing, the search media tab,
 * creating an organisation with avatar and cover, the group avatar viewer, and reading an
 * invitation code from a gallery picture. Media.rows is static, so it is cleared before each test.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import alliance.create.AllianceCreateFragment;
import util.AppPaths;
import mi.ak.auialliance.allianceCreate.create.AUIAllianceCreateActivity;
import mi.ak.auialliance.allianceCreate.create.fragment.AUIAllianceCompleteInfoFragment;
import mi.ak.auialliance.allianceCreate.resourceChoose.AUIAllianceResourceChosenFragment;
import mi.ak.auialliance.profile.grp.AUIGrpProfileActivity;
import mi.ak.auialliance.profile.grp.AUIGrpProfileMainFragment;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.ui.search.chat.AUIChatSearchActivity;
import mi.ak.auiconversation.widget.component.valrora.ValroRaActivity;
import mi.ak.auiconversation.widget.moreoperation.photo.PhotoPickActivity;
import mi.ak.auiconversation.widget.moreoperation.photo.data.PhotoPickActivityResData;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.group.AIMGroupQrCodeParams;
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity;
import com.king.zxing.util.CodeUtils;
import mi.ak.uicore.commonview.bigImageView.AUICoreImageViewActivity;
import mi.ak.meng.AppTestRunner;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment;
import mi.ak.uicore.toolactivity.uploadPic.UploadCoverFragment;

/** The media jobs driven from the chat's screens, on pictures the test puts into the device's media store. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class MediaJobsTest extends ImTestSupport {

    /** The device's media store: the rows of the pictures a test made */
    public static class Media extends ContentProvider {
        /**
         * Static so that every provider instance Robolectric creates sees the same rows; each row
         * maps column names to values.
         */
        static final List<Map<String, Object>> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection, every column of the first row is returned, so such a query needs
            // at least one row in the store.
            String[] columns = projection != null ? projection : rows.get(0).keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            // The last path segment picks the rows: a numeric segment such as .../images/media/5
            // matches only the row whose _id is 5, and any other segment, such as a collection
            // ending in "media", matches every row.
            String id = uri.getLastPathSegment();
            for (Map<String, Object> row : rows) {
                if (!id.matches("\\d+") || id.equals(row.get("_id").toString())) {
                    MatrixCursor.RowBuilder line = cursor.newRow();
                    // Values go in projection order; a column the row does not have is filled with
                    // null.
                    for (String column : columns) line.add(row.get(column));
                }
            }
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The row's _data path locates the file; for an id with no row the cursor is empty and
            // reading its first value fails.
            Cursor row = query(uri, new String[]{"_data"}, null, null, null);
            row.moveToFirst();
            // The file is opened read-only from the test's own files directory.
            return android.os.ParcelFileDescriptor.open(new File(row.getString(0)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not stored: insert returns no uri and delete and update report zero rows.
         */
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

    /** Each test's media store holds only the pictures it made */
    @org.junit.Before
    public void emptyMediaStore() {
        // Runs before each test, because rows left by one test would otherwise show in the next
        // one's album.
        Media.rows.clear();
    }

    /** A small PNG in the camera folder, listed in the media store under id */
    static File takePicture(long id, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file goes in a folder named Camera, which is the album name the picker test later
        // taps.
        File file = new File(new File(app.getFilesDir(), "Camera"), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // The green channel varies with the id so the pictures differ: id 1 gives 100 + 37 %
            // 150 = 137, id 2 gives 100 + 74 = 174.
            picture.eraseColor(android.graphics.Color.rgb(40, 100 + (int) (id * 37 % 150), 200)); // each its own colour
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> row = new java.util.HashMap<>();
        row.put("_id", id);
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        // Later ids get smaller dates: id 1 is stamped 9 and id 5 is stamped 5.
        row.put("date_modified", 10L - id);
        row.put("mime_type", "image/png");
        // The size is read after the stream is closed, so it is the written PNG's length.
        row.put("_size", file.length());
        // Pictures report no duration; a test turns a row into a video by overwriting this field
        // and the mime type.
        row.put("duration", 0L);
        Media.rows.add(row);
        // The provider is registered again on every call, bound to the media store's authority.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Read access is granted here so the app's gallery queries succeed unless a test denies it
        // again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return file;
    }

    /** Answers the system picker the page opened: the picture, or a cancel for null */
    static void pick(Activity page, Uri picture) {
        // Draining first lets the page start its picker request before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // The request must be a GET_CONTENT pick; anything else fails the helper.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // A null picture answers RESULT_CANCELED with no data; otherwise RESULT_OK comes with an
        // intent whose data is the picture's uri.
        shadowOf(page).receiveResult(asked.intent, picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picture == null ? null : new Intent().setData(picture));
        // A second drain runs the page's handling of the answer before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a 1080 x 1920 screen and runs the main queue until it shows count rows */
    static void waitForRows(RecyclerView list, int count) throws InterruptedException {
        // Up to 300 rounds of roughly 10 ms each; the loop ends early once the list has count
        // child views, and otherwise returns without failing.
        for (int i = 0; i < 300 && list.getChildCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // An exact 1080 by 1920 measure and layout makes the RecyclerView create and place its
            // child views, which no window layout would do here.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
    }

    /** Lays the window out at the phone's size and runs the main queue until the list shows count rows */
    static void showRows(Activity screen, RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 300 && list.getChildCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Laying out the whole window places the list at the phone's real size, unlike
            // waitForRows' fixed spec.
            Phone.layOut(screen);
        }
    }

    /** Taps the control of the row that shows the word (its text or description), once it has room on the phone's window */
    static void tapIn(Activity screen, View row, String word) {
        // Layout comes first so the found view has a size and position for the room check.
        Phone.layOut(screen);
        View found = shown(row, word);
        assertTrue("\"" + word + "\" shows in the row", found != null && Phone.hasRoom(found));
        // Climbs from the matching text to its first clickable ancestor, which is the control that
        // owns the click listener.
        while (!found.isClickable()) {
            found = (View) found.getParent();
        }
        // performClick returns true only when a click listener ran, so a dead control fails the
        // tap.
        assertTrue(found.performClick());
    }

    /**
     * Depth-first search: a view matches when its content description or, for a TextView, its text
     * contains the word, and a parent is checked before its children in child order.
     */
    private static View shown(View view, String word) {
        if (view.getContentDescription() != null && view.getContentDescription().toString().contains(word)
                || view instanceof TextView && ((TextView) view).getText().toString().contains(word)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A one-to-one chat opened over the main screen */
    ActivityController<AUIC2CChatActivity> openChat() throws Exception {
        // Bob is the chat partner; Ann, signed in last, opens the chat inside a new organisation.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        return ChatScreenTest.openChat(OrgAndGroupTest.createOrg("Photo club"), bob);
    }

    /** The chat's messages as the core keeps them */
    static List<AIMMessage> history(AUIC2CChatActivity chat) {
        Result<List<AIMMessage>> history = new Result<>();
        // The core is asked for the one-to-one history of the chat's organisation and partner,
        // passing the scene as the enum's ordinal.
        ImClient.getMessageManager().getHistoryMessageList(chat.getChatViewModel().getChatInfo().getOrgId(), AIMScene.C2C.ordinal(),
                null, chat.getChatViewModel().getChatInfo().getUserId(), 0, (short) 1, (short) 20, false, history);
        // Returns the list delivered to the Result holder.
        return history.get();
    }

    @Test
    public void photosPickedInTheAlbumArePassedBackToTheChatWithTheOriginalFlag() throws Exception {
        // Ids 1, 2 and 5 give three rows; the third file is still a PNG under a video name.
        takePicture(1, "beach.png");
        takePicture(2, "hill.png");
        takePicture(5, "walk.mp4"); // and a short video
        // The last row added is walk.mp4's, and it is turned into a video of 3.2 seconds.
        Map<String, Object> video = Media.rows.get(Media.rows.size() - 1);
        video.put("mime_type", "video/mp4");
        video.put("duration", 3200L);
        ActivityController<AUIC2CChatActivity> screen = openChat();
        AUIC2CChatActivity chat = screen.get();

        chat.findViewById(R.id.chat_operation_more).performClick();
        RecyclerView operations = (RecyclerView) chat.binding.panelMore.getChildAt(0);
        // The more panel's first child is its operations list, which needs a layout pass before
        // its four rows exist.
        waitForRows(operations, 4);
        // Read access is denied just before the tap so the album option has to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        operations.getChildAt(0).performClick(); // "Album": the app asks to read the pictures first
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        // Only the read-storage permission is requested.
        assertEquals(List.of(Manifest.permission.READ_EXTERNAL_STORAGE), List.of(asked.requestedPermissions));
        assertEquals("the system's question, not the album yet", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(chat).getNextStartedActivityForResult().intent.getAction());
        operations.getChildAt(0).performClick(); // a second tap while it is up: Android answers that one at once, interrupted (empty arrays)
        assertFalse("an interrupted request grants nothing", new Intent(chat, PhotoPickActivity.class).getComponent()
                .equals(shadowOf(chat).peekNextStartedActivityForResult().intent.getComponent()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Access is granted, then the answer is delivered by hand with the recorded request code
        // and permissions, since nothing answers the system dialog here.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Only after the granted answer does the album page start for a result.
        ShadowActivity.IntentForResult opened = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(PhotoPickActivity.class.getName(), opened.intent.getComponent().getClassName());

        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class, opened.intent).setup().get();
        View page = picker.getWindow().getDecorView();
        RecyclerView grid = page.findViewById(R.id.more_photo_rv_photos);
        // Three rows: the two pictures and the video.
        showRows(picker, grid, 3);
        assertEquals(3, grid.getChildCount());
        // The 3200 ms duration shows in whole seconds as "00:03".
        assertEquals("00:03", ((TextView) grid.getChildAt(2).findViewById(R.id.rv_pic_video_duration)).getText().toString());
        Phone.seen(picker, R.id.more_photo_iv_back);
        Phone.seen(picker, "Original");
        Phone.tap(picker, "Recent items"); // the album list under the title: each album a row
        Phone.seen(picker, R.id.more_photo_show_albums_title_iv);
        View album = (View) Phone.seen(picker, "Camera").getParent();
        // A single album row must be under a quarter of the page's height.
        assertTrue(album.getHeight() < page.getHeight() / 4); // a row, not the window's height
        Phone.tap(picker, "Camera");
        showRows(picker, grid, 3);
        Phone.tap(picker, "Send"); // nothing chosen: the page stays
        assertFalse(picker.isFinishing());

        // Ticking rows 1, 0 and 2 in that order gives row 0 the number 2, which the next assertion
        // reads.
        tapIn(picker, grid.getChildAt(1), "Select");
        tapIn(picker, grid.getChildAt(0), "Select");
        tapIn(picker, grid.getChildAt(2), "Select");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((TextView) grid.getChildAt(0).findViewById(R.id.rv_photo_selector)).getText().toString());
        Phone.seen(picker, "Send(3)");

        Phone.tap(picker, "Preview");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chosenBar = page.findViewById(R.id.preview_photo_selected_photos);
        showRows(picker, chosenBar, 3);
        assertEquals(3, chosenBar.getChildCount());
        Phone.seen(picker, R.id.preview_photo_return);
        // The toggles happen on the preview page, whose Send label counts down to 2 and back up to
        // 3.
        Phone.tap(picker, "Select"); // the shown photo unticked, then ticked again: it is sent
        Phone.seen(picker, "Send(2)");
        Phone.tap(picker, "Select");
        Phone.seen(picker, "Send(3)");
        Phone.tap(picker, "Back"); // the preview's back arrow: the grid again, the three still chosen
        shadowOf(Looper.getMainLooper()).idle();
        Phone.seen(picker, "Preview");
        // Turning Original on is what makes isOriginData true in the result.
        Phone.tap(picker, "Original");
        Phone.tap(picker, "Send");

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries a success flag and the chosen items as a parcel under "data".
        assertTrue(result.getBooleanExtra("isSuccess", false));
        PhotoPickActivityResData data = result.getParcelableExtra("data");
        assertTrue(data.isOriginData());
        // Items are keyed by content uri; the value tells whether the item is a video.
        Map<Uri, Boolean> photos = data.getAllPhotosUriWithVideoJudge();
        Uri images = MediaStore.Images.Media.getContentUri("external");
        assertEquals(3, photos.size());
        // The video, id 5, is keyed under the video collection and marked TRUE; the pictures, ids
        // 1 and 2, sit under the image collection and are marked FALSE.
        assertEquals(Boolean.TRUE, photos.get(ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), 5)));
        assertEquals(Boolean.FALSE, photos.get(ContentUris.withAppendedId(images, 1)));
        assertEquals(Boolean.FALSE, photos.get(ContentUris.withAppendedId(images, 2)));

        // the chat gets the result and sends the three as image and video messages
        String walk = new File(AppPaths.getFileDir(), "walk.mp4").getPath();
        // The shadow retriever has no decoder, so the duration and a first frame are registered
        // for the walk.mp4 path under the app's file directory before the chat handles the result.
        ShadowMediaMetadataRetriever.addMetadata(walk, MediaMetadataRetriever.METADATA_KEY_DURATION, "3200");
        ShadowMediaMetadataRetriever.addFrame(walk, 0, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Delivering the picker's result by hand starts the chat's sending of all three items.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(picker).getResultCode(), result);
        RecyclerView messages = chat.binding.messageRecyclerView;
        // The adapter reaches three items before layout is driven until three rows show.
        OrgScreensTest.settle(() -> messages.getAdapter().getItemCount() == 3);
        waitForRows(messages, 3);
        assertEquals(3, messages.getChildCount());
        int pictures = 0, videos = 0;
        for (int i = 0; i < 3; i++) {
            // Every row, the video included, has a picture view; only the video row has the play
            // mark.
            if (messages.getChildAt(i).findViewById(R.id.message_pic) != null) pictures++;
            if (messages.getChildAt(i).findViewById(R.id.iv_play) != null) videos++;
        }
        assertEquals(3, pictures); // a video shows its first frame
        assertEquals(1, videos);
        View play = Phone.seen(chat, R.id.iv_play); // the video's play mark shows over the middle of its first frame
        android.view.ViewGroup bubble = (android.view.ViewGroup) play.getParent();
        View frame = bubble.findViewById(R.id.message_pic);
        assertTrue(bubble.indexOfChild(play) > bubble.indexOfChild(frame)); // drawn after it
        // Equal sums of the left and right edges, within one pixel, mean the same horizontal
        // centre: a frame at 0..200 and a mark at 80..120 both sum to 200.
        assertEquals(frame.getLeft() + frame.getRight(), play.getLeft() + play.getRight(), 1);
        assertEquals(frame.getTop() + frame.getBottom(), play.getTop() + play.getBottom(), 1);
        // the "original" toggle was on: each picture goes with the file as picked, besides its compressed copies
        assertEquals(2, history(chat).stream().filter(m -> m.getImageElem() != null && m.getImageElem().getOriginImage() != null).count());

        // the video tapped in the chat plays full-screen; its close button leaves
        for (int i = 0; i < 3; i++) {
            // Only the video row's container is clicked, so the started activity belongs to the
            // video.
            if (messages.getChildAt(i).findViewById(R.id.iv_play) != null) {
                messages.getChildAt(i).findViewById(R.id.fl_container).performClick();
            }
        }
        Intent played = shadowOf(chat).getNextStartedActivity();
        assertEquals(ValroRaActivity.class.getName(), played.getComponent().getClassName());
        ActivityController<ValroRaActivity> viewer = Robolectric.buildActivity(ValroRaActivity.class, played).setup();
        RecyclerView pages = viewer.get().findViewById(R.id.image_video_scan_rv);
        // The viewer's pages hold all three media of the chat, not just the tapped one.
        OrgScreensTest.settle(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        showRows(viewer.get(), pages, 1);
        Phone.tap(viewer.get(), "Close");
        // Close finishes the viewer asynchronously, hence the wait before the assertion.
        OrgScreensTest.settle(viewer.get()::isFinishing);
        assertTrue(viewer.get().isFinishing());
        // Both controllers are destroyed before the test ends.
        viewer.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    @Test
    public void aPictureTappedInTheChatOpensTheViewerToSwipeSaveAndSeeAllMedia() throws Exception {
        ActivityController<AUIC2CChatActivity> screen = openChat();
        AUIC2CChatActivity chat = screen.get();
        Map<Uri, Boolean> sent = new java.util.LinkedHashMap<>();
        // A LinkedHashMap keeps insertion order, so boat1 to boat3 are sent in that order under
        // ids 11 to 13.
        for (int i = 1; i <= 3; i++) sent.put(Uri.fromFile(takePicture(10 + i, "boat" + i + ".png")), false);
        chat.getChatViewModel().sendMultiImage(sent, false);
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> messages.getAdapter().getItemCount() == 3);
        waitForRows(messages, 3);
        // Row 2 is the third message, the last picture sent.
        messages.getChildAt(2).findViewById(R.id.fl_container).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(ValroRaActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<ValroRaActivity> viewer = Robolectric.buildActivity(ValroRaActivity.class, opened).setup();
        RecyclerView pages = viewer.get().findViewById(R.id.image_video_scan_rv);
        OrgScreensTest.settle(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 3);
        showRows(viewer.get(), pages, 1);
        LinearLayoutManager pager = (LinearLayoutManager) pages.getLayoutManager();
        // The viewer opens on the tapped picture's page, index 2 of the three.
        assertEquals(2, pager.findFirstVisibleItemPosition()); // the tapped picture
        pages.smoothScrollToPosition(1); // swiped back to the second
        // The wait ends only when page 1 is fully visible and the scroll has stopped, so Save acts
        // on the second picture.
        OrgScreensTest.settle(() -> pager.findFirstCompletelyVisibleItemPosition() == 1 && pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);

        // Write and read access are granted before Save, so saving does not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Phone.tap(viewer.get(), "Save");
        File gallery = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        // The wait lasts until the public Pictures folder holds exactly one file.
        OrgScreensTest.settle(() -> gallery.list() != null && gallery.list().length == 1);
        // The saved file must carry the name of the large image of the message at history index 1.
        String second = new File(history(chat).get(1).getImageElem().getLargeImage().getPath()).getName();
        assertEquals(java.util.Arrays.asList(second), java.util.Arrays.asList(gallery.list()));

        Phone.tap(viewer.get(), "All media");
        OrgScreensTest.settle(() -> viewer.get().findViewById(R.id.auiconverstion_image_video_scan_list_rv) != null);
        RecyclerView grid = viewer.get().findViewById(R.id.auiconverstion_image_video_scan_list_rv);
        // Four rows are needed: the month's title and the three pictures.
        showRows(viewer.get(), grid, 4);
        assertEquals(4, grid.getChildCount()); // the month's title and the three pictures
        Phone.seen(viewer.get(), R.id.auiconverstion_image_video_scan_list_return);
        Phone.readable(viewer.get().getWindow().getDecorView(), "All media");
        // The title row's own text is read and then checked as readable within the grid.
        Phone.readable(grid, ((TextView) grid.getChildAt(0).findViewById(R.id.auiconversation_image_video_scan_list_title_tv)).getText().toString()); // the month
        Phone.seen(viewer.get(), R.id.auiconversation_image_video_scan_list_photo_content); // the first photo shows
        viewer.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    @Test
    public void aPortraitPictureSentAfterALandscapeOneFillsItsTallBubbleFromItsFirstBind() throws Exception {
        ActivityController<AUIC2CChatActivity> screen = openChat();
        AUIC2CChatActivity chat = screen.get();
        File tower = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tower.png");
        try (FileOutputStream out = new FileOutputStream(tower)) {
            // A 300 by 600 picture, twice as tall as wide; the takePicture pictures are 40 by 30,
            // so wider than tall.
            Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<Uri, Boolean> sent = new java.util.LinkedHashMap<>();
        for (int i = 0; i < 3; i++) { // three pairs: the list takes up a wide one's row again for a tall one
            sent.put(Uri.fromFile(takePicture(30 + i, "wide" + i + ".png")), false);
            // Each tall picture is a fresh copy under its own name, giving three wide and three
            // tall files sent alternately.
            sent.put(Uri.fromFile(java.nio.file.Files.copy(tower.toPath(), new File(tower.getParent(), "tower" + i + ".png").toPath()).toFile()), false);
        }
        chat.getChatViewModel().sendMultiImage(sent, false);
        RecyclerView messages = chat.binding.messageRecyclerView;
        // the main queue run task by task: each row that shows the tall picture, from its first bind (in a row the
        // wide one had, say) on, shows it loaded at the bubble's new size, not cut to the row's old size with bands
        int tall = 0;
        // Up to 1000 steps; an idle queue advances the clock by 10 ms, and otherwise exactly one
        // task runs, so every intermediate bind is seen.
        for (int step = 0; step < 1000; step++) { // past the messages' sending and their rows' animations
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            // Layout after each step gives each row its current size before the check.
            Phone.layOut(chat);
            for (int i = 0; i < messages.getChildCount(); i++) {
                ImageView thumb = messages.getChildAt(i).findViewById(mi.ak.uicore.R.id.iv_thumb);
                // Only a taller-than-wide thumb that already has a drawable is checked, and its
                // drawable must match the view exactly: a 200 by 400 thumb needs a 200 by 400
                // drawable.
                if (thumb.getHeight() > thumb.getWidth() && thumb.getDrawable() != null) {
                    assertEquals(thumb.getWidth() + "x" + thumb.getHeight(),
                            thumb.getDrawable().getIntrinsicWidth() + "x" + thumb.getDrawable().getIntrinsicHeight());
                    tall++;
                }
            }
        }
        // At least one tall row must have been checked, or the loop proved nothing.
        assertTrue(tall > 0);
        screen.pause().stop().destroy();
    }

    @Test
    public void aPhotoTappedOnTheChatSearchMediaTabOpensFullScreen() throws Exception {
        ActivityController<AUIC2CChatActivity> screen = openChat();
        AUIC2CChatActivity chat = screen.get();
        Map<Uri, Boolean> sent = new java.util.LinkedHashMap<>();
        // Two pictures, ids 21 and 22, are sent.
        for (int i = 1; i <= 2; i++) sent.put(Uri.fromFile(takePicture(20 + i, "kite" + i + ".png")), false);
        chat.getChatViewModel().sendMultiImage(sent, false);
        // The search page reads from the history, so it opens only once both messages are stored.
        OrgScreensTest.settle(() -> history(chat).size() == 2);
        // The search page is opened for this chat's partner through the "userId" extra.
        Intent intent = new Intent(chat, AUIChatSearchActivity.class).putExtra("userId", chat.getChatViewModel().getChatInfo().getUserId());
        AUIChatSearchActivity search = Robolectric.buildActivity(AUIChatSearchActivity.class, intent).setup().get();
        Phone.tap(search, "Media");
        OrgScreensTest.settle(() -> search.findViewById(R.id.search_media_rv) != null);
        RecyclerView grid = search.findViewById(R.id.search_media_rv);
        showRows(search, grid, 3); // the month's title and the two photos
        // The wait lasts until the second child, the first photo after the month's title, has
        // loaded its picture.
        OrgScreensTest.settle(() -> ((ImageView) grid.getChildAt(1).findViewById(R.id.auiconversation_image_video_scan_list_photo_content)).getDrawable() != null);
        View photo = Phone.seen(search, R.id.auiconversation_image_video_scan_list_photo_content); // the first photo
        while (!photo.isClickable()) photo = (View) photo.getParent();
        // The tap goes to the photo's first clickable ancestor.
        assertTrue(photo.performClick());

        // The viewer is a dialog; the wait holds until its window has been laid out with a height.
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getWindow().getDecorView().getHeight() > 0);
        View viewer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.util.DisplayMetrics window = chat.getResources().getDisplayMetrics();
        // The dialog's decor matches the display's width and height in pixels.
        assertEquals(window.widthPixels, viewer.getWidth()); // as the window lays it out: the whole screen
        assertEquals(window.heightPixels, viewer.getHeight());
        RecyclerView pages = viewer.findViewById(R.id.search_media_detail_rv);
        OrgScreensTest.settle(() -> pages.getChildCount() > 0);
        Phone.seen(viewer, R.id.image_video_scan_vh_photo_view); // the tapped photo
        Phone.seen(viewer, "Save");
        Phone.tap(viewer, "Close");
        // Close dismisses the dialog asynchronously.
        OrgScreensTest.settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the form shows the picked picture (ImageDecoder)
    public void anOrganisationIsCreatedWithTheAvatarAndCoverPickedInItsForm() throws Exception {
        String phone = newPhone();
        signIn(phone, "Ann");
        // Ann's phone buys a package through the shop helper before the creation screen opens.
        go.core.Shop.buyPackage(phone, 365, 500);
        Uri picture = Uri.fromFile(takePicture(3, "kite.png"));
        FragmentActivity activity = Robolectric.buildActivity(AUIAllianceCreateActivity.class).setup().get();
        // The cover fragment is waited for before the form and its upload fragments are looked up.
        OrgScreensTest.settle(() -> OrgScreensTest.find(activity, UploadCoverFragment.class) != null);
        AllianceCreateFragment form = OrgScreensTest.find(activity, AllianceCreateFragment.class);
        form.getMBinding().nameEdit.getEditText().setText("Kite club");
        form.getMBinding().introEdit.getEditText().setText("On the beach");
        UploadAvatarFragment avatar = OrgScreensTest.find(activity, UploadAvatarFragment.class);
        UploadCoverFragment cover = OrgScreensTest.find(activity, UploadCoverFragment.class);

        Phone.seen(activity, R.id.fragment_upload_avatar_content_iv);
        Phone.tap(activity, "Choose an avatar");
        // A cancelled pick leaves the avatar's path null.
        pick(activity, null); // changed their mind: nothing is uploaded
        assertEquals(null, avatar.getImagePath());
        Phone.tap(activity, "Choose an avatar");
        pick(activity, picture);
        Phone.seen(activity, R.id.fragment_upload_cover_iv);
        Phone.tap(activity, "Choose a cover picture");
        pick(activity, picture);
        // Avatar and cover are processed off the main thread; the wait holds until both have a
        // path or url.
        OrgScreensTest.settle(() -> avatar.getImagePath() != null && cover.currentCoverUrl() != null);

        // Next step on the info page leads to the resource page; its own next button is clicked
        // once it is visible.
        OrgScreensTest.find(activity, AUIAllianceCompleteInfoFragment.class).getMBinding().nextStep.performClick();
        OrgScreensTest.settle(() -> OrgScreensTest.find(activity, AUIAllianceResourceChosenFragment.class) != null
                && OrgScreensTest.find(activity, AUIAllianceResourceChosenFragment.class).getMBinding().nextStepText.getVisibility() == View.VISIBLE);
        OrgScreensTest.find(activity, AUIAllianceResourceChosenFragment.class).getMBinding().nextStepText.performClick();
        // The wait lasts until the core lists the new organisation by name.
        OrgScreensTest.settle(() -> OrgScreensTest.orgNames().contains("Kite club"));

        Result<List<AIMAllianceInfo>> orgs = new Result<>();
        ImClient.getAllianceManager().fetchOrganizationList(orgs);
        // Ann belongs to this one organisation only, so it is the first in the list.
        AIMAllianceInfo org = orgs.get().get(0);
        assertEquals(avatar.getImagePath(), org.getAvatar());
        assertEquals(cover.currentCoverUrl(), org.getCover());
        // Both stored paths come from picked copies, and the next assertion requires them to
        // differ.
        assertTrue(org.getAvatar().contains("picked_") && org.getCover().contains("picked_"));
        assertFalse(org.getAvatar().equals(org.getCover())); // each its own cut copy
    }

    @Test
    public void aGroupAvatarTappedInItsProfileOpensFullScreenAndATapClosesIt() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        String groupId = OrgAndGroupTest.group(orgId, "Altos");
        // The profile page reads the organisation and group ids from these extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIGrpProfileActivity.class)
                .putExtra("alliance_id", orgId).putExtra("group_id", groupId);
        FragmentActivity profile = Robolectric.buildActivity(AUIGrpProfileActivity.class, intent).setup().get();
        // The wait lasts until the profile's name shows Altos, so its data has loaded.
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class) != null
                && "Altos".contentEquals(OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class).getMBinding().name.getText()));

        OrgScreensTest.find(profile, AUIGrpProfileMainFragment.class).getMBinding().avatar.performClick();
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(AUICoreImageViewActivity.class.getName(), opened.getComponent().getClassName());
        AUICoreImageViewActivity viewer = Robolectric.buildActivity(AUICoreImageViewActivity.class, opened).setup().get();
        ImageView content = viewer.getMBinding().content;
        // the group has no picture of its own: the default group avatar is shown
        assertEquals(mi.ak.uicore.R.drawable.auicore_default_group_avatar, shadowOf(content.getDrawable()).getCreatedFromResId());
        // the picture fills the window's width, on the whole window
        Phone.seen(viewer, mi.ak.uicore.R.id.content);
        // Mapping the drawable's bounds through the image matrix gives the rectangle it is drawn
        // in; its width must match the view's within one pixel.
        android.graphics.RectF drawn = new android.graphics.RectF(content.getDrawable().getBounds());
        content.getImageMatrix().mapRect(drawn);
        assertEquals(content.getWidth(), drawn.width(), 1f);
        // The view's height equals the window's, so it spans the whole window.
        assertEquals(viewer.getWindow().getDecorView().getHeight(), content.getHeight());

        long now = SystemClock.uptimeMillis();
        // A down then an up 40 ms apart at the same point make a single tap.
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 50, 50, 0));
        // The clock moves 400 ms on, so any delayed tap handling runs before the check.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertTrue(viewer.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code is read from the picture's pixels
    public void aGroupInvitationCodePickedFromTheGalleryOpensTheGroupProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        String groupId = OrgAndGroupTest.group(orgId, "Altos");
        Result<String> code = new Result<>();
        // The core issues the group's invitation code, which is drawn as a 300 px QR picture into
        // a file.
        ImClient.getGroupManager().generateGroupQrCode(new AIMGroupQrCodeParams(groupId), code);
        File qr = new File(app.getFilesDir(), "invitation.png");
        try (FileOutputStream out = new FileOutputStream(qr)) {
            CodeUtils.createQRCode(code.get(), 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A plain picture with no code, offered first.
        Uri photo = Uri.fromFile(takePicture(4, "lake.png"));

        ScanQRCodeActivity scan = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        Phone.seen(scan, "Scan");
        Phone.seen(scan, mi.ak.uicore.R.id.fragment_scan_qr_code_return);
        Phone.tap(scan, "Album");
        pick(scan, photo); // a picture with no code in it: the page stays
        // The counter makes the condition true only on its eleventh check, so settle goes through
        // ten rounds, giving the failed decode time to finish before the page is checked.
        int[] rounds = {0};
        OrgScreensTest.settle(() -> ++rounds[0] > 10);
        assertFalse(scan.isFinishing());

        Phone.tap(scan, "Album");
        pick(scan, Uri.fromFile(qr));
        // A readable code finishes the scan page.
        OrgScreensTest.settle(scan::isFinishing);
        Intent opened = shadowOf(scan).getNextStartedActivity();
        assertEquals(AUIGrpProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The started profile intent's extras hold the group's id.
        assertTrue(opened.getExtras().toString().contains(groupId));
    }
}
