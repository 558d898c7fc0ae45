package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.badge.BadgeDrawable;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption;
import mi.ak.imlib.model.group.AIMOrgApplyResponse;
import mi.ak.meng.AppTestRunner;

/**
 * Requests make the secretary conversation appear, named and unread, in the list; it opens on the request tabs:
 * a friend request to agree to, a group application the owner approves, and the applicant's own view of it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the tabs' words are measured as drawn
public class SecretaryRequestsTest extends ImTestSupport {

    private static void askToBeFriends(String orgId, String userId) {
        Result<Boolean> applied = new Result<>();
        ImClient.getFriendManager().applyFriends(new AIMApplyFriendsOption(orgId, null, "hi", userId, null), applied);
        applied.get();
    }

    /** The signed-in user's secretary, opened from its row in the org's conversation list */
    private static ActivityController<AUISecretaryChatActivity> openSecretary(String orgId, String unread) throws Exception {
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, conversations, "Secretary") != null);
        TextView count = ChatScreenTest.row(main, conversations, "Secretary").findViewById(R.id.unread_count);
        Phone.seen(main, "Secretary");
        assertTrue(Phone.hasRoom(count));
        assertEquals(unread, count.getText().toString());
        Phone.tap(main, "Secretary");
        return ChatScreenTest.opened(AUISecretaryChatActivity.class);
    }

    /** Taps the tab and waits for the row showing the text */
    private static View tab(AUISecretaryChatActivity secretary, String tab, String text) throws InterruptedException {
        Phone.tap(secretary, tab);
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(secretary), text));
        return Phone.seen(secretary, text);
    }

    /** The tab's unread badge sits beside its word, not on it */
    private static void badgeBeside(AUISecretaryChatActivity secretary, int tab, String word) throws InterruptedException {
        OrgScreensTest.settle(() -> secretary.binding.tabLayout.getTabAt(tab).getBadge() != null);
        Phone.seen(secretary, word);
        android.view.ViewGroup shown = secretary.binding.tabLayout.getTabAt(tab).view;
        TextView text = null;
        for (int i = 0; i < shown.getChildCount(); i++) {
            if (shown.getChildAt(i) instanceof TextView && shown.getChildAt(i).isShown()) text = (TextView) shown.getChildAt(i);
        }
        assertEquals(word, text.getText().toString());
        BadgeDrawable badge = secretary.binding.tabLayout.getTabAt(tab).getBadge();
        assertTrue(word + "'s badge shows", badge != null && badge.isVisible());
        float[] centre = {-1}; // where the badge draws its count, in the word's coordinates
        badge.draw(new android.graphics.Canvas() {
            @Override
            public void drawText(String count, float x, float y, android.graphics.Paint paint) {
                centre[0] = x;
            }
        });
        assertTrue(word + "'s badge is beside it", text.getTotalPaddingLeft() + text.getLayout().getLineRight(0) <= centre[0] - badge.getIntrinsicWidth() / 2f);
        assertEquals(word + " stands on one line", 1, text.getLineCount()); // and its count inside the screen
        int[] at = new int[2];
        text.getLocationInWindow(at);
        assertTrue(word + "'s badge is inside the screen", at[0] + centre[0] + badge.getIntrinsicWidth() / 2f <= secretary.getWindow().getDecorView().getWidth());
    }

    @Test
    public void friendAndGroupRequestsShowInTheSecretaryTabsWhereTheyAreAnswered() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        String altos = OrgAndGroupTest.approvalGroup(orgId, "Altos");
        String bob = signIn(bobPhone, "Bob");
        OrgTitleMenusTest.join(this, orgId, bobPhone, annPhone);
        signIn(bobPhone, "");
        askToBeFriends(orgId, ann);
        Result<Boolean> joined = new Result<>();
        ImClient.getGroupManager().applyJoinGroup(altos, null, "I sing alto", joined);
        assertFalse(joined.get());
        signIn(newPhone(), "Cat");
        askToBeFriends(orgId, bob);
        Result<mi.ak.imlib.model.alliance.AIMOrgApplyResInfo> asked = new Result<>(); // and to join the club: the owner's fourth tab
        ImClient.getAllianceManager().applyJoinOrg(orgId, "hello", asked);
        asked.get();
        signIn(annPhone, "");

        ActivityController<AUISecretaryChatActivity> screen = openSecretary(orgId, "3");
        AUISecretaryChatActivity secretary = screen.get();
        badgeBeside(secretary, 1, "Friend");
        badgeBeside(secretary, 2, "Group");
        badgeBeside(secretary, 3, "Organisation");
        tab(secretary, "Friend", "Bob asks to be your friend");
        Phone.seen(secretary, "Agree");
        assertFalse("a friend request offers no refuse", ChatScreenTest.shows(Phone.layOut(secretary), "Refuse"));

        tab(secretary, "Group", "Bob asks to join Altos");
        Phone.seen(secretary, "Note: I sing alto");
        Phone.seen(secretary, "Refuse");
        Phone.tap(secretary, "Agree");
        tab(secretary, "Group", "Approved");
        tab(secretary, "Organisation", "Note: hello");
        Phone.tap(secretary, "Refuse");
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Send");
        tab(secretary, "Organisation", "Refused");
        Phone.readable(secretary.getWindow().getDecorView(), "Refused"); // greyed, yet it reads
        AIMOrgApplyResponse none = new AIMOrgApplyResponse(); // a reload that finds no request left empties the tab
        none.setApplyList(java.util.List.of());
        secretary.getLeagueViewModel().new ApplyListCallback().onSuccess(none);
        tab(secretary, "Organisation", secretary.getString(R.string.GroupManagement_InstantChat_NoNotice_State_General));
        screen.pause().stop().destroy(); // leaving the chat, so the next one opens at once

        // Bob's secretary (Cat asked him to be friends) shows his own application as his, approved
        signIn(bobPhone, "");
        screen = openSecretary(orgId, "1");
        tab(screen.get(), "Group", "You asked to join Altos");
        Phone.seen(screen.get(), "Approved");
        screen.pause().stop().destroy();
    }
}
