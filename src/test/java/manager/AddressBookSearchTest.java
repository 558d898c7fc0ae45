package manager;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;

import chat.search2.ChatSearchFragment;
import mi.ak.auiconversation.ui.search.union.AUIUnionSearchActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;

/** The address book's search icon opens the union search on its result pages. */
@RunWith(AppTestRunner.class)
public class AddressBookSearchTest extends ImTestSupport {

    @Test
    public void searchIconOfTheAddressBookOpensTheSearchPages() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        ChatScreenTest.addressBook(main).getMBinding().titleBar.getRightIcon1().performClick();
        AUIUnionSearchActivity search = ChatScreenTest.opened(AUIUnionSearchActivity.class).get();
        OrgScreensTest.settle(() -> OrgScreensTest.find(search, ChatSearchFragment.class) != null);
        assertNotNull(OrgScreensTest.find(search, ChatSearchFragment.class));
    }
}
