package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import mi.ak.meng.AppTestRunner;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption;

/** A friend request makes the secretary conversation appear, unread, in the list; it opens on the request tabs. */
@RunWith(AppTestRunner.class)
public class SecretaryRequestsTest extends ImTestSupport {

    @Test
    public void aFriendRequestShowsTheSecretaryRowWhichOpensTheRequestTabs() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        signIn(bobPhone, "Bob");
        Result<Boolean> applied = new Result<>();
        ImClient.getFriendManager().applyFriends(new AIMApplyFriendsOption(orgId, null, "hi", ann, null), applied);
        applied.get();
        signIn(annPhone, "");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView conversations = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> conversations.getChildCount() == 1);
        ChatScreenTest.draw(main);
        TextView unread = conversations.getChildAt(0).findViewById(R.id.unread_count);
        assertTrue(unread.isShown());
        assertEquals("1", unread.getText().toString());

        conversations.getChildAt(0).performClick();
        AUISecretaryChatActivity secretary = ChatScreenTest.opened(AUISecretaryChatActivity.class).get();
        assertTrue(secretary.binding.tabLayout.isShown());
        secretary.binding.tabLayout.getTabAt(1).select();
        OrgScreensTest.settle(() -> {
            ChatScreenTest.draw(secretary);
            return ChatScreenTest.shows(secretary.getWindow().getDecorView(), "Bob");
        });
        assertTrue(ChatScreenTest.shows(secretary.getWindow().getDecorView(), "Bob"));
    }
}
