/*
 * Checks one chat round trip and holds the helpers that the other screen tests share. Sending goes
 * through the message manager as the chat does and blocks until the send answers. openChat builds
 * the main screen first, asks ChatNavigator for the chat and then catches the started intent with
 * opened, which builds the activity from that intent. Rows are found by visible text after draw
 * lays the window out at 1080 x 1920, searching only the list's attached children and only
 * TextViews that are shown.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import alliance.addressbook.ChatFragment;
import app.conversationlist.ConversationListFragment;
import com.google.android.material.tabs.TabLayout;
import message.MessageFactory;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import app.chat.navigation.ChatNavigator;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.meng.AppTestRunner;
import msg.Message;

/**
 * A one-to-one chat opened from the conversation list of the main screen: the received message shows,
 * a text typed and sent shows, and the row shows the last message once the user leaves.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ChatScreenTest extends ImTestSupport {

    static void sendText(String orgId, String to, String text) {
        // A plain text message built by the factory with its two other arguments null, then sent
        // as a one-to-one message.
        send(orgId, to, MessageFactory.getInstance().createTextMessage(text, null, null));
    }

    /** The signed-in user's message to the user, sent as the chat sends it */
    static AIMMessage send(String orgId, String to, Message message) {
        // The org, the C2C scene and the peer's user ID are set here, so the factory's message
        // needs no address of its own.
        message.setOrgID(orgId);
        message.setScene(AIMScene.C2C.ordinal());
        message.setUserID(to);
        MessageTest.Sent sent = new MessageTest.Sent();
        ImClient.getMessageManager().sendMessage(message, sent);
        // Blocks until the send callback answers and returns the message it reports, so callers
        // can act on it, for example to revoke it.
        return sent.get();
    }

    /** The signed-in member's text to the group, sent as the core sends it */
    static void sendGroupText(String orgId, String groupId, String from, String text) {
        // The manager is given the org, the group and the sender before sending, and returns the
        // message that is then sent.
        Message message = ImClient.getMessageManager().setGroupMemberInfo(orgId, groupId, from,
                MessageFactory.getInstance().createTextMessage(text, null, null));
        message.setOrgID(orgId);
        message.setScene(AIMScene.GROUP.ordinal());
        message.setGroupID(groupId);
        MessageTest.Sent sent = new MessageTest.Sent();
        ImClient.getMessageManager().sendMessage(message, sent);
        // Blocks until the send is done; the sent message is not returned.
        sent.get();
    }

    /** The main screen a signed-in user's start opens, on the org's conversations */
    static AUIMainActivity mainScreen(String orgId) throws InterruptedException {
        // The main org is set before the activity is built, so the new screen opens on that org's
        // conversations.
        ImClient.getAllianceManager().setMainOrgId(orgId);
        AUIMainActivity main = Robolectric.buildActivity(AUIMainActivity.class).setup().get();
        // Setup returns before the conversation list fragment is attached, so callers get the
        // screen only once it exists.
        OrgScreensTest.settle(() -> OrgScreensTest.find(main, ConversationListFragment.class) != null);
        return main;
    }

    /** The one-to-one chat with the user, opened by ChatNavigator over the main screen */
    static ActivityController<AUIC2CChatActivity> openChat(String orgId, String userId) throws InterruptedException {
        // The chat opens over a main screen, as a user reaches it; the returned main activity is
        // not kept.
        mainScreen(orgId);
        Result<AIMConversation> created = new Result<>();
        ImClient.getConversationManager().createConversation(orgId, AIMScene.C2C.ordinal(), userId, created);
        // The navigator starts the chat activity with an intent, which opened picks up and builds
        // below.
        ChatNavigator.INSTANCE.startChatFromConversation(created.get(), false, 0, 0);
        return opened(AUIC2CChatActivity.class);
    }

    /** The main screen's address book tab */
    static ChatFragment addressBook(AUIMainActivity main) throws InterruptedException {
        TabLayout tabs = main.findViewById(mi.ak.auimain.R.id.bottom_navigation);
        // Tab index 1 is selected; the wait below checks that it shows the ChatFragment.
        tabs.getTabAt(1).select();
        OrgScreensTest.settle(() -> OrgScreensTest.find(main, ChatFragment.class) != null);
        return OrgScreensTest.find(main, ChatFragment.class);
    }

    static RecyclerView conversationList(AUIMainActivity main) {
        return OrgScreensTest.find(main, ConversationListFragment.class).getMBinding().conversationList;
    }

    /** Lays the activity's window out on a 1080 x 1920 screen */
    static void draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact measure and layout make the RecyclerView bind and attach its rows; without a
        // layout pass it has no children to search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first drawn row of the list that shows the text, or null */
    static View row(Activity activity, RecyclerView list, String text) {
        // Each search lays the window out again, so rows bound since the last call are included.
        draw(activity);
        // Only attached children are scanned, so a row scrolled off the 1920-pixel screen is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        return textView(view, text) != null;
    }

    /** The shown text view under view that holds the text, or null */
    static TextView textView(View view, String text) {
        // The match is a substring and needs the view to be shown, so "Bob" matches "Hi Bob" and
        // hidden views never match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        // The instanceof check in the loop condition means a view that is not a group ends the
        // search at once; children are searched depth-first and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity of the type the app starts next, brought up as the system would */
    static <A extends Activity> ActivityController<A> opened(Class<A> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        OrgScreensTest.settle(() -> {
            Intent next;
            // Started intents are drained one by one until one names the wanted class; intents for
            // other activities taken along the way are dropped.
            while (started[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                started[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return started[0] != null;
        });
        assertNotNull("started " + type.getSimpleName(), started[0]);
        // The activity is built from the caught intent, so its extras, such as the chat's peer,
        // reach it.
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    @Test
    public void chatOpenedFromTheListShowsTheReceivedAndTheSentText() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        signIn(bobPhone, "");
        sendText(orgId, ann, "Hello Ann");
        // Ann signs in after Bob's text, so her list shows his message as unread.
        signIn(annPhone, "");

        AUIMainActivity main = mainScreen(orgId);
        RecyclerView conversations = conversationList(main);
        OrgScreensTest.settle(() -> row(main, conversations, "Hello Ann") != null);
        assertTrue("unread", row(main, conversations, "Hello Ann").findViewById(R.id.unread_count).isShown());
        row(main, conversations, "Hello Ann").performClick();
        ActivityController<AUIC2CChatActivity> screen = opened(AUIC2CChatActivity.class);
        AUIC2CChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> row(chat, messages, "Hello Ann") != null);
        assertNotNull(row(chat, messages, "Hello Ann"));
        // Over 500 pixels of the 1920-pixel screen are left to the message list.
        assertTrue("the message list has room on the screen", messages.getHeight() > 500);
        Phone.seen(chat, R.id.title); // the title bar: back, the peer's name
        Phone.seen(chat, R.id.iv_back);

        // "[smile]" is an emoji code typed as text.
        chat.binding.chatEditView.getEditText().setText("Hi Bob [smile]");
        Phone.tap(chat, chat.getString(R.string.Send));
        OrgScreensTest.settle(() -> row(chat, messages, "Hi Bob") != null);
        Spanned sent = (Spanned) textView(row(chat, messages, "Hi Bob"), "Hi Bob").getText();
        // The one code becomes one picture in the sent bubble.
        assertEquals("the emoji drawn as its picture", 1, sent.getSpans(0, sent.length(), ImageSpan.class).length);

        screen.pause().stop().destroy(); // back to the list, nothing typed
        OrgScreensTest.settle(() -> row(main, conversations, "Hi Bob") != null);
        // The row is found by Bob's name, since the description now holds Ann's latest text.
        TextView desc = row(main, conversations, "Bob").findViewById(R.id.tv_desc);
        // The list's summary keeps the emoji's code as typed and does not draw it as a picture.
        assertEquals("Hi Bob [smile]", desc.getText().toString());
        assertFalse("read once shown in the chat", row(main, conversations, "Bob").findViewById(R.id.unread_count).isShown());
    }
}
