/*
 * Exercises the one-to-one chat settings opened from the chat's "more". Bob sends Ann a text so a
 * chat exists, and Ann opens it. The test turns on the screenshot alert, reopens the settings to
 * see that it stayed on, and then checks where Complaint, Create group and Search chat history
 * lead. Each of those taps opens a screen whose intent has to name Bob.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import mi.ak.auialliance.groupOwner.createAndChooseMem.AUIGroupCreateChooseMemActivity;
import mi.ak.auialliance.groupSetting.c2cSetting.AUIC2CSettingActivity;
import mi.ak.auialliance.groupSetting.c2cSetting.fragment.AUIC2CSettingMainFragment;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.ui.search.chat.AUIChatSearchActivity;
import mi.ak.meng.AppTestRunner;
import mi.ak.uicore.webview.WebViewActivity;

/** The one-to-one chat's settings, opened from the chat's "more": screenshot alert, complaint, a new group, search. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class C2CSettingJobsTest extends ImTestSupport {

    @Test
    public void theScreenshotAlertComplaintNewGroupAndSearchEachAct() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        // Bob signs in again so the text below goes out from him. Ann then signs back in to open
        // the chat.
        signIn(bobPhone, "");
        ChatScreenTest.sendText(orgId, ann, "Hello Ann");
        signIn(annPhone, "");
        ActivityController<AUIC2CChatActivity> chat = ChatScreenTest.openChat(orgId, bob);
        AUIC2CSettingMainFragment shown = GroupMoreJobsTest.settings(chat.get());
        AUIC2CSettingActivity page = (AUIC2CSettingActivity) shown.requireActivity();
        Phone.seen(page, "Bob");
        Phone.seen(page, "Pin chat");
        Phone.seen(page, "Mute notifications");

        Phone.seen(page, "Screenshot alert");
        assertTrue(Phone.hasRoom(shown.getBinding().punishItem.getRightSwitch()));
        // The switch is tapped, not set, so the settings' own click handling saves the change.
        shown.getBinding().punishItem.getRightSwitch().performClick();
        page.finish(); // left, and opened again from the chat: the alert shows on
        AUIC2CSettingMainFragment again = GroupMoreJobsTest.settings(chat.get());
        page = (AUIC2CSettingActivity) again.requireActivity();
        // The saved state loads asynchronously, so the test waits for the switch to be checked in
        // the reopened page.
        OrgScreensTest.settle(() -> again.getBinding().punishItem.getRightSwitch().isChecked());
        assertTrue(again.getBinding().punishItem.getRightSwitch().isChecked());

        Phone.tap(page, "Complaint");
        Intent complaint = ChatScreenTest.opened(WebViewActivity.class).getIntent();
        // The complaint page's URL must name Bob as the target user.
        assertTrue(complaint.getStringExtra("url"), complaint.getStringExtra("url").contains("targetUserId=" + bob));

        Phone.tap(page, "Create group");
        Intent create = ChatScreenTest.opened(AUIGroupCreateChooseMemActivity.class).getIntent();
        // The new group starts with exactly one invitee, the chat's other user.
        assertEquals(List.of(bob), create.getStringArrayListExtra("inviteUserListKey"));

        Phone.tap(page, "Search chat history");
        AUIChatSearchActivity search = ChatScreenTest.opened(AUIChatSearchActivity.class).get();
        assertEquals(bob, search.getIntent().getStringExtra("userId"));
        assertTrue(!search.isFinishing());
        // The chat was created through a controller, so it is taken through pause, stop and
        // destroy at the end of the test.
        chat.pause().stop().destroy();
    }
}
