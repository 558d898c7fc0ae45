/*
 * Runs the QR scanner end to end under Robolectric. Each test signs users in, builds an org with a
 * group or friend code from the IM client, opens the scanner through a "+" menu with scanFromMenu,
 * then feeds it a generated code with show. show draws the code into a grey frame and runs
 * zxing-lite's analyzer on it, so the scan callback gets a real decoded result without a camera.
 * The tests then check which profile screen opened, what extra it carries and that the scanner
 * finishes, or that an unrecognised code only raises a toast.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.util.CodeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


import app.conversationlist.ConversationListFragment;
import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity;
import mi.ak.auialliance.profile.grp.AUIGrpProfileActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;
import mi.ak.imlib.model.friendship.AIMFrdQrCodeParams;
import mi.ak.imlib.model.group.AIMGroupQrCodeParams;
import mi.ak.meng.AppTestRunner;
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity;

/** QR codes scanned by the camera: the scanner opened from the main screen's "+" menus. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the frames are read from a picture's pixels
@Config(qualifiers = Phone.SIZE)
public class ScanJobsTest extends ImTestSupport {
    /**
     * Side of the square grey frame in pixels; 480 leaves a 90-pixel white margin on every side of
     * the 300-pixel code that show copies in (90 + 300 + 90 = 480).
     */
    private static final int FRAME = 480;

    /** Taps "Scan" in the "+" menu the anchor opens; the scanner the app starts comes up */
    static ScanQRCodeActivity scanFromMenu(View anchor) throws InterruptedException {
        // Granted before anything is tapped, so the scanner starts with the camera permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A one-slot array lets the settle lambda keep the popup it finds, because a lambda can
        // only capture effectively final locals.
        PopupWindow[] menu = new PopupWindow[1];
        OrgScreensTest.settle(() -> { // the menu lists nothing until the org's details are in
            anchor.performClick();
            menu[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // True only once the latest popup window exists and is showing.
            return menu[0] != null && menu[0].isShowing();
        });
        RecyclerView items = menu[0].getContentView().findViewById(mi.ak.uicore.R.id.menu_list);
        // Waits until the menu list has bound its rows (2 is the count passed) before the loop
        // searches them for Scan.
        MediaJobsTest.waitForRows(items, 2);
        // Every row showing Scan is clicked; if none does, the menu stays open and the assertFalse
        // below fails.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (ChatScreenTest.shows(items.getChildAt(i), "Scan")) {
                items.getChildAt(i).performClick();
            }
        }
        assertFalse(menu[0].isShowing());
        // opened yields a controller for the activity the click started, and get() returns the
        // scanner itself.
        return ChatScreenTest.opened(ScanQRCodeActivity.class).get();
    }

    /**
     * The camera shows the scanner a code: zxing-lite's analyzer (the one its DefaultCameraScan runs on each
     * frame) reads the frame's grey levels, and the result goes to the scan callback the scanner registered.
     */
    static void show(ScanQRCodeActivity scan, String text) {
        // The code is rendered at 300 by 300 pixels and its ARGB pixels are copied out row by row
        // with a stride of 300.
        Bitmap code = CodeUtils.createQRCode(text, 300);
        int[] pixels = new int[300 * 300];
        code.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // One luminance byte per pixel, filled with 255 (white), so the margin around the code
        // reads as quiet zone.
        byte[] frame = new byte[FRAME * FRAME];
        java.util.Arrays.fill(frame, (byte) 255);
        // Pixel i is at row i / 300 and column i % 300 of the code, and both are offset by 90 to
        // centre it. For example i = 301 lands at (91, 91), which is byte 91 * 480 + 91 = 43771.
        // The green channel serves as the grey level, which for a black or white pixel is 0 or
        // 255.
        for (int i = 0; i < pixels.length; i++) {
            frame[(90 + i / 300) * FRAME + 90 + i % 300] = (byte) Color.green(pixels[i]);
        }
        // The analyzer decodes the frame directly; assertNotNull fails the test here if the code
        // could not be read.
        com.google.zxing.Result result = new MultiFormatAnalyzer().analyze(frame, FRAME, FRAME);
        assertNotNull(result);
        // The scanner's callback must return true for every code shown, including the foreign one
        // in the first test.
        assertTrue(scan.onScanResultCallback(result));
    }

    @Test
    public void aGroupCodeScannedFromTheConversationsMenuOpensTheGroupAndAForeignCodeIsRefused() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        String groupId = OrgAndGroupTest.group(orgId, "Altos");
        Result<String> code = new Result<>();
        // Asks the group manager for the group's QR text; code.get() later supplies it to show.
        ImClient.getGroupManager().generateGroupQrCode(new AIMGroupQrCodeParams(groupId), code);
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        ConversationListFragment list = OrgScreensTest.find(main, ConversationListFragment.class);
        // The anchor is the right-hand view of the conversation list's title bar, whose menu holds
        // Scan.
        ScanQRCodeActivity scan = scanFromMenu(list.getMBinding().mainTitleBar.getRightFirstView());
        // Every control of the scanner must be laid out with room at phone size; the two id checks
        // also require the return and flashlight views to show a picture or a word.
        Phone.seen(scan, "Scan");
        Phone.seen(scan, "Album");
        Phone.seen(scan, mi.ak.uicore.R.id.fragment_scan_qr_code_return);
        Phone.seen(scan, mi.ak.uicore.R.id.ivFlashlight);

        show(scan, "https://example.com/menu"); // a code that is not the app's
        // The refusal is reported only through a toast, so the test waits for one; the scanner
        // must stay open so another code can still be scanned.
        OrgScreensTest.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("invalid invitation code", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());

        // The genuine group code opens the group profile, with the scanned group's id as its
        // group_id extra, and the scanner finishes.
        show(scan, code.get());
        Intent profile = ChatScreenTest.opened(AUIGrpProfileActivity.class).getIntent();
        assertEquals(groupId, profile.getStringExtra("group_id"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aFriendCodeScannedFromTheAddressBookMenuOpensTheFriendsProfile() throws Exception {
        // Bob makes the org and its friend code, Ann applies to join, Bob signs in again and
        // approves her, and Ann signs back in before she scans.
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        Result<String> code = new Result<>();
        ImClient.getFriendManager().generateQrCode(new AIMFrdQrCodeParams(orgId), code);
        String annPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        Result<AIMOrgApplyResInfo> applied = new Result<>();
        ImClient.getAllianceManager().applyJoinOrg(orgId, "hello", applied);
        applied.get();
        signIn(bobPhone, "");
        Done agreed = new Done();
        ImClient.getAllianceManager().verifyOrgApply(orgId, ann, true, null, agreed);
        agreed.await();
        signIn(annPhone, "");
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        ScanQRCodeActivity scan = scanFromMenu(ChatScreenTest.addressBook(main).getMBinding().titleBar.getRightIcon2());

        show(scan, code.get());
        Intent profile = ChatScreenTest.opened(AUIFriendProfileActivity.class).getIntent();
        // Bob's id only has to appear somewhere in the profile's extras, since the test does not
        // pin the extra's key.
        assertTrue(profile.getExtras().toString().contains(bob));
        assertTrue(scan.isFinishing());
    }
}
