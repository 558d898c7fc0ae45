/*
 * These tests drive a friend's profile from a group chat, then delete the friend and then the
 * one-to-one conversation with them. Bob sends one group text and one direct text to Ann. Ann
 * opens the group chat and taps Bob's avatar to reach his profile. The "more" sheet is used twice:
 * first "Delete friend", then the conversation's Delete, which is confirmed in a dialog. The
 * helpers find and tap a label only on an exact, visible match, so "Delete" never hits "Delete
 * friend".
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


import app.chat.navigation.ChatNavigator;
import mi.ak.auialliance.R;
import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity;
import mi.ak.auialliance.profile.friend.AUIFriendProfileMainFragment;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.meng.AppTestRunner;

/** A friend's profile opened from a group chat avatar: delete the friend, then the conversation with them. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class FriendProfileJobsTest extends ImTestSupport {

    /** The shown text view under view whose text is exactly the text, or null */
    private static TextView exactly(View view, String text) {
        // The view is checked before its children, a depth-first pre-order search, so an outer
        // label wins over a nested one. The match must be exact: searching for "Delete" skips a
        // view reading "Delete friend". Because isShown requires every ancestor to be visible, a
        // label inside a hidden group is never returned.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop at once;
        // among children, the first in child order that holds a match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = exactly(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the profile's "more" sheet and taps the item by its word */
    private static void more(AUIFriendProfileActivity profile, String item) throws InterruptedException {
        Phone.tap(profile, profile.getString(R.string.MoreDetails));
        String tag = "AUIBaseSecondConfirmBottomSheetDialog";
        // The sheet is looked up by its fragment tag, so the wait passes only once that fragment
        // has been added after the tap.
        OrgScreensTest.settle(() -> profile.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment sheet = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag(tag);
        // The sheet draws in its own dialog window, so its items are searched under that window's
        // decor view, not the activity's.
        View shown = sheet.getDialog().getWindow().getDecorView();
        // The item may appear after the sheet itself, so each check lays the sheet out again
        // before searching it.
        OrgScreensTest.settle(() -> exactly(Phone.layOut(shown), item) != null);
        tapExactly(shown, item);
    }

    /** Taps the control whose word is exactly the word (Phone.tap takes the first that holds it), checking it has room */
    private static void tapExactly(View root, String word) {
        View view = exactly(Phone.layOut(root), word);
        assertTrue("\"" + word + "\" shows with room", view != null && Phone.hasRoom(view));
        // The matched label may not take clicks itself, so this climbs to the nearest ancestor
        // that does and clicks that control.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void deleteAFriendAndTheConversationFromTheProfileAGroupAvatarOpens() throws Exception {
        // Bob signs up first, then Ann, and they become friends before the org and its "Horns"
        // group, with Bob as a member, are created.
        String annPhone = newPhone(), bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        // Bob's phone signs in again so the group text and the direct text go out from him;
        // afterwards Ann's phone signs back in to read them.
        signIn(bobPhone, "");
        ChatScreenTest.sendGroupText(orgId, groupId, bob, "Hi all");
        ChatScreenTest.sendText(orgId, ann, "Hi Ann");
        signIn(annPhone, "");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        // Waiting for the direct chat's row makes sure the conversation list has loaded before it
        // is queried below.
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, ChatScreenTest.conversationList(main), "Hi Ann") != null);
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);
        for (AIMConversation c : conversations.get()) {
            // The scene is stored as an int, so it is compared with the enum's ordinal; only group
            // conversations are opened.
            if (c.getScene() == AIMScene.GROUP.ordinal()) {
                ChatNavigator.INSTANCE.startChatFromConversation(c, false, 0, 0);
            }
        }
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        AUIGroupChatActivity chat = screen.get();
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Hi all") != null);
        View row = ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Hi all");
        // The click is repeated inside the wait until the next started activity is the profile.
        // The peek does not consume that intent, so the opened call below still finds it.
        OrgScreensTest.settle(() -> {
            row.findViewById(mi.ak.auiconversation.R.id.message_avatar).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && AUIFriendProfileActivity.class.getName().equals(next.getComponent().getClassName());
        });
        AUIFriendProfileActivity profile = ChatScreenTest.opened(AUIFriendProfileActivity.class).get();
        // The chat is torn down so that the profile is the screen in front.
        screen.pause().stop().destroy();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class) != null
                && "Send message".contentEquals(OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText()));
        assertNotNull(Phone.readable(profile.getWindow().getDecorView(), "Send message").getBackground()); // a button of its own

        more(profile, "Delete friend"); // the action's word, not the chat's ex-friend notice
        // Once the friend is deleted, the profile's main button changes from "Send message" to
        // "Add friend".
        OrgScreensTest.settle(() -> "Add friend".contentEquals(OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText()));
        assertEquals("Add friend", OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText().toString());
        assertNotNull(Phone.readable(profile.getWindow().getDecorView(), "Add friend").getBackground());
        // Ann's friend list in the org must now be empty.
        assertEquals(List.of(), OrgScreensTest.friendIds(orgId));

        more(profile, profile.getString(R.string.Delete));
        // The second Delete asks for confirmation in a dialog, and the wait lasts until that
        // dialog shows the word.
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && exactly(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.Delete)) != null);
        tapExactly(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.Delete));
        AUIMainActivity back = ChatScreenTest.opened(AUIMainActivity.class).get();
        // Waiting for the group's row first makes the absence of "Hi Ann" meaningful, since an
        // unloaded list would also lack it.
        OrgScreensTest.settle(() -> ChatScreenTest.row(back, ChatScreenTest.conversationList(back), "Horns") != null);
        assertNull(ChatScreenTest.row(back, ChatScreenTest.conversationList(back), "Hi Ann"));
        assertNotNull(ChatScreenTest.row(back, ChatScreenTest.conversationList(back), "Horns"));
    }
}
