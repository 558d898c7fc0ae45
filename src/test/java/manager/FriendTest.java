package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import mi.ak.meng.AppTestRunner;
import org.robolectric.android.controller.ActivityController;

import mi.ak.auialliance.profile.friend.AUIFriendProfileActivity;
import mi.ak.auialliance.profile.friend.AUIFriendProfileMainFragment;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auimain.main.AUIMainActivity;

/** A friend's profile, opened from the address book: no "used to be friends" label, and "Send message" opens the chat. */
@RunWith(AppTestRunner.class)
public class FriendTest extends ImTestSupport {

    @Test
    public void sendMessageOnAFriendsProfileOpensANewChat() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Choir");

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView book = ChatScreenTest.addressBook(main).getMBinding().listRv;
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, book, "Bob") != null);
        ChatScreenTest.row(main, book, "Bob").performClick();
        AUIFriendProfileActivity profile = ChatScreenTest.opened(AUIFriendProfileActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class) != null
                && "Send message".contentEquals(OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class).getMBinding().nextStep.getText()));
        AUIFriendProfileMainFragment shown = OrgScreensTest.find(profile, AUIFriendProfileMainFragment.class);
        assertFalse(shown.getMBinding().everFrdTv.isShown());

        shown.getMBinding().nextStep.performClick();
        ChatScreenTest.opened(AUIMainActivity.class);
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.opened(AUIC2CChatActivity.class);
        AUIC2CChatActivity chat = screen.get();
        chat.binding.chatEditView.getEditText().setText("Hi Bob");
        chat.findViewById(R.id.message_send).performClick();
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Hi Bob") != null);
        assertNotNull(ChatScreenTest.row(chat, chat.binding.messageRecyclerView, "Hi Bob"));
    }
}
