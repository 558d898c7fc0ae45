/*
 * Exercises organisation features end to end: owner hand-over confirmed by SMS code, the
 * conversation list's expiry and full banners, switching orgs from the drawer, the secretary's
 * tabs, the org list's sections and quota expansion from the profile. Each test first prepares
 * state through the IM client's alliance and friend managers, switching the signed-in account with
 * signIn as needed. Only then does it build activities with Robolectric, so they load what was
 * prepared. The static view and wait helpers here are also used by the create-job test. Checks on
 * started screens clear the application's queue of started intents first, then wait for the next
 * intent to appear.
 */
package manager;

import static manager.OrgScreensTest.find;
import static manager.OrgScreensTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import alliance.orgowner.ConfirmDialog;
import app.conversationlist.ConversationListFragment;
import go.core.Shop;
import java.util.ArrayList;
import java.util.List;
import lanravan.LanraVanDialog;
import mi.ak.auialliance.allianceCreate.create.AUIAllianceCreateActivity;
import mi.ak.auialliance.allianceMain.orgList.AUIAllianceListActivity;
import mi.ak.auialliance.allianceMain.registerGuide.AUIRegisterGuideActivity;
import mi.ak.auialliance.allianceManage.orgOwnerTransfer.AUIOrgOwnerTransferMemListActivity;
import mi.ak.auialliance.profile.org.AUIOrgProfileActivity;
import mi.ak.auialliance.profile.org.AUIOrgProfileMainFragment;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;

