/*
 * Checks the blacklist flow from the address book. Ann befriends Bob, and a `removeRelation` call
 * in a new org leaves Bob as the one blacklisted person. The test opens the contact-label page
 * from the address book's first row and waits for the count "People: 1". From there it opens the
 * blacklist, selects all and confirms removal in the dialog. It then asks the core for the
 * blacklist count, which must be zero.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import mi.ak.auialliance.addressBook.label.AUIOrgAddressBookLabelActivity;
import mi.ak.auialliance.R;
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
        // The count of one on the label page below depends on this call leaving Bob blacklisted in
        // the org.
        ImClient.getFriendManager().removeRelation(orgId, bob, true, removed);
        removed.await();

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView book = ChatScreenTest.addressBook(main).getMBinding().listRv;
        // Rows appear asynchronously, and the list is laid out before the click so the first row
        // has a real position.
        OrgScreensTest.settle(() -> book.getChildCount() > 0);
        Phone.layOut(main);
        book.getChildAt(0).performClick();
        AUIOrgAddressBookLabelActivity label = ChatScreenTest.opened(AUIOrgAddressBookLabelActivity.class).get();
        // The count text is filled in after the page opens, so the test waits for the exact text
        // rather than reading it at once.
        OrgScreensTest.settle(() -> "People: 1".contentEquals(label.binding.blackListCountTv.getText()));
        assertEquals("People: 1", label.binding.blackListCountTv.getText().toString());
        String entry = label.getString(R.string.LeagueManagement_Blacklist_ContactEntry_Resident_General);
        Phone.seen(label, label.getString(R.string.LeagueManagement_Blacklist_ContactLabel_Resident_General)); // the title
        // `Phone.apart` is given the title bar and the four parts of the blacklist row: the entry
        // text, the count, the label icon and the arrow.
        Phone.apart(label.binding.titleBar, Phone.seen(label, entry), Phone.seen(label, "People: 1"),
                Phone.seen(label, R.id.label_iv), Phone.seen(label, R.id.arrow_iv));

        label.binding.layer.performClick();
        AUIBlackListActivity blacklist = ChatScreenTest.opened(AUIBlackListActivity.class).get();
        RecyclerView list = blacklist.getMBinding().blackList;
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(blacklist), "Bob"));
        assertNotNull(OrgManageJobsTest.row(list, "Bob"));
        // With Bob listed, the empty-list text must not be shown.
        assertFalse(ChatScreenTest.shows(blacklist.getWindow().getDecorView(), blacklist.getString(R.string.NoData)));
        Phone.apart(Phone.seen(blacklist, entry), blacklist.getMBinding().searchLayout, Phone.seen(blacklist, "Bob"));

        android.widget.ImageView choose = blacklist.getMBinding().titleBar.getRightIcon1(); // choose rows to take off the list
        assertTrue(Phone.hasRoom(choose) && choose.getDrawable() != null);
        choose.performClick();
        Phone.apart(Phone.seen(blacklist, "Bob"), Phone.seen(blacklist, "Select all"), Phone.seen(blacklist, "Remove"));
        // Tapping the container rather than the box itself must still tick select-all.
        blacklist.getMBinding().checkViewContainer.performClick();
        assertTrue(blacklist.getMBinding().allCheckedBox.isChecked());
        Phone.seen(blacklist, R.id.remove_black_list_btn).performClick();
        OrgScreensTest.settle(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Phone.seen(dialog, "Remove 1 selected from your blacklist?"); // not "the 1 selected people"
        Phone.tap((View) Phone.seen(dialog, "Cancel").getParent(), "Remove"); // the button beside Cancel, not the title's "Remove from blacklist"
        OrgScreensTest.settle(() -> !ChatScreenTest.shows(Phone.layOut(blacklist), "Bob"));
        Result<Integer> left = new Result<>();
        // The removal is checked in the core as well as on screen: after it, the count must be 0.
        ImClient.getInstance().getBlackListMemberCount(orgId, 1, left);
        assertEquals(Integer.valueOf(0), left.get());
    }
}
