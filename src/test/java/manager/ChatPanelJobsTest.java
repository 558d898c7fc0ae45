/*
 * Robolectric tests that drive the chat screen and the main screen's conversation list the way a
 * user would, through taps, raw touch events and long-press menus. Each test signs users in on new
 * phone numbers and creates an org. It then acts from one account and checks what another
 * account's screen shows. Waits go through OrgScreensTest.settle with a condition, and rows are
 * found with ChatScreenTest.row, which lays the activity out before it searches. The chat tests
 * close their activity with pause, stop and destroy at the end.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileWriter;

import app.audio.VoiceMessagePlayer;

import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.meng.AppTestRunner;

/** Chat jobs reached from the input bar's panels, the message bubbles and the conversation list's menu. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ChatPanelJobsTest extends ImTestSupport {

    @Test
    public void anEmojiTappedInThePanelGoesIntoTheInputAndIsSentAsAPicture() throws Exception {
        // The UI utilities get the test application before any screen is built.
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        // Ann signs in last, so the chat opened below belongs to her and is with Bob.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Knitting");
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        // The emoji button is found by its label text, so the panel opens the way a tap on the
        // input bar opens it.
        Phone.tap(chat, chat.getString(R.string.auiconversation_chat_emoji));
        // A one-slot array, because the settle lambda must assign the list it finds and a lambda
        // cannot assign a local variable.
        RecyclerView[] emojis = new RecyclerView[1];
        // The wait ends only when the list is in the laid-out window and has bound at least one
        // emoji row; the panel fills in after the tap.
        OrgScreensTest.settle(() -> (emojis[0] = Phone.layOut(chat).findViewById(R.id.all_emoji_list)) != null
                && emojis[0].getChildCount() > 0);
        View first = emojis[0].getChildAt(0);
        assertTrue("the emoji panel opens with its emojis on the screen", Phone.hasRoom(first));
        chat.binding.chatEditView.getEditText().setText("Well done ");
        // "Well done " is 10 characters, so the caret sits at its end and the emoji is inserted
        // after the text rather than before it.
        chat.binding.chatEditView.getEditText().setSelection(10);
        first.performClick();
        String typed = chat.binding.chatEditView.getEditText().getText().toString();
        // The input holds the emoji as a bracketed code, for example "Well done [smile]", and not
        // as a picture.
        assertTrue(typed, typed.matches("Well done \\[\\w+]"));

        Phone.tap(chat, chat.getString(R.string.Send));
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "Well done") != null);
        // The bubble's text is a Spanned, so the picture that replaces the code can be counted as
        // spans.
        Spanned sent = (Spanned) ChatScreenTest.textView(ChatScreenTest.row(chat, messages, "Well done"), "Well done").getText();
        assertTrue(sent.toString().startsWith(typed));
        // Exactly one ImageSpan means the single code became one picture and no stray spans were
        // added.
        assertEquals("the emoji drawn as its picture", 1, sent.getSpans(0, sent.length(), ImageSpan.class).length);
        screen.pause().stop().destroy();
    }

    @Test
    public void aReceivedVoiceIsFetchedAndPlaysWhenTappedAndItsBubbleShowsPlaying() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        // Both phone numbers are kept so each user can sign in again later in the test.
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        // After Ann's sign-in and the org's creation, Bob signs back in so the voice is sent as
        // his.
        signIn(bobPhone, "Bob");
        ActivityController<AUIC2CChatActivity> bobs = ChatScreenTest.openChat(orgId, ann);
        // The file holds plain text, not sound; the media-info provider set below lets the player
        // accept it anyway.
        File voice = File.createTempFile("voice", ".aac");
        try (FileWriter out = new FileWriter(voice)) {
            out.write("recorded sound");
        }
        bobs.get().onVoiceComplete(true, voice.getPath(), 4000); // what press-to-talk reports when the finger lifts
        // The 4000 ms length shows in the bubble as "0:04", which is how the sent voice row is
        // found.
        OrgScreensTest.settle(() -> ChatScreenTest.row(bobs.get(), bobs.get().binding.messageRecyclerView, "0:04") != null);
        bobs.pause().stop().destroy();

        // Ann becomes the signed-in user, so the chat opened next shows Bob's voice as received.
        signIn(annPhone, "Ann");
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        OrgScreensTest.settle(() -> ChatScreenTest.row(chat, messages, "0:04") != null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0)); // the device plays any sound file
        // The tap lands on the bubble's content view, which starts the fetch and the playback.
        ChatScreenTest.row(chat, messages, "0:04").findViewById(R.id.message_content).performClick();
        VoiceMessagePlayer player = VoiceMessagePlayer.Companion.getInstance();
        // The test treats player state 1 as playing, as the assertion's message says.
        OrgScreensTest.settle(() -> player.getState() == 1);
        assertEquals("playing", 1, player.getState());
        // The row is matched on the shorter text "0:0" instead of "0:04"; its play icon being
        // selected is how the bubble shows that it is playing.
        assertTrue(ChatScreenTest.row(chat, messages, "0:0").findViewById(R.id.iv_play).isSelected());
        // The player comes from a getInstance call, so it is stopped here before the screen
        // closes.
        player.stop();
        screen.pause().stop().destroy();
    }

    @Test
    public void aPressToTalkTakenOverByTheScreenEndsTheRecording() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(OrgAndGroupTest.createOrg("Band"), bob);
        AUIC2CChatActivity chat = screen.get();
        // The recording permission is granted before voice input is switched on, so press-to-talk
        // can start recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.voice_switch).performClick();
        View talk = chat.findViewById(R.id.voice_start);
        // A bare ACTION_DOWN at (0, 0) with down and event time 0 is enough to start the
        // press-to-talk.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        View speaking = chat.binding.chatVoiceSpeakingLayout.getRoot();
        assertEquals(View.VISIBLE, speaking.getVisibility());
        // The cancel event comes 10 ms after the down event, and no ACTION_UP is sent.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 0, 0, 0)); // e.g. the list takes the gesture
        assertEquals("the recording ends and its overlay closes", View.GONE, speaking.getVisibility());
        screen.pause().stop().destroy();
    }

    /** Long-presses the list's row showing the text and picks the menu's entry named */
    private static void longPressAndPick(AUIMainActivity main, RecyclerView list, String row, int title) {
        // A long click on the row opens its menu as a dialog, which is then read back through
        // ShadowDialog.
        ChatScreenTest.row(main, list, row).performLongClick();
        // The dialog's decor view is laid out first so that its entries count as shown when they
        // are searched by text.
        View menu = Phone.layOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        View entry = ChatScreenTest.textView(menu, main.getString(title));
        // The entry's text view may not carry the click listener itself, so the walk climbs its
        // parents to the first view that does.
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
    }

    @Test
    public void theConversationMenuPinsMarksReadMutesAndHides() throws Exception {
        String bobPhone = newPhone(), catPhone = newPhone(), annPhone = newPhone();
        signIn(bobPhone, "Bob");
        signIn(catPhone, "Cat");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Rowing");
        // An empty name is passed when an existing user signs in again; Bob sends the first text.
        signIn(bobPhone, "");
        ChatScreenTest.sendText(orgId, ann, "Boat at nine");
        signIn(catPhone, "");
        Thread.sleep(5); // the second message a later millisecond, so "the latest first" has one answer
        ChatScreenTest.sendText(orgId, ann, "Bring gloves");
        signIn(annPhone, "");
        AUIMainActivity main = ChatScreenTest.mainScreen(orgId);
        RecyclerView list = ChatScreenTest.conversationList(main);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, list, "Boat at nine") != null);
        assertTrue(ChatScreenTest.shows(list.getChildAt(0), "Bring gloves")); // the latest first

        // Pin to top.
        longPressAndPick(main, list, "Boat at nine", R.string.GroupManagement_InstantChat_ToTop_Dropdown_General);
        // Pinning moves "Boat at nine" above the newer "Bring gloves", so the test waits until it
        // is the first child.
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, list, "Boat at nine") == list.getChildAt(0));
        assertEquals(View.VISIBLE, ChatScreenTest.row(main, list, "Boat at nine").findViewById(R.id.iv_pin_top).getVisibility());

        // The row starts with an unread count, so the mark-read step below has something to clear.
        assertEquals(View.VISIBLE, ChatScreenTest.row(main, list, "Boat at nine").findViewById(R.id.unread_count).getVisibility());
        longPressAndPick(main, list, "Boat at nine", R.string.GroupManagement_InstantChat_Read_Dropdown_General);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, list, "Boat at nine").findViewById(R.id.unread_count).getVisibility() != View.VISIBLE);
        assertTrue(ChatScreenTest.row(main, list, "Boat at nine").findViewById(R.id.unread_count).getVisibility() != View.VISIBLE);

        // Do not disturb; the row shows a mute icon once it takes effect.
        longPressAndPick(main, list, "Boat at nine", R.string.GroupManagement_InstantChat_DND_Dropdown_General);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, list, "Boat at nine").findViewById(R.id.iv_mute).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, ChatScreenTest.row(main, list, "Boat at nine").findViewById(R.id.iv_mute).getVisibility());

        // Hiding removes the row rather than dimming it, so afterwards the adapter holds only the
        // other conversation.
        longPressAndPick(main, list, "Bring gloves", R.string.DontDisplay);
        OrgScreensTest.settle(() -> ChatScreenTest.row(main, list, "Bring gloves") == null);
        assertEquals(null, ChatScreenTest.row(main, list, "Bring gloves"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
