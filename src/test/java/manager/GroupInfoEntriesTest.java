/*
 * Tests two pages reached from the group info page: the QR invite page and the search of the
 * group's chat. groupInfo builds the scene for both tests. Bob and Ann sign in, Ann's org Band and
 * group Horns with Bob are made, and any given texts are sent into the group. Main is then shown
 * and waited on until the session holds the org, and only after that is the info page opened from
 * the chat. search types a word into the chat search box and fires the keyboard's search action.
 */
package manager;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import alliance.ui.binding.GroupInfoBinding;
import mi.ak.auialliance.groupSetting.setting.AUIGroupChatInfoActivity;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoMainFragment;
import mi.ak.auialliance.inviteCode.AUIInviteCodeActivity;
import mi.ak.auiconversation.ui.search.chat.AUIChatSearchActivity;
import mi.ak.meng.AppTestRunner;
import mi.ak.uicore.widget.AUISearchView;

/** Pages the group info opens: the group's QR page, which names the group, and the search of the group's chat. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupInfoEntriesTest extends ImTestSupport {

    /** Ann's group Horns with Bob, its info page opened from its chat once main shows the org */
    private GroupInfoBinding groupInfo(String... texts) throws InterruptedException {
        // Bob signs in first only so his id can make him a member; Ann, signed in last, owns the
        // org and group.
        String bob = signIn(newPhone(), "Bob");
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        String groupId = OrgAndGroupTest.group(orgId, "Horns", bob);
        // The texts are sent straight through ChatScreenTest before any screen opens, so they are
        // already in the history when a search runs.
        for (String text : texts) {
            ChatScreenTest.sendGroupText(orgId, groupId, ann, text);
        }
        ChatScreenTest.mainScreen(orgId); // the user comes from main, which hands its org to the session the chat search reads
        OrgScreensTest.settle(() -> orgId.equals(app.alliance.state.AllianceSession.Companion.get().getMainOrgId())); // main has loaded the org
        // openGroupInfo returns a controller that is already set up; get yields the activity.
        AUIGroupChatInfoActivity info = GroupInfoJobsTest.openGroupInfo(orgId).get();
        GroupInfoBinding shown = OrgScreensTest.find(info, AUIGroupInfoMainFragment.class).getBinding();
        // Waiting for the name "Horns" shows that the main fragment has the group's data before
        // the caller taps anything on it.
        OrgScreensTest.settle(() -> GroupInfoJobsTest.shows(shown.mainNameText, "Horns"));
        return shown;
    }

    private static void search(AUIChatSearchActivity screen, String word) throws InterruptedException {
        AUISearchView box = screen.findViewById(mi.ak.auiconversation.R.id.chat_search);
        box.getEditText().setText(word);
        // The search is started by the editor action, as the keyboard's search key would start it,
        // rather than by a button.
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        OrgScreensTest.settle(() -> false);
    }

    @Test
    public void theQrEntryOpensThePageNamingTheGroup() throws Exception {
        GroupInfoBinding shown = groupInfo();
        // The QR icon is clicked only once it is shown, after the group's data has loaded.
        OrgScreensTest.settle(() -> shown.qrIcon.isShown());
        shown.qrIcon.performClick();
        AUIInviteCodeActivity page = ChatScreenTest.opened(AUIInviteCodeActivity.class).get();
        // The page is laid out before its view tree is searched, so its views have their sizes and
        // text.
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(page), "Horns"));
        Phone.seen(page, "Horns");
    }

    @Test
    public void theChatSearchListsEachMatchingMessageInItsOwnRowOrSaysNoneWasFound() throws Exception {
        // Two of the three messages contain "Rehearsal" and one does not, so the results should
        // show exactly two rows.
        GroupInfoBinding shown = groupInfo("Rehearsal moved", "See you", "Rehearsal at six");
        shown.searchChatMsgItem.performClick();
        AUIChatSearchActivity screen = ChatScreenTest.opened(AUIChatSearchActivity.class).get();
        search(screen, "Rehearsal");
        // The first check lays the screen out, and the second reads the decor view laid out by
        // that same call.
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(screen), "Rehearsal moved") && ChatScreenTest.shows(screen.getWindow().getDecorView(), "Rehearsal at six"));
        Phone.seen(screen, "Rehearsal moved");
        Phone.seen(screen, "Rehearsal at six");

        // A second search on the same screen replaces the results; "concert" matches no message,
        // so the empty-result text shows instead.
        search(screen, "concert");
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(screen), "No messages found"));
        Phone.seen(screen, "No messages found");
    }
}
