package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import alliance.addressbook.OrgAddressBookVM;
import alliance.list.AllianceListViewModel;
import callback.UnionConversationViewModel;
import app.garviZa.GarviZaViewModel;
import message.MessageFactory;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.friendship.AIMFrdAddressInfo;
import mi.ak.imlib.model.friendship.AIMFriendInfo;
import mi.ak.imlib.model.user.AIMJaldeRa;
import msg.Message;

/** The main screen's tabs load the signed-in user's data from the core through their view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabsTest extends ImTestSupport {

    /** Runs the main thread's posted work until done holds (the core answers from its own thread) */
    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value the core's answer posts to the main thread */
    static <T> T await(LiveData<T> data) {
        idleUntil(() -> data.getValue() != null);
        assertNotNull("no value from the core", data.getValue());
        return data.getValue();
    }

    @Test
    public void conversationListShowsAConversationOnceAMessageIsSent() {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");

        UnionConversationViewModel conversations = new UnionConversationViewModel();
        conversations.switchOrg(orgId);
        assertEquals(0, await(conversations.getConversationListData()).size());
        assertEquals("Book club", await(conversations.getOrgNameData()));

        Message message = MessageFactory.getInstance().createTextMessage("Hello Bob", null, null);
        message.setOrgID(orgId);
        message.setScene(AIMScene.C2C.ordinal());
        message.setUserID(bob);
        ImClient.getMessageManager().sendMessage(message, new MessageTest.Sent());

        idleUntil(() -> !conversations.getConversationListData().getValue().isEmpty());
        List<AIMConversation> list = conversations.getConversationListData().getValue();
        assertEquals(1, list.size());
        assertEquals("Bob", list.get(0).getShowName());
        assertEquals("Hello Bob", list.get(0).getLastMsg().getSelectText());
    }

    @Test
    public void addressBookListsAFriendUnderTheLetterOfTheirName() {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Book club");

        OrgAddressBookVM addressBook = new OrgAddressBookVM();
        addressBook.setCurrentOrgId(orgId);
        addressBook.loadAddressBookList(false);
        AIMFrdAddressInfo info = await(addressBook.getAddressBook());

        List<String> rows = new ArrayList<>();
        for (AIMFriendInfo row : info.getAllList()) {
            rows.add(row instanceof AIMFriendInfo.AIMFrdInfoForAddressBookAsLabel ? "label"
                    : row instanceof AIMFriendInfo.AIMFrdInfoForAddressBookTitle
                    ? ((AIMFriendInfo.AIMFrdInfoForAddressBookTitle) row).getTitleLetter() : row.getUserFriendName());
        }
        assertEquals(Arrays.asList("label", "B", "Bob"), rows);
        assertEquals(Integer.valueOf(1), info.getLetterMap().get("B"));
    }

    @Test
    public void mineShowsTheUsersIdentityInTheCurrentOrganisation() {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess");

        GarviZaViewModel mine = new GarviZaViewModel();
        mine.setOrgId(orgId);
        mine.loadUserInfo();
        mine.loadOrgInfo();

        AIMJaldeRa identity = await(mine.getIdentityLiveData());
        assertEquals("Ann", identity.getNickName());
        assertEquals(1, await(mine.getVestListLiveData()).size());
        assertEquals("Chess", await(mine.getAllianceInfoLiveData()).getOrgName());
    }

    @Test
    public void orgHomeListsTheOrganisationsTheUserBelongsTo() {
        signIn(newPhone(), "Ann");
        OrgAndGroupTest.createOrg("Rowing");
        OrgAndGroupTest.createOrg("Sailing");

        AllianceListViewModel orgs = new AllianceListViewModel();
        orgs.fetchAllianceList();
        List<String> names = new ArrayList<>();
        for (AIMAllianceInfo info : await(orgs.getAlliances())) {
            names.add(info.getOrgName());
        }
        names.sort(null);
        assertEquals(Arrays.asList("Rowing", "Sailing"), names);
    }
}
