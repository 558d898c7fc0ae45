/*
 * Takes a photo in a one-to-one chat and sends it. The test opens "Take photo" from the chat's
 * more panel, which must start `CameraActivity` for a result. Because no real picture is taken, it
 * writes a small JPEG where the camera saves photos and navigates straight to the preview with
 * that URI. Tapping Confirm must finish the camera with the photo's URI and keep the file. Handing
 * that result back to the chat must produce one picture message.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.widget.moreoperation.camera.CameraActivity;
import mi.ak.auiconversation.widget.moreoperation.camera.data.CameraActivityResData;
import mi.ak.auiconversation.widget.moreoperation.camera.fragments.CameraPreviewFragment;
import mi.ak.auiconversation.widget.moreoperation.camera.views.CircleProgressBtnView;
import mi.ak.meng.AppTestRunner;

/** Take a photo in a chat and send it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class CameraJobTest extends ImTestSupport {

    /** A one-to-one chat opened over the main screen */
    ActivityController<AUIC2CChatActivity> openChat() throws Exception {
        // Bob only needs an account to be chatted with; Ann signs in last and opens the chat.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        return ChatScreenTest.openChat(OrgAndGroupTest.createOrg("Camera club"), bob);
    }

    @Test
    public void thePhotoConfirmedOnTheCameraPreviewIsSentInTheChat() throws Exception {
        ActivityController<AUIC2CChatActivity> screen = openChat();
        AUIC2CChatActivity chat = screen.get();
        chat.findViewById(R.id.chat_operation_more).performClick();
        RecyclerView operations = (RecyclerView) chat.binding.panelMore.getChildAt(0);
        // Waits until the more panel has laid out at least four operation rows before one is
        // tapped.
        MediaJobsTest.waitForRows(operations, 4);
        // Both permissions are granted beforehand, and the tap must then start `CameraActivity`
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        operations.getChildAt(1).performClick(); // "Take photo"
        // The request is kept so that its intent can start the camera screen and, later, route the
        // result back to the chat.
        ShadowActivity.IntentForResult opened = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), opened.intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, opened.intent).setup().get();
        assertTrue(Phone.seen(camera, R.id.fragment_camera_record_btn) instanceof CircleProgressBtnView);
        Phone.seen(camera, "Tap to take a photo, hold to record a video");
        Phone.seen(camera, "Switch camera");
        Phone.seen(camera, "Return");

        // The framework's camera delivers no picture: the photo the camera would have saved, shown as the graph shows it
        File photo = new File(CameraActivity.Companion.getSaveDirectory(), "2026-01-01-10-00-00.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap saved as JPEG at quality 90 is enough for the preview and the
            // message to show a picture.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The preview reads the photo from the "uri" argument and its kind from "type".
        Bundle args = new Bundle();
        args.putParcelable("uri", Uri.fromFile(photo));
        args.putString("type", "photo");
        NavHostFragment host = (NavHostFragment) camera.getSupportFragmentManager()
                .findFragmentById(R.id.camera_activity_fragment_container);
        host.getNavController().navigate(R.id.to_preview_fragment, args);
        // Runs the pending navigation so that the preview fragment is the current destination
        // before anything is checked on it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof CameraPreviewFragment);
        Phone.seen(camera, "Return");
        Phone.tap(camera, "Confirm");

        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        // The camera hands back a `CameraActivityResData` under the "data" extra, and its photo
        // URI must be the file written above.
        CameraActivityResData data = result.getParcelableExtra("data");
        assertNotNull(data);
        assertEquals(Uri.fromFile(photo), data.getPhotoUri());
        assertTrue(photo.exists()); // confirmed: the file is kept

        // Delivers the camera's result code and intent to the chat as the answer to the original
        // request.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(camera).getResultCode(), result);
        RecyclerView messages = chat.binding.messageRecyclerView;
        // Sending is asynchronous, so the test waits until the adapter holds exactly one message
        // before checking its view.
        OrgScreensTest.settle(() -> messages.getAdapter().getItemCount() == 1);
        MediaJobsTest.waitForRows(messages, 1);
        // The single row must contain the picture view, which shows it was sent as an image
        // message.
        assertNotNull(messages.getChildAt(0).findViewById(R.id.message_pic));
        screen.pause().stop().destroy();
    }
}
