/*
 * Drives the union search opened from the address book's title bar. Ann sends Bob a text and a
 * file whose names both contain "noon". The test waits until the main screen has loaded the org
 * and opens search from the first right icon. It then types "noon" and checks each result page in
 * turn: the friends page first, then chat records, then files.
 */
package manager;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import chat.search2.ChatSearchFragment;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.search.union.AUIUnionSearchActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;

/** The address book's search icon opens the union search on its result pages; a typed word finds a chat record and a file. */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = Phone.SIZE)
public class AddressBookSearchTest extends ImTestSupport {

    @Test
    public void searchIconOfTheAddressBookOpensTheSearchPages() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        // Ann signs in last, so the org, the message and the file are sent as her.
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");
        ChatScreenTest.sendText(orgId, bob, "Lunch at noon?");
        // The temporary file's name starts with "noon", so the same search word matches the file
        // as well as the text.
        java.io.File menu = java.io.File.createTempFile("noon", ".txt");
        java.nio.file.Files.writeString(menu.toPath(), "Soup");
        ChatScreenTest.send(orgId, bob, chat.message.MessageBuilder.INSTANCE.createFileMessage(menu.getPath()));
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        OrgScreensTest.settle(() -> orgId.equals(app.alliance.state.AllianceSession.Companion.get().getMainOrgId())); // main has loaded the org
        ChatScreenTest.addressBook(main).getMBinding().titleBar.getRightIcon1().performClick();
        AUIUnionSearchActivity search = ChatScreenTest.opened(AUIUnionSearchActivity.class).get();
        // The search pages are added after the activity starts, so the test waits for the
        // chat-search fragment before typing.
        OrgScreensTest.settle(() -> OrgScreensTest.find(search, ChatSearchFragment.class) != null);
        assertNotNull(OrgScreensTest.find(search, ChatSearchFragment.class));
        search.getMBinding().unionSearch.getEditText().setText("noon"); // the user types and searches
        // Searching waits for the IME search action; setting the text alone does not start it.
        search.getMBinding().unionSearch.getEditText().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(search), "No friends found"));
        Phone.seen(search, "No friends found"); // it opens on the friends' page
        Phone.tap(search, "Chat record");
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(search), "Lunch at noon?"));
        Phone.seen(search, "Lunch at noon?");
        // The files tab is found by its string resource, and the row by the file's generated name.
        Phone.tap(search, search.getString(R.string.GroupManagement_InstantChat_Files_Icon_General)); // the sent file, by its name
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(search), menu.getName()));
        Phone.seen(search, menu.getName());
    }
}
