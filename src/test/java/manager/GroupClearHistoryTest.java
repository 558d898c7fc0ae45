/*
 * Tests the group's clear-history sheet in Robolectric. Ann's group chat is opened and two
 * messages are sent, then the sheet is shown on the group info page that the chat's "more" opens.
 * Tapping Cancel leaves both messages in the chat once it is resumed. Tapping Clear empties the
 * chat, and a message sent afterwards appears on its own. sheetOver hands the info page's
 * controller back through a one-element array, and the test must destroy that page and restart the
 * chat before it checks the list.
 */
package manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoClearMsgDialog;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.meng.AppTestRunner;

/** The clear-history sheet (nothing opens it) run from its own start over the group info page, the group's chat open underneath. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupClearHistoryTest extends ImTestSupport {

    /** Types and sends each text once the one before shows */
    private static void send(AUIGroupChatActivity chat, String... typed) throws InterruptedException {
        // The same RecyclerView is looked up once and laid out again on every wait.
        RecyclerView messages = chat.binding.messageRecyclerView;
        for (String each : typed) {
            chat.binding.chatEditView.getEditText().setText(each);
            chat.findViewById(mi.ak.auiconversation.R.id.message_send).performClick();
            // Waiting for each text before typing the next keeps the messages in the order given,
            // so "one" is in the list before "two" is sent.
            OrgScreensTest.settle(() -> GroupInfoJobsTest.shows(Phone.layOut(messages), each));
        }
    }

    /** The group info page over the open chat, from its "more", and the sheet shown on it */
    private static AUIGroupInfoClearMsgDialog sheetOver(ActivityController<AUIGroupChatActivity> chat, ActivityController<AUIGroupChatInfoActivity>[] info)
            throws InterruptedException {
        chat.get().findViewById(mi.ak.auiconversation.R.id.iv_more).performClick();
        // The controller goes into info[0] because the return value is the sheet, and the caller
        // later needs the page itself to pause, stop and destroy it.
        info[0] = ChatScreenTest.opened(AUIGroupChatInfoActivity.class);
        chat.pause().stop(); // covered by the info page
        // The sheet is built here rather than by a tap, and shown on the info page's fragment
        // manager under the tag "clear".
        AUIGroupInfoClearMsgDialog sheet = new AUIGroupInfoClearMsgDialog();
        sheet.show(info[0].get().getSupportFragmentManager(), "clear");
        // show commits the fragment later, so the dialog may still be null on the first checks;
        // null is tested before isShowing.
        OrgScreensTest.settle(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet;
    }

    /**
     * Counts as closed both when the dialog was never made or was torn down (null) and when it
     * exists but is hidden.
     */
    private static boolean closed(AUIGroupInfoClearMsgDialog sheet) {
        return sheet.getDialog() == null || !sheet.getDialog().isShowing();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cancelKeepsTheHistoryAndConfirmEmptiesTheChatOpenUnderneath() throws Exception {
        // Ann signs in last, so she creates the org and group and sends the messages; Bob's id
        // only makes him a member of Horns.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        OrgAndGroupTest.group(orgId, "Horns", bob);
        ActivityController<AUIGroupChatActivity> chat = GroupInfoJobsTest.openChat(orgId);
        RecyclerView messages = chat.get().binding.messageRecyclerView;
        send(chat.get(), "one", "two");

        // A generic array cannot be created without an unchecked cast, which is why the test
        // carries @SuppressWarnings("unchecked").
        ActivityController<AUIGroupChatInfoActivity>[] info = new ActivityController[1];
        AUIGroupInfoClearMsgDialog sheet = sheetOver(chat, info);
        // Cancel is looked up in the dialog's own window, because the dialog is not part of the
        // activity's view tree.
        Phone.tap(sheet.getDialog().getWindow().getDecorView(), "Cancel");
        OrgScreensTest.settle(() -> closed(sheet));
        // The info page is torn down before the chat comes back, in the order a user going back
        // would cause.
        info[0].pause().stop().destroy();
        chat.restart().start().resume(); // back on the chat, which reads its messages again
        // Waiting on the later message and then asserting the earlier one shows that both sent
        // messages survived the cancel.
        OrgScreensTest.settle(() -> GroupInfoJobsTest.shows(Phone.layOut(messages), "two"));
        assertTrue(GroupInfoJobsTest.shows(Phone.layOut(messages), "one"));

        // The same array is reused, so sheetOver overwrites info[0] with the newly opened info
        // page.
        AUIGroupInfoClearMsgDialog confirmed = sheetOver(chat, info);
        Phone.tap(confirmed.getDialog().getWindow().getDecorView(), "Clear");
        OrgScreensTest.settle(() -> closed(confirmed));
        // isAdded being false shows that the fragment itself was removed, not only its dialog
        // hidden.
        assertFalse(confirmed.isAdded());
        info[0].pause().stop().destroy();
        chat.restart().start().resume(); // the chat still open shows the history cleared
        // Only the disappearance of "two" is waited for, and the two asserts below reuse the
        // layout that the last wait made.
        OrgScreensTest.settle(() -> !GroupInfoJobsTest.shows(Phone.layOut(messages), "two"));
        assertFalse(GroupInfoJobsTest.shows(messages, "one"));
        assertFalse(GroupInfoJobsTest.shows(messages, "two"));

        // send waits until "three" shows, and "two" staying absent shows that the old history did
        // not come back with the new message.
        send(chat.get(), "three"); // and goes on as before
        assertTrue(GroupInfoJobsTest.shows(messages, "three"));
        assertFalse(GroupInfoJobsTest.shows(messages, "two"));
        chat.pause().stop().destroy();
    }
}
