/*
 * These tests open a friend's profile from the org's address book tab and check the tab's layout
 * on the way. The A–Z side index must paint pixels and must survive a drag past its bottom. The
 * profile then has to show no former-friend label for a current friend. A remark saved there
 * replaces the shown name, and "Send message" opens a one-to-one chat where a text sent appears.
 */
package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity;
import mi.ak.auialliance.profile.friend.AUIFriendProfileMainFragment;
import mi.ak.auialliance.profile.friend.AUIFriendProfileSetRemarkFragment;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;

/** A friend's profile, opened from the address book: no "used to be friends" label, a remark, and "Send message" opens the chat. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class FriendTest extends ImTestSupport {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the address book's letter index is drawn
    public void aRemarkSavedOnAFriendsProfileShowsAndSendMessageOpensANewChat() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Choir");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        // The address book's list is taken from the main screen's address book tab.
        RecyclerView book = ChatScreenTest.addressBook(main).getMBinding().listRv;
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, book, "Bob") != null);
        assertFalse("a tab has nothing to go back to", ChatScreenTest.addressBook(main).getMBinding().titleBar.binding.backLayout.isShown());
        View bobs = ChatScreenTest.row(main, book, "Bob"); // avatar, then the name beside it
        View avatar = bobs.findViewById(mi.ak.auialliance.R.id.avatar_iv), name = Phone.seen(main, "Bob");
        // The avatar must have room but stay narrow: for a row 1080 px wide, its width must be
        // under 270 px.
        assertTrue(Phone.hasRoom(avatar) && avatar.getWidth() < bobs.getWidth() / 4);
        Phone.apart(avatar, name);
        assertTrue(name.getLeft() > avatar.getRight());
        View index = main.findViewById(mi.ak.auialliance.R.id.side_view); // the A-Z index paints its letters
        // A new ARGB_8888 bitmap starts fully transparent, every pixel 0, so any non-zero pixel
        // after drawing shows that the index painted something; native graphics mode makes that
        // drawing real.
        Bitmap letters = Bitmap.createBitmap(index.getWidth(), index.getHeight(), Bitmap.Config.ARGB_8888);
        index.draw(new Canvas(letters));
        int[] pixels = new int[letters.getWidth() * letters.getHeight()];
        letters.getPixels(pixels, 0, letters.getWidth(), 0, 0, letters.getWidth(), letters.getHeight());
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(pixel -> pixel != 0));
        // Every event shares one timestamp, and x = width − 1 keeps the finger just inside the
        // index's right edge.
        long now = android.os.SystemClock.uptimeMillis(); // a finger drags down the index past its last letter
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, index.getWidth() - 1, index.getHeight() / 2f, 0));
        // The finger moves in 0.5 px steps from half height down to y = height, one step past the
        // last row of pixels; for a height of 800 that is 801 moves, from 400 to 800.
        for (float y = index.getHeight() / 2f; y <= index.getHeight(); y += 0.5f) {
            index.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, index.getWidth() - 1, y, 0));
        }
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, index.getWidth() - 1, index.getHeight(), 0));
        // Tapping Bob after the drag checks that the index left the list still usable.
        Phone.tap(main, "Bob");
        AUIFriendProfileActivity profile = ChatScreenTest.opened(AUIFriendProfileActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class) != null
                && "Send message".contentEquals(OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText()));
        // Bob is a current friend, so the "used to be friends" label must not show.
        assertFalse(OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class).getMBinding().everFrdTv.isShown());

        Phone.tap(profile, "Set a remark");
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIFriendProfileSetRemarkFragment.class) != null);
        // The remark is typed straight into the remark page's edit text before Save is tapped.
        OrgScreensTest.find(profile, AUIFriendProfileSetRemarkFragment.class).getBinding().content.getEditText().setText("Bobby");
        Phone.tap(profile, "Save");
        // Saving returns to the main profile page, and the wait lasts until the new remark is laid
        // out there.
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class) != null
                && ChatScreenTest.shows(Phone.layOut(profile), "Bobby"));
        Phone.seen(profile, "Bobby");

        Phone.tap(profile, "Send message");
        // The main screen is taken from the started activities first, so the one-to-one chat
        // started after it can be reached.
        ChatScreenTest.opened(AUIMainActivity.class);
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.opened(AUIC2CChatActivity.class);
        AUIC2CChatActivity chat = screen.get();
        chat.binding.chatEditView.getEditText().setText("Hi Bob");
        // The send button is clicked by its id rather than by a label.
        chat.findViewById(mi.ak.auiconversation.R.id.message_send).performClick();
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Hi Bob") != null);
        assertNotNull(ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Hi Bob"));
        screen.pause().stop().destroy(); // leaving the chat, so the next one opens at once
    }
}
