/*
 * Checks message search on the view models directly, without opening screens. Ann sends messages
 * to Bob (and Cat) in a new org, then SearchViewModel or ChatSearchViewModel is pointed at an org
 * or user and started with a keyword. MainTabsTest.await collects the LiveData value each search
 * posts, and texts turns the returned messages into plain strings to compare. The last test
 * follows the media tab's path, from a chat's last message into MediaViewModel's image page.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.alliance.state.AllianceSession;
import app.search.union.SearchViewModel;
import chat.search.ChatSearchViewModel;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.search.AIMSearchItem;
import msg.Message;
import viewmodel.MediaViewModel;

/** Searching messages: the union search's chat-record results and the search inside one chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchTest extends ImTestSupport {

    /**
     * Elements must be text AIMMessages; the parameter is List<?> because search items hold their
     * results untyped.
     */
    private static List<String> texts(List<?> messages) {
        List<String> texts = new ArrayList<>();
        for (Object m : messages) {
            texts.add(((AIMMessage) m).getTextElem().getText());
        }
        return texts;
    }

    @Test
    public void unionSearchListsMatchingMessagesUnderTheirChatWithTheWordMarked() {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");
        ChatScreenTest.sendText(orgId, bob, "Lunch at noon?");
        ChatScreenTest.sendText(orgId, bob, "See you");
        ChatScreenTest.sendText(orgId, bob, "noon it is");

        SearchViewModel search = new SearchViewModel();
        // The union search is scoped by org id, passed through setUserId.
        search.setUserId(orgId);
        search.startSearch("noon");
        List<AIMSearchItem<?>> found = MainTabsTest.await(search.getMsgResultsLiveData());
        // Two of the three messages contain "noon" and both are in the chat with Bob, so they form
        // one item with count 2, in sending order.
        assertEquals(1, found.size());
        assertEquals("Bob", found.get(0).getShowName());
        assertEquals(2, found.get(0).getCount());
        assertEquals(Arrays.asList("Lunch at noon?", "noon it is"), texts(found.get(0).getList()));
        // The highlight start is the match's index in the text: "Lunch at noon?" has "noon" after
        // "Lunch at ", which is 9 characters.
        assertEquals(9, ((AIMMessage) found.get(0).getList().get(0)).getHighlight().getStart());
        // The combined tab: the chat-record header, then the chat
        assertEquals(2, search.getAllResultsLiveData().getValue().size());
    }

    @Test
    public void chatSearchFindsOnlyThatChatsMessagesAndAnEmptyListWhenNoneMatch() {
        String bob = signIn(newPhone(), "Bob");
        String cat = signIn(newPhone(), "Cat");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        ChatScreenTest.sendText(orgId, bob, "Rehearsal moved");
        ChatScreenTest.sendText(orgId, cat, "Rehearsal at six");
        // Set before the chat search runs, since ChatSearchViewModel is given only a user id and
        // no org.
        AllianceSession.Companion.get().setMainOrgId(orgId);

        ChatSearchViewModel search = new ChatSearchViewModel();
        // Scoped to Bob, so Cat's message, which also matches, is left out.
        search.setUserId(bob);
        search.startSearch("Rehearsal");
        assertEquals(Arrays.asList("Rehearsal moved"), texts(MainTabsTest.await(search.getMessageResults())));

        // Cleared first, so the empty list awaited next comes from the "concert" search and not
        // from the previous results.
        search.clearResults();
        search.startSearch("concert");
        assertTrue(MainTabsTest.await(search.getMessageResults()).isEmpty());
    }

    @Test
    public void mediaTabOfAChatFindsTheSentImageAndNotTheTexts() throws Exception {
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Darts");
        ChatScreenTest.sendText(orgId, bob, "A photo follows");
        // A blank 40 by 30 PNG in a temp file gives the image message a real local file to send.
        java.io.File photo = java.io.File.createTempFile("board", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Message image = chat.message.MessageBuilder.INSTANCE.createImageMessage(photo.getPath(), false);
        image.setOrgID(orgId);
        // Addressed like the texts: this org, the one-to-one C2C scene by its ordinal, and Bob as
        // the receiver.
        image.setScene(AIMScene.C2C.ordinal());
        image.setUserID(bob);
        MessageTest.Sent sent = new MessageTest.Sent();
        ImClient.getMessageManager().sendMessage(image, sent);
        // Blocks on the send callback, so the image is in the history before the chat is loaded.
        sent.get();
        AllianceSession.Companion.get().setMainOrgId(orgId);

        // As the media tab does: the chat's last message, then the media page ending there
        ChatSearchViewModel chat = new ChatSearchViewModel();
        chat.setUserId(bob);
        chat.loadLastMessage();
        AIMMessage last = chat.getLastMessage().getValue();
        assertTrue(last.isImageMessage());
        MediaViewModel media = new MediaViewModel();
        // The media page is opened ending at that image; the images list must hold only it and not
        // the earlier text.
        media.openMessage(last, false, true);
        List<AIMMessage> images = MainTabsTest.await(media.getImages());
        assertEquals(1, images.size());
        assertEquals(last.getMsgID(), images.get(0).getMsgID());
        // The thumbnail URL must use the file scheme, pointing at a local file.
        assertTrue(images.get(0).getImageElem().getThumbImage().getUrl().startsWith("file:"));
        assertEquals(2, media.getMessages().getValue().size()); // the month title, then the image
    }
}
