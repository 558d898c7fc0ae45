/*
 * Checks the main screen's view models and one tab fragment against the core after real sign-ins.
 * The cases are the conversation list, pinning and deleting a conversation, the address book's
 * lettered rows, and the organisation home's header and list. The core answers on another thread
 * and posts to the main thread, so every check goes through idleUntil or await. Both keep draining
 * the Robolectric main looper until a condition holds or five seconds pass. host puts a fragment
 * into a bare activity after initialising the app's utilities, the way a main-screen tab is shown.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import alliance.addressbook.OrgAddressBookVM;
import alliance.ui.OrgMainFragment;
import app.uicore.util.UtilsInitializer;
import callback.UnionConversationViewModel;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.friendship.AIMFrdAddressInfo;
import mi.ak.imlib.model.friendship.AIMFriendInfo;

/** The main screen's tabs show the signed-in user's data from the core. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = Phone.SIZE)
public class MainTabsTest extends ImTestSupport {

    /** Runs the main thread's posted work until done holds (the core answers from its own thread) */
    static void idleUntil(BooleanSupplier done) {
        // The deadline is five seconds from now; each round drains the main looper, then sleeps 5
        // ms so the core's thread can post more work.
        long end = System.currentTimeMillis() + 5000;
        // Reaching the deadline does not fail here: the loop just stops, and the caller's own
        // assertion reports the problem.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // A last drain runs anything posted during the final sleep, so callers see the state right
        // after the condition held.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value the core's answer posts to the main thread */
    static <T> T await(LiveData<T> data) {
        // Waits only for a non-null value, so an empty list counts as an answer.
        idleUntil(() -> data.getValue() != null);
        // If the deadline passed with no value, this fails with a clear message instead of
        // returning null.
        assertNotNull("no value from the core", data.getValue());
        return data.getValue();
    }

    @Test
    public void conversationListShowsAConversationOnceAMessageIsSent() {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");

        UnionConversationViewModel conversations = new UnionConversationViewModel();
        // The organisation is chosen before any LiveData is read, so both lists below belong to
        // it.
        conversations.switchOrg(orgId);
        // No message has been sent yet, so the first answer is an empty list.
        assertEquals(0, await(conversations.getConversationListData()).size());
        assertEquals("Book club", await(conversations.getOrgNameData()));

        ChatScreenTest.sendText(orgId, bob, "Hello Bob");

        // getValue is already non-null from the await above, so only emptiness is checked while
        // waiting for the sent message.
        idleUntil(() -> !conversations.getConversationListData().getValue().isEmpty());
        List<AIMConversation> list = conversations.getConversationListData().getValue();
        assertEquals(1, list.size());
        assertEquals("Bob", list.get(0).getShowName());
        assertEquals("Hello Bob", list.get(0).getLastMsg().getSelectText());
    }

    @Test
    public void conversationMenuPinsThenHidesAConversation() {
        String bob = signIn(newPhone(), "Bob");
        String cat = signIn(newPhone(), "Cat");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        UnionConversationViewModel conversations = new UnionConversationViewModel();
        conversations.switchOrg(orgId);
        // Bob's conversation gets its message first and Cat's second, which makes Cat's the
        // latest; the ordering check below depends on this order.
        for (String to : new String[] {bob, cat}) {
            ChatScreenTest.sendText(orgId, to, "Hi");
        }
        // await only guarantees some answer, which may still list one conversation, so the next
        // line waits for both.
        await(conversations.getConversationListData());
        idleUntil(() -> conversations.getConversationListData().getValue().size() == 2);
        // The latest conversation comes first until the other is pinned
        assertEquals("Cat", conversations.getConversationListData().getValue().get(0).getShowName());

        // With Cat first, index 1 is the conversation with Bob.
        AIMConversation withBob = conversations.getConversationListData().getValue().get(1);
        conversations.pinConversation(withBob, true);
        // Pinning reorders the list asynchronously; the wait ends once the head of the list is a
        // pinned conversation.
        idleUntil(() -> conversations.getConversationListData().getValue().get(0).isPinned());
        assertEquals("Bob", conversations.getConversationListData().getValue().get(0).getShowName());

        // Deleting Bob's conversation leaves only Cat's, which is waited for by size.
        conversations.deleteConversation(withBob);
        idleUntil(() -> conversations.getConversationListData().getValue().size() == 1);
        assertEquals("Cat", conversations.getConversationListData().getValue().get(0).getShowName());
    }

    @Test
    public void addressBookListsAFriendUnderTheLetterOfTheirName() {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        // Bob signs in first and Ann last, and the two phones are then befriended.
        signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = OrgAndGroupTest.createOrg("Book club");

        OrgAddressBookVM addressBook = new OrgAddressBookVM();
        addressBook.setCurrentOrgId(orgId);
        addressBook.loadAddressBookList(false);
        // The address book answers with one object holding both the flat row list and the letter
        // map.
        AIMFrdAddressInfo info = await(addressBook.getAddressBook());

        // Each row is turned into a word: label rows become "label", letter-title rows their
        // letter, and friend rows the friend's name.
        List<String> rows = new ArrayList<>();
        for (AIMFriendInfo row : info.getAllList()) {
            rows.add(row instanceof AIMFriendInfo.AIMFrdInfoForAddressBookAsLabel ? "label"
                    : row instanceof AIMFriendInfo.AIMFrdInfoForAddressBookTitle
                    ? ((AIMFriendInfo.AIMFrdInfoForAddressBookTitle) row).getTitleLetter() : row.getUserFriendName());
        }
        // The flat list is one label, the title "B", then Bob under it.
        assertEquals(Arrays.asList("label", "B", "Bob"), rows);
        // The letter map holds 1 for "B", which matches the index of the "B" title in the row list
        // above.
        assertEquals(Integer.valueOf(1), info.getLetterMap().get("B"));
    }

    /** The fragment on the screen of a plain activity, as a main-screen tab is (the app's utilities set up as the application does) */
    static <F extends Fragment> F host(F fragment) {
        // The app's utilities are initialised first, as the application would, since the tab
        // fragments rely on them.
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void orgHomeNamesTheMainOrganisationAndListsTheUsersOrganisations() {
        signIn(newPhone(), "Ann");
        // Rowing is created before Sailing; the header assertion below expects the first one.
        OrgAndGroupTest.createOrg("Rowing");
        OrgAndGroupTest.createOrg("Sailing");
        // The Kotlin companion's factory builds the fragment, which host then attaches.
        OrgMainFragment home = host(OrgMainFragment.Companion.newInstance());

        RecyclerView orgs = home.requireView().findViewById(mi.ak.auiconversation.R.id.org_list_rv);
        // The organisation list loads from the core after attach, so the wait lasts until both
        // organisations are adapter items.
        idleUntil(() -> orgs.getAdapter().getItemCount() == 2);
        assertEquals(2, orgs.getAdapter().getItemCount());
        TextView title = home.requireView().findViewById(mi.ak.auiconversation.R.id.tv_org_name);
        assertEquals("Rowing", title.getText().toString());
        // The visibility checks run against the whole window so that laid-out size and position
        // count, not just the view's existence.
        View screen = home.requireActivity().getWindow().getDecorView();
        Phone.seen(screen, "Rowing");
        Phone.seen(screen, mi.ak.auiconversation.R.id.home_drawer_menu);
        Phone.seen(screen, mi.ak.auiconversation.R.id.org_list_rv);
        Phone.seen(screen, home.getString(mi.ak.auiconversation.R.string.Club_Guide_Create_BtnTitle_General));
    }
}
