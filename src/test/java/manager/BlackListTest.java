package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import mi.ak.auialliance.addressBook.label.AUIOrgAddressBookLabelActivity;
import mi.ak.auialliance.blacklist.AUIBlackListActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;

/** The address book's contact label page counts the blacklist, and its row opens the blacklist. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class BlackListTest extends ImTestSupport {

    @Test
    public void contactLabelCountsTheBlacklistAndOpensIt() throws Exception {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        signIn(annPhone, "Ann");
        String bob = signIn(bobPhone, "Bob");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Book club");
        Done removed = new Done();
        ImClient.getFriendManager().removeRelation(orgId, bob, true, removed);
        removed.await();

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView book = ChatScreenTest.addressBook(main).getMBinding().listRv;
        OrgScreensTest.settle(() -> book.getChildCount() > 0);
        Phone.layOut(main);
        book.getChildAt(0).performClick();
        AUIOrgAddressBookLabelActivity label = ChatScreenTest.opened(AUIOrgAddressBookLabelActivity.class).get();
        OrgScreensTest.settle(() -> "People: 1".contentEquals(label.binding.blackListCountTv.getText()));
        assertEquals("People: 1", label.binding.blackListCountTv.getText().toString());

        label.binding.layer.performClick();
        AUIBlackListActivity blacklist = ChatScreenTest.opened(AUIBlackListActivity.class).get();
        RecyclerView list = blacklist.getMBinding().blackList;
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(blacklist), "Bob"));
        assertNotNull(OrgManageJobsTest.row(list, "Bob"));
    }
}
