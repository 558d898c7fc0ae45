/*
 * Tests the actions in the title bars of the conversation list and the address book. The owner's
 * "+" menu lists create group, join by code and scan, a plain member's lists only the last two,
 * and each entry or icon opens its screen. join and menu are static helpers that other tests use.
 * menu drives a popup window found through Robolectric's application shadow, and join builds the
 * membership through the alliance manager rather than the UI.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.conversationlist.ConversationListFragment;
import mi.ak.auialliance.groupJoin.AUIAllianceCodeToJoinActivity;
import mi.ak.auialliance.profile.org.AUIOrgProfileActivity;
import mi.ak.auiconversation.ui.search.union.AUIUnionSearchActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.uicore.R;
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity;

/** The title actions of the conversation list and the address book open their screens; a plain member's "+" has no create group */
@RunWith(mi.ak.meng.AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class OrgTitleMenusTest extends ImTestSupport {

    /**
     * Closing every activity keeps screens from an earlier test off the top of the stack.
     */
    @org.junit.Before
    public void closeEarlierScreens() {
        app.uicore.util.ActivityUtil.finishAllActivities();
    }

    /** The member asks to join the owner's org and the owner agrees; the owner is signed in after */
    static void join(ImTestSupport as, String orgId, String memberPhone, String ownerPhone) {
        // The member signs in and applies, then the owner signs back in and approves; await holds
        // the helper until the approval's callback.
        String member = as.signIn(memberPhone, "");
        Result<mi.ak.imlib.model.alliance.AIMOrgApplyResInfo> applied = new Result<>();
        ImClient.getAllianceManager().applyJoinOrg(orgId, "hello", applied);
        applied.get();
        as.signIn(ownerPhone, "");
        Done agreed = new Done();
        ImClient.getAllianceManager().verifyOrgApply(orgId, member, true, null, agreed);
        agreed.await();
    }

    /** Taps the anchor, then the "+" menu's entry with the given label (none: only reads); returns the labels shown */
    static List<String> menu(View anchor, String tap) throws InterruptedException {
        OrgScreensTest.settle(() -> anchor.isShown());
        shows(anchor);
        // Clearing the started activities leaves only those the menu tap starts for the later
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The newest popup before tapping, so a popup opened by the tap can be told apart by
        // identity.
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        OrgScreensTest.settle(() -> { // the menu has items once the org's info has loaded
            // Each round taps again, so the loop stops at the first tap that opens a new popup.
            anchor.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before;
        });
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_list);
        Phone.layOut(list.getRootView());
        List<String> labels = new ArrayList<>();
        View chosen = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows must be over 100 px wide after layout, so a label squeezed to nothing fails
            // here.
            assertTrue("a menu row has room to read", row.getWidth() > 100 && row.getHeight() > 0);
            String label = OrgJobsTest.texts(row, new ArrayList<>()).get(0);
            labels.add(label);
            // A null tap matches no label, so the menu is only read; with duplicate labels the
            // last match is kept.
            chosen = label.equals(tap) ? list.getChildAt(i) : chosen;
        }
        if (chosen != null) {
            chosen.performClick();
        }
        return labels;
    }

    /** The title icon shows its picture with room on the phone-sized screen */
    static void shows(View icon) {
        Phone.layOut(icon.getRootView());
        assertTrue("the icon has room", Phone.hasRoom(icon));
        // The cast requires the icon to be an ImageView; a missing drawable means an empty icon.
        assertTrue("the icon shows a picture", ((android.widget.ImageView) icon).getDrawable() != null);
    }

    @Test
    public void titleAndPlusMenusOpenTheirScreens() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        join(this, orgId, bobPhone, annPhone);
        // Camera permission is granted up front so the scan entry opens its screen instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        String create = main.getString(R.string.Club_LeagueList_Creatgroup_Drawer_General);
        String join = main.getString(R.string.Club_LeagueList_InviteCode_Drawer_General);
        String scan = main.getString(R.string.Scan);
        ConversationListFragment list = OrgScreensTest.find(main, ConversationListFragment.class);
        OrgScreensTest.settle(() -> "Choir".contentEquals(((android.widget.TextView) list.getMBinding().mainTitleBar
                .findViewById(mi.ak.auiconversation.R.id.tv_org_name)).getText()));

        // Ann owns Choir, so her menu lists all three entries; tapping join opens the invite-code
        // screen.
        assertEquals(List.of(create, join, scan), menu(list.getMBinding().mainTitleBar.getRightFirstView(), join));
        ChatScreenTest.opened(AUIAllianceCodeToJoinActivity.class);
        list.getMBinding().mainTitleBar.findViewById(mi.ak.auiconversation.R.id.tv_org_name).performClick();
        assertEquals(orgId, ChatScreenTest.opened(AUIOrgProfileActivity.class).get().getIntent().getStringExtra("alliance_id"));
        shows(list.getMBinding().mainTitleBar.getRightSecondView());
        shows(list.getMBinding().mainTitleBar.findViewById(mi.ak.auiconversation.R.id.home_drawer_menu));
        list.getMBinding().mainTitleBar.getRightSecondView().performClick();
        ChatScreenTest.opened(AUIUnionSearchActivity.class);
        // The address book's second right icon opens the same kind of menu; scan leads to the QR
        // code scanner.
        menu(ChatScreenTest.addressBook(main).getMBinding().titleBar.getRightIcon2(), scan);
        ChatScreenTest.opened(ScanQRCodeActivity.class);

        signIn(bobPhone, "");
        AUIMainActivity bobs = ChatScreenTest.mainScreen(orgId);
        // Bob is a plain member, so his menu has no create-group entry.
        assertEquals(List.of(join, scan), menu(ChatScreenTest.addressBook(bobs).getMBinding().titleBar.getRightIcon2(), null));
    }
}
