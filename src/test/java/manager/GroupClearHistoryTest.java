package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;


import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoClearMsgDialog;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.meng.AppTestRunner;

/** The clear-history sheet (nothing opens it) run from its own start over the group info page. */
@RunWith(AppTestRunner.class)
public class GroupClearHistoryTest extends ImTestSupport {

    /** Opens the group's chat, types and sends the texts, and once the first shows tells whether the other shows too */
    private static boolean chatShows(String orgId, String text, String other, String... typed) throws InterruptedException {
        ActivityController<AUIGroupChatActivity> chatScreen = GroupInfoJobsTest.openChat(orgId);
        AUIGroupChatActivity chat = chatScreen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        for (String each : typed) { // one after another, as a user sends them
            chat.binding.chatEditView.getEditText().setText(each);
            chat.findViewById(mi.ak.auiconversation.R.id.message_send).performClick();
            OrgScreensTest.settle(() -> {
                GroupInfoJobsTest.layOut(messages);
                return GroupInfoJobsTest.shows(messages, each);
            });
        }
        OrgScreensTest.settle(() -> {
            GroupInfoJobsTest.layOut(messages);
            return GroupInfoJobsTest.shows(messages, text);
        });
        boolean shown = GroupInfoJobsTest.shows(messages, other);
        chatScreen.pause().stop().destroy();
        return shown;
    }

    private static AUIGroupInfoClearMsgDialog showSheet(AUIGroupChatInfoActivity page) throws InterruptedException {
        AUIGroupInfoClearMsgDialog sheet = new AUIGroupInfoClearMsgDialog();
        sheet.show(page.getSupportFragmentManager(), "clear");
        OrgScreensTest.settle(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet;
    }

    @Test
    public void cancelKeepsTheGroupsHistoryAndConfirmClearsIt() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        assertTrue(chatShows(orgId, "two", "one", "one", "two"));

        AUIGroupChatInfoActivity page = GroupInfoJobsTest.openGroupInfo(orgId).get();
        AUIGroupInfoClearMsgDialog sheet = showSheet(page);
        sheet.mBinding.cancelButton.performClick();
        OrgScreensTest.settle(() -> sheet.getDialog() == null || !sheet.getDialog().isShowing());
        assertTrue(chatShows(orgId, "two", "one"));

        page = GroupInfoJobsTest.openGroupInfo(orgId).get();
        AUIGroupInfoClearMsgDialog confirmed = showSheet(page);
        confirmed.mBinding.confirmButton.performClick();
        OrgScreensTest.settle(() -> confirmed.getDialog() == null || !confirmed.getDialog().isShowing());
        assertFalse(confirmed.isAdded());
        ChatScreenTest.sendGroupText(orgId, groupId, ann, "three");
        assertFalse(chatShows(orgId, "three", "two"));
    }
}