/** Organisation jobs driven through the app's screens: owner transfer, the conversation list's org banner. */
@RunWith(mi.ak.meng.AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class OrgJobsTest extends ImTestSupport {

    /** The app's activity stack is static: screens of earlier tests would stay on top of this one's */
    @org.junit.Before
    public void closeEarlierScreens() {
        // Runs before each test.
        app.uicore.util.ActivityUtil.finishAllActivities();
    }

    /**
     * Fetches an org's current info through the alliance manager for the signed-in user and waits
     * for the reply. Fields that depend on the viewer, such as isOwner, therefore answer for
     * whoever is signed in at the moment of the call.
     */
    static AIMAllianceInfo orgInfo(String orgId) {
        Result<AIMAllianceInfo> info = new Result<>();
        ImClient.getAllianceManager().getOrgInfo(orgId, false, false, info);
        return info.get();
    }

    /** The member asks to join the owner's org and the owner agrees; the owner is signed in after */
    void join(String orgId, String memberPhone, String ownerPhone) {
        // The member signs in first and the returned id is kept, because the owner's approval
        // below must name that user.
        String member = signIn(memberPhone, "");
        Result<AIMOrgApplyResInfo> applied = new Result<>();
        ImClient.getAllianceManager().applyJoinOrg(orgId, "hello", applied);
        // The application has to be recorded before the account switch: once the owner is signed
        // in, verifyOrgApply approves a pending request from that member.
        applied.get();
        signIn(ownerPhone, "");
        Done agreed = new Done();
        ImClient.getAllianceManager().verifyOrgApply(orgId, member, true, null, agreed);
        // Waits for the approval, so callers can rely on membership as soon as join returns. It
        // also leaves the owner signed in, which is why callers acting as the member sign in
        // again.
        agreed.await();
    }

    /** settle, for longer: paged lists load on background threads */
    static void await(java.util.function.BooleanSupplier until) throws InterruptedException {
        // Checks the condition before each round and returns as soon as it holds. It calls settle
        // at most five times and never fails on its own, so the caller's next tap or assertion is
        // what reports a condition that never came true.
        for (int i = 0; i < 5 && !until.getAsBoolean(); i++) {
            settle(until);
        }
    }

    /**
     * Depth-first search in child order, returning the first TextView whose text equals the given
     * string exactly, or null when there is none. The loop's instanceof check makes leaf views end
     * the search at once.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void typeCode(LanraVanDialog dialog, String code) throws InterruptedException {
        // Looks up the code input container in the sheet's own view tree.
        ViewGroup input = dialog.requireView().findViewById(mi.ak.auimain.R.id.auimain_dialog_lanravan_code);
        for (int i = 0; i < input.getChildCount(); i++) {
            // Only the container's EditText children receive the code, and each of them receives
            // the whole code. Other children are skipped.
            if (input.getChildAt(i) instanceof EditText) {
                ((EditText) input.getChildAt(i)).setText(code);
            }
        }
        // The sheet reacts to the typed code asynchronously, so callers read the toast or org
        // state only after this settle.
        settle(() -> false);
    }

    @Test
    public void theOwnerHandsTheOrgToAMemberWithTheSmsCode() throws Exception {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(newPhone(), "Cat");
        signIn(annPhone, "Ann");
        // Three accounts exist, but only Bob joins Ann's choir. Cat is signed in once but never
        // joins, so the new-owner list is expected to offer only Bob.
        String orgId = OrgAndGroupTest.createOrg("Choir");
        join(orgId, bobPhone, annPhone);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIOrgProfileActivity.class).putExtra("alliance_id", orgId);
        FragmentActivity profile = Robolectric.buildActivity(AUIOrgProfileActivity.class, intent).setup().get();
        // Waits until the profile fragment shows Ann as owner, because the transfer row is tapped
        // on that loaded state.
        settle(() -> find(profile, AUIOrgProfileMainFragment.class) != null
                && "Ann".contentEquals(find(profile, AUIOrgProfileMainFragment.class).getMBinding().tvOrgOwnerName.getText()));
        Phone.tap(profile, "Transfer ownership");
        settle(() -> find(profile, ConfirmDialog.class) != null);
        View confirm = find(profile, ConfirmDialog.class).requireDialog().getWindow().getDecorView();
        Phone.readable(confirm, "Transfer the organisation to another member?");
        Phone.readable(confirm, "Cancel");
        Phone.readable(confirm, "Confirm");
        Phone.tap(confirm, "Confirm");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The confirm dialog starts the member list by intent. The test reads that intent and
        // builds the activity from it itself.
        assertEquals(AUIOrgOwnerTransferMemListActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<AUIOrgOwnerTransferMemListActivity> turned = Robolectric.buildActivity(AUIOrgOwnerTransferMemListActivity.class, started).setup();
        await(() -> withText(turned.get().getMBinding().listRecycler, "Bob") != null);
        Phone.seen(turned.get(), "Choose the new owner");
        // The right button stays disabled until a member is chosen.
        assertFalse(turned.get().getMBinding().titleBar.getRightButton().isEnabled());
        Phone.tap(turned.get(), "Bob");
        Phone.tap(turned.get(), "Confirm");
        settle(() -> find(turned.get(), LanraVanDialog.class) != null);
        turned.recreate(); // turned with the sheet open: made again, it could hand no code on, so it closes
        AUIOrgOwnerTransferMemListActivity transfer = turned.get();
        settle(() -> false);
        assertNull(find(transfer, LanraVanDialog.class));
        await(() -> withText(transfer.getMBinding().listRecycler, "Bob") != null);
        Phone.tap(transfer, "Bob");
        Phone.tap(transfer, "Confirm");
        settle(() -> find(transfer, LanraVanDialog.class) != null);
        TextView sheetTitle = (TextView) Phone.seen(find(transfer, LanraVanDialog.class).requireView(), "Enter the code sent to ");
        // The sheet title must be about confirming the hand-over, not about signing in.
        assertFalse(sheetTitle.getText().toString(), sheetTitle.getText().toString().contains("sign in")); // it confirms the hand-over

        String code = smsCodeFromLog(annPhone);
        // Picks a six-digit code that surely differs from the real one, so the first entry is
        // always wrong.
        typeCode(find(transfer, LanraVanDialog.class), code.equals("000000") ? "000001" : "000000");
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast().toString());
        // A wrong code must leave ownership with Ann.
        assertTrue(orgInfo(orgId).isOwner());

        typeCode(find(transfer, LanraVanDialog.class), code);
        // Ann is still signed in, so isOwner turns false once the transfer goes through. The owner
        // id then names Bob.
        settle(() -> !orgInfo(orgId).isOwner());
        assertEquals(bob, orgInfo(orgId).getOwnerId());
    }

    @Test
    public void anExpiringOrgShowsTheRenewBannerUntilClosed() throws Exception {
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        // Buys a 3-day, 50-member package, so the org is close enough to its end for the banner to
        // warn about expiry.
        String bought = Shop.buyPackage(annPhone, 3, 50);
        Result<AIMAllianceInfo> created = new Result<>();
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(bought, "Choir", null, null, "ours"), created);
        String orgId = created.get().getOrgId();
        // Makes the new org the main one before main is built, since the conversation list's
        // banner is for the main org.
        ImClient.getAllianceManager().setMainOrgId(orgId);
        app.config.ImConnectionManager.getInstance().updateConnectState(); // what the core's connection listener does

        FragmentActivity main = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        // The banner's title is filled asynchronously. The wait ends once the fragment exists and
        // the title has any text.
        settle(() -> find(main, ConversationListFragment.class) != null && ((TextView) find(main, ConversationListFragment.class)
                .getMBinding().unionTips.findViewById(mi.ak.auiconversation.R.id.tv_title)).getText().length() > 0);
        View tips = find(main, ConversationListFragment.class).getMBinding().unionTips;
        TextView title = tips.findViewById(mi.ak.auiconversation.R.id.tv_title);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("This organisation expires in 3 days"));
        assertEquals(50, orgInfo(orgId).getMemberNumQuota());

        List<View> parts = List.of(tips.findViewById(mi.ak.auiconversation.R.id.iv_icon), title, Phone.seen(main, "Renew"),
                tips.findViewById(mi.ak.auiconversation.R.id.iv_close));
        // Each banner part must take up space on screen; the message names the part that does not.
        parts.forEach(part -> assertTrue(part + " has room", Phone.hasRoom(part)));
        Phone.apart(parts.toArray(new View[0]));

        tips.findViewById(mi.ak.auiconversation.R.id.iv_close).performClick();
        settle(() -> tips.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, tips.getVisibility());
        // After closing, the org info reports a banner type of 0.
        assertEquals(0, orgInfo(orgId).getBannerType());

        // A zero-day package gives an org that has already expired, whose banner has no close
        // button.
        ImClient.getAllianceManager().setMainOrgId(orgWithPackage(annPhone, "Band", 0)); // expired: no close button
        app.config.ImConnectionManager.getInstance().updateConnectState();
        FragmentActivity band = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        String expired = "This organisation has expired";
        settle(() -> find(band, ConversationListFragment.class) != null && ChatScreenTest.shows(Phone.layOut(band), expired));
        View banner = find(band, ConversationListFragment.class).getMBinding().unionTips;
        View message = Phone.seen(band, expired), renew = Phone.seen(band, "Renew");
        assertTrue(Phone.hasRoom(banner.findViewById(mi.ak.auiconversation.R.id.iv_icon)));
        Phone.apart(banner.findViewById(mi.ak.auiconversation.R.id.iv_icon), message, renew);
        assertTrue(renew.getLeft() >= message.getRight()); // Renew at the banner's end
        // Keeps the banner compact. For example, a 40-pixel message and a 30-pixel Renew button
        // allow a banner under 100 pixels high, which rules out the parts being stacked with extra
        // room.
        assertTrue(banner.getHeight() < 2 * renew.getHeight() + message.getHeight());

        Result<AIMAllianceInfo> full = new Result<>(); // a package for one member: the owner fills it
        ImClient.getAllianceManager().createOrganization(
                new AIMAllianceCreateParams(Shop.buyPackage(annPhone, 365, 1), "Duo", null, null, "ours"), full);
        ImClient.getAllianceManager().setMainOrgId(full.get().getOrgId());
        app.config.ImConnectionManager.getInstance().updateConnectState();
        FragmentActivity duo = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        settle(() -> find(duo, ConversationListFragment.class) != null && ChatScreenTest.shows(Phone.layOut(duo), "This organisation is full"));
        Phone.seen(duo, "This organisation is full");
    }

    @Test
    public void theDrawerSwitchesToAPaidOrgAndSendsAnUnpaidOneToItsOrder() throws Exception {
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        OrgAndGroupTest.createOrg("Band"); // no package bought: it waits for payment
        Result<AIMAllianceInfo> created = new Result<>();
        ImClient.getAllianceManager().createOrganization(
                new AIMAllianceCreateParams(Shop.buyPackage(annPhone, 365, 50), "Choir", null, null, "ours"), created);
        String choir = created.get().getOrgId();
        ImClient.getAllianceManager().setMainOrgId(""); // main opens on Home

        AUIMainActivity main = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        ViewGroup drawer = main.getMBinding().drawerLayout;
        View screen = drawer.getChildAt(drawer.getChildCount() - 1); // the drawer's panel
        // Both orgs must be listed before tapping: Band was created without a package, while Choir
        // has a 365-day one.
        settle(() -> withText(screen, "Band") != null && withText(screen, "Choir") != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        withText(screen, "Band").performClick();
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().toUri(0);
        // The intent URI may carry the target path percent-encoded or plain, so both spellings are
        // accepted.
        assertTrue(page, page.contains("shop%2Forder") || page.contains("shop/order"));
        assertTrue(page, page.contains("unpaid"));

        Phone.tap(main, "Organisations"); // Home's drawer button
        // The slide helper draws the window each round, so the drawer's opening animation advances
        // until the condition holds.
        slide(main, () -> main.getMBinding().drawerLayout.isOpened());
        withText(screen, "Choir").performClick();
        // Waits for two things together: the main org switched to Choir and the drawer fully
        // closed. The Messages tab's drawer button is checked only after both.
        slide(main, () -> choir.equals(ImClient.getAllianceManager().getMainOrgId()) && !main.getMBinding().drawerLayout.isDrawerVisible(android.view.Gravity.START));
        assertEquals(choir, ImClient.getAllianceManager().getMainOrgId());
        assertTrue("the Messages tab's drawer button shows", Phone.hasRoom(find(main, ConversationListFragment.class)
                .getMBinding().mainTitleBar.findViewById(mi.ak.auiconversation.R.id.home_drawer_menu)));

        openDrawer(main);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Phone.tap(main, "Shop"); // the row says where it leads
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
        // The shop row starts an intent whose data string ends with the shop path.
        assertTrue(page, page.endsWith("/h5/shop"));
    }

    /** Taps the conversation list's drawer button and lets the drawer slide in as the window draws */
    static void openDrawer(AUIMainActivity main) throws InterruptedException {
        // Clicks the menu button in the Messages tab's title bar, so main must already show the
        // conversation list.
        find(main, ConversationListFragment.class).getMBinding().mainTitleBar.findViewById(mi.ak.auiconversation.R.id.home_drawer_menu).performClick();
        slide(main, () -> main.getMBinding().drawerLayout.isOpened());
        assertTrue("the drawer opens", main.getMBinding().drawerLayout.isOpened());
    }

    /** Lets the drawer slide as the window draws, until the condition holds */
    static void slide(AUIMainActivity main, java.util.function.BooleanSupplier until) throws InterruptedException {
        // A 1×1 canvas is enough because no pixels are read. Drawing the decor view into it each
        // round only drives the draw-time steps of the drawer's slide.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        settle(() -> {
            // Lays the window out before each draw, so the drawer's measured size is current when
            // it is drawn.
            Phone.layOut(main);
            main.getWindow().getDecorView().draw(canvas);
            return until.getAsBoolean();
        });
    }

    @Test
    public void anOrgJoinedWhileMainIsOpenIsInTheDrawerWhenItOpens() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        String band = orgWithPackage(bobPhone, "Band", 365);
        signIn(annPhone, "Ann");
        String choir = orgWithPackage(annPhone, "Choir", 365);
        AUIMainActivity main = ChatScreenTest.mainScreen(choir);
        ViewGroup drawer = main.getMBinding().drawerLayout;
        // Main has loaded Ann's orgs once before the join, so the drawer must pick up Band later
        // rather than on first load.
        settle(() -> withText(drawer.getChildAt(drawer.getChildCount() - 1), "Choir") != null);

        join(band, annPhone, bobPhone); // Bob lets Ann into his band
        // join leaves Bob signed in, so Ann signs back in before the drawer is opened.
        signIn(annPhone, "");
        openDrawer(main);
        // Waits for the drawer to have room on screen and for the newly joined Band to be listed
        // in its panel.
        settle(() -> Phone.hasRoom(main.getMBinding().drawerLayout) && withText(drawer.getChildAt(drawer.getChildCount() - 1), "Band") != null);
        Phone.tap(main, "Band");
        settle(() -> band.equals(ImClient.getAllianceManager().getMainOrgId()));
        assertEquals(band, ImClient.getAllianceManager().getMainOrgId());
    }

    @Test
    public void aPlainMembersSecretaryOffersNoOrganisationRequests() throws Exception {
        String annPhone = newPhone(), bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        String choir = orgWithPackage(annPhone, "Choir", 365);
        join(choir, bobPhone, annPhone);
        Result<Boolean> applied = new Result<>();
        // Ann sends Bob a friend application through the choir while she is still signed in. Bob
        // then signs in and looks at the Secretary from his side.
        ImClient.getFriendManager().applyFriends(new mi.ak.imlib.model.friendship.AIMApplyFriendsOption(choir, null, "hi", bob, null), applied);
        applied.get();
        signIn(bobPhone, "");

        AUIMainActivity main = ChatScreenTest.mainScreen(choir);
        ViewGroup drawer = main.getMBinding().drawerLayout;
        settle(() -> withText(drawer.getChildAt(drawer.getChildCount() - 1), "Choir") != null); // main has loaded Bob's orgs
        androidx.recyclerview.widget.RecyclerView conversations = ChatScreenTest.conversationList(main);
        settle(() -> ChatScreenTest.row(main, conversations, "Secretary") != null);
        Phone.layOut(main);
        ChatScreenTest.row(main, conversations, "Secretary").performClick();
        mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity secretary =
                ChatScreenTest.opened(mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity.class).get();
        // Tabs at indices 0 to 2 must exist, and none at index 3.
        assertTrue(secretary.binding.tabLayout.getTabAt(2) != null); // system, friends, groups
        assertEquals(null, secretary.binding.tabLayout.getTabAt(3)); // a plain member has no organisation requests to review
    }

    static List<String> texts(View view, List<String> out) {
        // Collects the text of every non-empty TextView in depth-first child order into out,
        // keeping duplicates. It returns the same list so callers can pass a new list inline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static Intent nextStarted(Class<?> type) throws InterruptedException {
        // Waits until some activity start is queued, then removes it from the queue and fails
        // unless its component is the given class.
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void withNoOrgTheDrawerOpensTheGuideAndItsCreateChoice() throws Exception {
        signIn(newPhone(), "Ann");
        AUIMainActivity main = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        // Lets main finish loading before the drawer is read. The click below relies on the
        // add-organisation row being shown for a user with no org.
        settle(() -> false);
        ViewGroup drawer = main.getMBinding().drawerLayout;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        withText(drawer.getChildAt(drawer.getChildCount() - 1), main.getString(mi.ak.auimain.R.string.auimain_drawer_add_org)).performClick();

        Intent guide = nextStarted(AUIRegisterGuideActivity.class);
        AUIRegisterGuideActivity activity = Robolectric.buildActivity(AUIRegisterGuideActivity.class, guide).setup().get();
        activity.getMBinding().welcomeCreate.performClick();
        nextStarted(AUIAllianceCreateActivity.class);
    }

    @Test
    public void theOrgListShowsManagedJoinedAndUnderReviewSections() throws Exception {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        String catPhone = newPhone();
        signIn(catPhone, "Cat");
        String club = OrgAndGroupTest.createOrg("Club");
        signIn(bobPhone, "Bob");
        String band = OrgAndGroupTest.createOrg("Band");
        signIn(annPhone, "Ann");
        OrgAndGroupTest.createOrg("Choir");
        // After the setup Ann manages Choir, is a member of Bob's Band and has a pending request
        // to Cat's Club. That puts one org in each of the three sections.
        join(band, annPhone, bobPhone);
        signIn(annPhone, "");
        Result<AIMOrgApplyResInfo> applied = new Result<>();
        ImClient.getAllianceManager().applyJoinOrg(club, "hello", applied);
        applied.get();

        AUIAllianceListActivity list = Robolectric.buildActivity(AUIAllianceListActivity.class).setup().get();
        await(() -> withText(list.getMBinding().orgListRv, "Band") != null);
        Phone.seen(list, "My organisations");
        Phone.seen(list, "Create an organisation");
        for (String text : new String[] {"Managed by me", "Choir", "Joined", "Band"}) {
            Phone.seen(list, text);
        }
        // The recycler may not lay out every row at once. Texts seen before scrolling are kept,
        // and only new ones are appended after scrolling to the last item, so list order still
        // follows the screen order.
        List<String> shown = texts(list.getMBinding().orgListRv, new ArrayList<>());
        list.getMBinding().orgListRv.scrollToPosition(list.getMBinding().orgListRv.getAdapter().getItemCount() - 1);
        settle(() -> {
            Phone.layOut(list);
            return withText(list.getMBinding().orgListRv, "Club") != null;
        });
        Phone.seen(list, "Club");
        for (String text : texts(list.getMBinding().orgListRv, new ArrayList<>())) {
            if (!shown.contains(text)) {
                shown.add(text);
            }
        }
        // each section's title comes before its organisation
        String[] pairs = {list.getString(mi.ak.auialliance.R.string.Club_LeagueList_Managed_Resident_General), "Choir",
                list.getString(mi.ak.auialliance.R.string.Club_LeagueList_Join_Resident_General), "Band",
                list.getString(mi.ak.auialliance.R.string.Club_LeagueList_UnderReview_Resident_General), "Club"};
        // Steps through the pairs two at a time. Each section title must be present and come
        // before its org. A missing org gives indexOf -1, which also fails the check.
        for (int i = 0; i < pairs.length; i += 2) {
            assertTrue(shown.toString(), shown.indexOf(pairs[i]) >= 0 && shown.indexOf(pairs[i]) < shown.indexOf(pairs[i + 1]));
        }
    }

    /** An org made with a package the signed-in user (of this phone) bought for the given days */
    static String orgWithPackage(String phone, String name, int days) {
        Result<AIMAllianceInfo> created = new Result<>();
        ImClient.getAllianceManager().createOrganization(
                new AIMAllianceCreateParams(Shop.buyPackage(phone, days, 50), name, null, null, "ours"), created);
        return created.get().getOrgId();
    }

    static FragmentActivity profile(String orgId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIOrgProfileActivity.class).putExtra("alliance_id", orgId);
        FragmentActivity profile = Robolectric.buildActivity(AUIOrgProfileActivity.class, intent).setup().get();
        // Waits until the profile fragment has filled in the org's name, a sign that the org info
        // has loaded.
        settle(() -> find(profile, AUIOrgProfileMainFragment.class) != null
                && find(profile, AUIOrgProfileMainFragment.class).getMBinding().tvOrgName.getText().length() > 0);
        return profile;
    }

    @Test
    public void expandingTheQuotaOpensTheShopUnlessTheOrgHasExpired() throws Exception {
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        String live = orgWithPackage(annPhone, "Choir", 365);
        String expired = orgWithPackage(annPhone, "Band", 0);

        FragmentActivity choir = profile(live);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Phone.seen(choir, "Renew");
        Phone.tap(choir, "Expand members");
        settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().toUri(0);
        // The renewal page's path may be percent-encoded in the intent URI, and the org's id must
        // appear in it.
        assertTrue(page, page.contains("shop%2Frenewal") || page.contains("shop/renewal"));
        assertTrue(page, page.contains(live));

        FragmentActivity band = profile(expired);
        Phone.seen(band, "The organisation has expired");
        Phone.tap(band, "Expand members");
        settle(() -> false);
        // For the expired org, tapping the button starts no activity and shows a dialog instead.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
