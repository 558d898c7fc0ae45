/*
 * Drives the chat screens through their real views under Robolectric, checking each job both on
 * the drawn screen and in the history the IM client keeps. Each job covers one chat action: the
 * long-press menu, voice and file sending, resending a failed file, multi-select delete, drafts,
 * paging by pull-down, group read receipts and smart reply. Users sign in on separate phones, and
 * the last to sign in is the one whose screens open. Every opened chat controller goes into the
 * shared SCREENS list, and closeScreens destroys any still alive after each test. Sends finish
 * asynchronously, so steps wait with waitFor before they assert.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import mi.ak.meng.AppTestRunner;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;

/** Jobs of a one-to-one chat opened as the conversation list opens it: the message menu and what it does. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class ChatJobsTest extends ImTestSupport {

    /**
     * Polling and giving up follow OrgScreensTest.settle, so every wait in this class keeps that
     * method's rules.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        OrgScreensTest.settle(condition);
    }

    /** The list as drawn on the phone's screen shows the text */
    private static boolean listShows(RecyclerView list, String text) {
        // Phone.layOut lays the list out first, so rows exist before the search, and find then
        // matches any TextView whose text contains the given text.
        return find(Phone.layOut(list), text) != null;
    }

    /**
     * Static, so it outlives each test instance; openChat and openGroupChat add to it, and
     * closeScreens empties it after every test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** A test that stops early leaves no chat open behind it (its view model would hear the next test's sends) */
    @After
    public void closeScreens() {
        // A test that finished normally has already destroyed its own screen, so that screen is
        // skipped rather than driven through its lifecycle a second time.
        for (ActivityController<?> screen : SCREENS) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        // Cleared so the next test starts with no controllers from this one.
        SCREENS.clear();
    }

    /** The chat with the user, opened by ChatNavigator over the main screen */
    private static ActivityController<AUIC2CChatActivity> openChat(String orgId, String userId) throws InterruptedException {
        // ChatScreenTest.openChat does the navigation; this wrapper only registers the controller
        // for cleanup.
        ActivityController<AUIC2CChatActivity> screen = ChatScreenTest.openChat(orgId, userId);
        SCREENS.add(screen);
        return screen;
    }

    /**
     * Fills the editor and clicks send; nothing is sent by the time this returns, so callers wait
     * for the row or the history.
     */
    private static void send(mi.ak.auiconversation.ui.chat.activity.AUIChatActivity chat, String text) {
        chat.binding.chatEditView.getEditText().setText(text);
        chat.findViewById(R.id.message_send).performClick();
    }

    /**
     * Reads the one-to-one history with the user through ImClient's message manager for the C2C
     * scene, and blocks on Result.get until the callback answers.
     */
    private static List<AIMMessage> history(String orgId, String userId) {
        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, userId, 0, (short) 1,
                (short) 20, false, history);
        return history.get();
    }

    /** Long-presses the last message, returns the menu's titles and picks the one named */
    private static List<String> choose(RecyclerView messages, int title) {
        // Called only to lay the list out so its rows exist as children; the returned value is
        // ignored, and an empty text would match any TextView anyway.
        listShows(messages, "");
        // The last child of the laid-out list is taken as the newest message, so this helper can
        // only act on the bottom row.
        messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.fl_container).performLongClick();
        // The long press is expected to have shown an AlertDialog; the most recently shown dialog
        // is taken as the menu.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        List<String> titles = new ArrayList<>();
        // Each title is read from the adapter as text, in menu order, so callers can assert both
        // which entries appear and their order.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            titles.add(items.getAdapter().getItem(i).toString());
        }
        String name = messages.getContext().getString(title);
        shadowOf(Looper.getMainLooper()).idle(); // the menu's window is drawn
        Phone.seen(menu.getWindow().getDecorView(), name); // the menu shows the entry with room
        // Clicks the entry at the named title's index, which is the same list position the adapter
        // uses.
        items.performItemClick(null, titles.indexOf(name), 0);
        return titles;
    }

    @Test
    public void longPressMenuCopiesEditsAndRevokesASentText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        // Bob signs in first and Ann last, so the chat opened below is Ann's, with Bob as the
        // other party.
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        send(chat, "Hello Bob");
        // The row must be showing and its progress spinner hidden; a message still sending would
        // not offer all its menu entries yet.
        waitFor(() -> listShows(messages, "Hello Bob") && ChatScreenTest.row(chat, messages, "Hello Bob") // sent, not sending
                .findViewById(R.id.message_send_progress).getVisibility() != View.VISIBLE);

        // Copy is picked here, and the returned titles check the order of the first eight entries;
        // subList with min keeps a shorter menu from throwing, so the assertion reports the
        // difference instead.
        List<String> titles = choose(messages, R.string.Copy);
        assertEquals(List.of(app.getString(R.string.GroupManagement_InstantChat_Reply_Dropdown_General), app.getString(R.string.Copy),
                app.getString(R.string.GroupManagement_InstantChat_Transpond_Dropdown_General),
                app.getString(R.string.GroupManagement_InstantChat_Collect_Icon_General),
                app.getString(R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General),
                app.getString(R.string.GroupManagement_InstantChat_MultiSelect_Dropdown_General), app.getString(R.string.Delete),
                app.getString(R.string.Edit)), titles.subList(0, Math.min(8, titles.size())));
        // The copied text is read back from the first item of the clipboard's primary clip.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello Bob", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        choose(messages, R.string.GroupManagement_InstantChat_Collect_Icon_General); // kept in a chat named for what it holds
        // The conversation list on the main screen gains a chat named Favourites once the message
        // is collected.
        RecyclerView conversations = ChatScreenTest.conversationList(ChatScreenTest.mainScreen(orgId));
        waitFor(() -> listShows(conversations, "Favourites"));
        assertTrue(listShows(conversations, "Favourites"));

        // Edit loads the message into the editor, and the next send replaces it instead of adding
        // a message.
        choose(messages, R.string.Edit);
        send(chat, "Hello Bobby");
        waitFor(() -> listShows(messages, "Hello Bobby"));
        // A single message in the history, now holding the new text, shows the edit replaced the
        // old one.
        assertEquals(1, history(orgId, bob).size());
        assertEquals("Hello Bobby", history(orgId, bob).get(0).getTextElem().getText());

        choose(messages, R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General);
        waitFor(() -> !listShows(messages, "Hello Bobby"));
        // The history keeps the message but marks it as revoked, while the row's text leaves the
        // screen.
        assertTrue(history(orgId, bob).get(0).isRevokeMessage());
        assertTrue(!listShows(messages, "Hello Bobby"));
        String withdraw = app.getString(R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General);
        for (int i = 1; i <= 6; i++) { // texts sent one after another each end sent, with Withdraw in their menu
            send(chat, "Note " + i);
        }
        Thread.sleep(300); // the core has them sent before the chat hears of any
        for (int i = 1; i <= 6; i++) {
            String note = "Note " + i;
            // A fresh effectively-final local per round, so the lambda can capture it.
            waitFor(() -> listShows(messages, note) && ChatScreenTest.row(chat, messages, note)
                    .findViewById(R.id.message_send_progress).getVisibility() != View.VISIBLE);
            // Each row is long-pressed directly through ChatScreenTest.row because choose can only
            // press the bottom row.
            ChatScreenTest.row(chat, messages, note).findViewById(R.id.fl_container).performLongClick();
            AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
            List<String> offered = new ArrayList<>();
            for (int t = 0; t < menu.getListView().getAdapter().getCount(); t++) {
                offered.add(menu.getListView().getAdapter().getItem(t).toString());
            }
            assertTrue(note + " is sent: " + offered, offered.contains(withdraw));
            // Dismissed so the next round's ShadowDialog.getLatestDialog finds the next note's
            // menu, not this one.
            menu.dismiss();
        }
        // Destroyed here, so closeScreens skips it afterwards.
        screen.pause().stop().destroy();
    }

    /** Lays the view out on a 1080 x 1920 screen and clicks the row showing the text */
    static void clickText(View root, String text) {
        // Exact measure specs lay the tree out at 1080 by 1920 pixels without a window, so find
        // sees real text views.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View found = find(root, text);
        // Climbs from the matched TextView to the first ancestor with a click listener; the text
        // must be shown and some ancestor must be clickable.
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    /**
     * Depth-first and pre-order: a TextView is checked before its siblings' subtrees, and the
     * first whose text contains the substring is returned, or null if none does.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf view never enters the loop
        // and its cast never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aRecordedVoiceIsSentWithItsLengthAndACancelledOneIsNot() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        // Tapping the voice toggle swaps the text editor for the press-to-talk button.
        Phone.tap(chat, chat.getString(R.string.auiconversation_chat_voice));
        Phone.seen(chat, chat.getString(R.string.auiconversation_chat_voice_start)); // the press-to-talk button
        // The file's contents are only bytes for the sound element to point at; nothing plays
        // them.
        File voice = File.createTempFile("voice", ".aac");
        try (FileWriter out = new FileWriter(voice)) {
            out.write("recorded sound");
        }
        // What the press-to-talk button reports when the finger lifts (recorded, then slid away to cancel)
        chat.onVoiceComplete(true, voice.getPath(), 3000);
        RecyclerView messages = chat.binding.messageRecyclerView;
        // 3000 milliseconds are drawn on the row as 0:03, and the history below stores a duration
        // of 3, so the length is kept in whole seconds.
        waitFor(() -> listShows(messages, "0:03"));
        assertTrue(listShows(messages, "0:03"));
        // A cancelled recording of the same file must add nothing.
        chat.onVoiceComplete(false, voice.getPath(), 2000);
        // A second of main-thread clock gives any send the cancel might have started time to land
        // before the history is read.
        idle();
        List<AIMMessage> sent = history(orgId, bob);
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).getSoundElem().getDuration());
        // The sound element points at the local recording through a file URI.
        assertTrue(sent.get(0).getSoundElem().getUrl().startsWith("file:"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aFileSentFromTheFolderOptionShowsAndItsReaderNeedsALicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");
        File notes = File.createTempFile("notes", ".txt");
        try (FileWriter out = new FileWriter(notes)) {
            out.write("Chapter one by Friday");
        }
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        Phone.tap(chat, app.getString(R.string.auiconversation_chat_more)); // the "+" panel opens with its items
        Phone.tap(chat, app.getString(R.string.GroupManagement_InstantChat_Files_Icon_General));
        // Taking the file option starts the system document picker for a result, and the test
        // answers it itself.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Answers the picker with the temp file's URI, as if the user had picked it.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        RecyclerView messages = chat.binding.messageRecyclerView;
        waitFor(() -> listShows(messages, notes.getName()));
        assertTrue(listShows(messages, notes.getName()));
        // The history's file element keeps the picked file's name.
        assertEquals(notes.getName(), history(orgId, bob).get(0).getFileElem().getFilename());
        app.search.union.SearchViewModel search = new app.search.union.SearchViewModel(); // union search's Files tab finds it by name
        // startSearch runs with the org id given here, and exactly one result must come back in
        // the Files results that MainTabsTest.await waits for.
        search.setUserId(orgId);
        search.startSearch("notes");
        assertEquals(1, MainTabsTest.await(search.getFileResultsLiveData()).size());

        while (shadowOf(app).getNextStartedActivity() != null) { // the file picker, already answered
        }
        // the in-app reader's engine loads only with a licence the stand-in refuses: the app says so and opens no reader
        messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.fl_container).performClick();
        // The reader's failure is reported only as a toast, so the test waits for one to appear.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast ends with the error code, and no activity is started.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("error code:-1"));
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.pause().stop().destroy();
    }

    @Test
    public void aFileThatCouldNotBeSentGoesAgainFromItsFailedMark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Hikers");
        // The nanoTime suffix gives each run its own name, and the file is not created yet, so the
        // first send fails.
        File plan = new File(app.getCacheDir(), "plan" + System.nanoTime() + ".txt"); // not on the device yet
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        Phone.tap(chat, app.getString(R.string.auiconversation_chat_more)); // the "+" panel opens with its items
        Phone.tap(chat, app.getString(R.string.GroupManagement_InstantChat_Files_Icon_General));
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        RecyclerView messages = chat.binding.messageRecyclerView;
        // A one-element array lets the wait's lambda hand back the status view it found.
        View[] failed = new View[1];
        // Waits until the row is drawn with its failed-send mark showing.
        waitFor(() -> listShows(messages, plan.getName()) && (failed[0] = ChatScreenTest.row(chat, messages, plan.getName())
                .findViewById(R.id.message_send_status)).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failed[0].getVisibility());
        // A failed send leaves nothing in the history.
        assertTrue(history(orgId, bob).isEmpty());

        // The file now exists, so clicking the failed mark sends it again and this time it
        // succeeds.
        try (FileWriter out = new FileWriter(plan)) {
            out.write("Trail map");
        }
        failed[0].performClick();
        waitFor(() -> history(orgId, bob).size() == 1);
        assertEquals(plan.getName(), history(orgId, bob).get(0).getFileElem().getFilename());
        // After the resend the mark hides on the same row.
        waitFor(() -> listShows(messages, plan.getName()) && ChatScreenTest.row(chat, messages, plan.getName())
                .findViewById(R.id.message_send_status).getVisibility() != View.VISIBLE);
        // A single adapter item shows the resend reused the failed row instead of adding a second
        // one.
        assertEquals(1, messages.getAdapter().getItemCount());
        screen.pause().stop().destroy();
    }

    @Test
    public void messagesPickedInMultiSelectAreDeletedTogetherAndADraftComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Rowing");
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        send(chat, "Boat at nine");
        waitFor(() -> listShows(messages, "Boat at nine"));
        send(chat, "Bring gloves");
        waitFor(() -> listShows(messages, "Bring gloves"));

        // Multi-select is picked from the bottom message's menu, so that message starts ticked.
        choose(messages, R.string.GroupManagement_InstantChat_MultiSelect_Dropdown_General);
        // The counter in brackets shows how many messages are picked; it moves up and down as
        // boxes are ticked below.
        Phone.seen(chat, "(1/9)");
        assertTrue("the long-pressed message's box is ticked", ((CheckBox) ChatScreenTest.row(chat, messages,
                "Bring gloves").findViewById(R.id.cb_select)).isChecked());
        // touch sends a real down and up through the window, so the checkbox is reached the way a
        // finger reaches it, not by a direct click.
        touch(chat, ChatScreenTest.row(chat, messages, "Boat at nine").findViewById(R.id.cb_select)); // a second box ticked
        Phone.seen(chat, "(2/9)");
        touch(chat, ChatScreenTest.row(chat, messages, "Boat at nine").findViewById(R.id.cb_select)); // and unticked
        Phone.seen(chat, "(1/9)");
        // Only the one ticked message, Bring gloves, is deleted; the other stays in the list and
        // in the history.
        Phone.tap(chat, app.getString(R.string.GroupManagement_InstantChat_DeleteInBatches_BtnTitle_General));
        waitFor(() -> !listShows(messages, "Bring gloves"));
        assertTrue(listShows(messages, "Boat at nine"));
        assertEquals(1, history(orgId, bob).size());

        // Text left in the editor when the chat closes is kept as the draft, and the reopened chat
        // shows it again.
        chat.binding.chatEditView.getEditText().setText("See you at");
        screen.pause().stop().destroy();
        ActivityController<AUIC2CChatActivity> again = openChat(orgId, bob);
        waitFor(() -> "See you at".equals(again.get().binding.chatEditView.getDraftText()));
        assertEquals("See you at", again.get().binding.chatEditView.getDraftText());
        again.pause().stop().destroy();
    }

    /** The list scrolled to its top, then pulled down by a finger and let go */
    private static void pullDown(Activity activity, RecyclerView list) {
        // The pull only loads older pages from the top, so the list is scrolled there first.
        list.scrollToPosition(0);
        View root = Phone.layOut(activity);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The finger lands at the list's horizontal centre, 20 pixels below its top edge in window
        // coordinates.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 20;
        long now = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        // Vertical offsets per event: down at 0, moves to 100 and 600, up at 600, which makes a
        // 600-pixel drag downward.
        float[] moved = {0, 100, 600, 600};
        for (int i = 0; i < actions.length; i++) {
            // Events are 20 milliseconds apart and go to the root view, so the list receives them
            // through normal dispatch.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, actions[i], x, y + moved[i], 0));
        }
        // Idling the main looper lets the release and any loading it starts run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pullingDownLoadsOlderPagesUntilTheOldestMessage() throws Exception {
        String bobPhone = newPhone(), annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");
        // Switches to Bob's phone, and the 45 notes go from Bob to Ann.
        signIn(bobPhone, "");
        for (int i = 1; i <= 45; i++) {
            // Two-digit numbers keep one note's text from containing another's, so Note 1 cannot
            // match Note 10.
            ChatScreenTest.sendText(orgId, ann, String.format("Note %02d", i));
        }
        // Ann's phone becomes current again, and her chat with Bob opens.
        signIn(annPhone, "");
        AUIC2CChatActivity chat = openChat(orgId, bob).get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        // The first page holds 20 messages; one pull brings 20 more for 40, and a second pull
        // brings the last 5 for 45.
        waitFor(() -> messages.getAdapter().getItemCount() == 20);
        pullDown(chat, messages);
        waitFor(() -> messages.getAdapter().getItemCount() >= 40);
        pullDown(chat, messages);
        waitFor(() -> messages.getAdapter().getItemCount() >= 45);
        messages.scrollToPosition(0);
        Phone.layOut(chat);
        // Position 0 must be the first note sent and position 44 the last, so older pages are put
        // above the newer ones.
        assertTrue("the oldest message on top", ChatScreenTest.shows(messages.findViewHolderForAdapterPosition(0).itemView, "Note 01"));
        assertEquals(45, messages.getAdapter().getItemCount());
        messages.scrollToPosition(44);
        Phone.layOut(chat);
        assertTrue("the newest at the bottom", ChatScreenTest.shows(messages.findViewHolderForAdapterPosition(44).itemView, "Note 45"));
    }

    /** A finger put down on the view's middle and lifted, as the window hands the touch on */
    static void touch(Activity activity, View view) {
        View root = Phone.layOut(activity);
        // A view with no room on screen would receive no touch at its centre, so that is asserted
        // first.
        assertTrue("the view has room to be touched", Phone.hasRoom(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Touches at the view's centre in window coordinates, with the up 50 milliseconds after
        // the down.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread for a second of its clock */
    private static void idle() throws InterruptedException {
        // Five rounds of 200 milliseconds make one second of looper clock; the 20-millisecond real
        // sleeps give work on other threads a chance to post back between rounds.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    /** The group's chat, opened by ChatNavigator over the main screen from the user's conversations */
    private static ActivityController<AUIGroupChatActivity> openGroupChat(String orgId) throws InterruptedException {
        // Opening the main screen first makes ChatNavigator start the chat over it, as it would
        // from the conversation list.
        ChatScreenTest.mainScreen(orgId);
        Result<List<AIMConversation>> conversations = new Result<>();
        ImClient.getConversationManager().getConversationList(orgId, conversations);
        for (AIMConversation c : conversations.get()) {
            // Every conversation of the group scene is started; with one group in the org, that is
            // one chat.
            if (c.getScene() == AIMScene.GROUP.ordinal()) {
                ChatNavigator.INSTANCE.startChatFromConversation(c, false, 0, 0);
            }
        }
        // ChatScreenTest.opened takes the group chat activity ChatNavigator just started.
        ActivityController<AUIGroupChatActivity> screen = ChatScreenTest.opened(AUIGroupChatActivity.class);
        SCREENS.add(screen);
        return screen;
    }

    @Test
    public void aGroupMessageReadByOneMemberListsReadersAndNonReadersOnItsReadState() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        // Cat is pulled into the group with Bob, and Ann, signed in last, creates the org and the
        // group.
        String cat = signIn(newPhone(), "Cat");
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Horns",
                Arrays.asList(new InviteUserInfo(bob), new InviteUserInfo(cat))), pulled);
        // Blocks until the group exists before Ann opens it.
        pulled.get();
        ActivityController<AUIGroupChatActivity> anns = openGroupChat(orgId);
        send(anns.get(), "Rehearsal at 8");
        waitFor(() -> listShows(anns.get().binding.messageRecyclerView, "Rehearsal at 8"));
        // Ann's screen is closed before switching phones, so it does not react to Bob's session.
        anns.pause().stop().destroy();

        // Bob opens the group and reads the message, which sends his read receipt.
        signIn(bobPhone, "Bob");
        ActivityController<AUIGroupChatActivity> bobs = openGroupChat(orgId);
        waitFor(() -> listShows(bobs.get().binding.messageRecyclerView, "Rehearsal at 8"));
        idle(); // the receipts go out in one batch, half a second after the messages show
        bobs.pause().stop().destroy();

        // Back on Ann's phone, the sent message's read-state icon opens the readers sheet.
        signIn(annPhone, "Ann");
        ActivityController<AUIGroupChatActivity> again = openGroupChat(orgId);
        RecyclerView messages = again.get().binding.messageRecyclerView;
        waitFor(() -> listShows(messages, "Rehearsal at 8"));
        ChatScreenTest.row(again.get(), messages, "Rehearsal at 8").findViewById(R.id.iv_read_state).performClick();
        // The sheet is a fragment under the tag group_read_member, and it must have a view before
        // it can be searched.
        waitFor(() -> again.get().getSupportFragmentManager().findFragmentByTag("group_read_member") != null
                && again.get().getSupportFragmentManager().findFragmentByTag("group_read_member").getView() != null);
        View dialog = again.get().getSupportFragmentManager().findFragmentByTag("group_read_member").getView();
        // Bob has read it and Cat has not, so each tab counts one.
        waitFor(() -> find(dialog, "Read 1") != null);
        Phone.seen(dialog, "Unread 1");
        Phone.seen(dialog, "Read 1");
        waitFor(() -> find(dialog, "Cat") != null);
        Phone.seen(dialog, "Cat"); // the open tab: who has not read it
    }


    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the title's gradient is read from its pixels
    public void smartReplyOffersTheUsersEarlierAnswerToTheSameQuestion() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String annPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Canteen");
        signIn(bobPhone, "Bob");
        // Bob asks, Ann answers, and Bob asks the same question again, leaving three messages in
        // the chat.
        ActivityController<AUIC2CChatActivity> bobs = openChat(orgId, ann);
        send(bobs.get(), "Lunch today?");
        waitFor(() -> listShows(bobs.get().binding.messageRecyclerView, "Lunch today?"));
        bobs.pause().stop().destroy();
        signIn(annPhone, "Ann");
        ActivityController<AUIC2CChatActivity> anns = openChat(orgId, bob);
        send(anns.get(), "Yes, at noon");
        waitFor(() -> listShows(anns.get().binding.messageRecyclerView, "Yes, at noon"));
        anns.pause().stop().destroy();
        signIn(bobPhone, "Bob");
        ActivityController<AUIC2CChatActivity> asking = openChat(orgId, ann);
        send(asking.get(), "Lunch today?");
        RecyclerView asked = asking.get().binding.messageRecyclerView;
        // Three items in the adapter means the second question is on screen before the chat
        // closes.
        waitFor(() -> asked.getAdapter().getItemCount() == 3);
        asking.pause().stop().destroy();

        signIn(annPhone, "Ann");
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        // Ann's chat must show all three messages before the smart reply is asked for.
        waitFor(() -> chat.binding.messageRecyclerView.getAdapter().getItemCount() == 3);
        List<AIMMessage> history = history(orgId, bob);
        // The history comes newest first, so index 0 is Bob's repeated question.
        chat.getChatViewModel().requestSmartReply(history.get(0)); // the menu's AI reply on the newest
        waitFor(() -> find(chat.findViewById(R.id.smart_reply_view), "Yes, at noon") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the answer is typed out
        assertTrue(find(chat.findViewById(R.id.smart_reply_view), "Yes, at noon") != null);
        View card = chat.findViewById(R.id.smart_reply_view);
        // Each of the card's six parts must be on screen, and Phone.apart checks them against each
        // other.
        Phone.apart(Phone.seen(card, R.id.tv_ai_title), Phone.seen(card, R.id.iv_close), Phone.seen(card, R.id.tv_reply_content),
                Phone.readable(card, "Use"), Phone.seen(card, R.id.iv_like), Phone.seen(card, R.id.iv_dislike));
        TextView title = card.findViewById(R.id.tv_ai_title); // painted with a gradient of its own: its pixels are read
        // The title is drawn onto a white bitmap of its own size, so its darkest pixel can be
        // measured against the page.
        Bitmap drawn = Bitmap.createBitmap(title.getWidth(), title.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        title.draw(new Canvas(drawn));
        float darkest = 1;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                // Color.luminance gives 0 for black and 1 for white, so the smallest value found
                // is the title's darkest point.
                darkest = Math.min(darkest, Color.luminance(drawn.getPixel(x, y)));
            }
        }
        // The contrast ratio against white is (1 + 0.05) / (darkest + 0.05); a darkest luminance
        // of 0.3 gives 1.05 / 0.35 = 3, the least that passes.
        assertTrue("the title reads on the white page", 1.05 / (darkest + 0.05) >= 3);
        Bitmap whole = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        whole.eraseColor(Color.WHITE);
        card.draw(new Canvas(whole));
        // A pixel just inside the card's corner that is not white shows the background wash is
        // painted.
        assertTrue("the card's colour wash is painted", whole.getPixel(4, 4) != Color.WHITE);
        ImageView like = card.findViewById(R.id.iv_like);
        // getCurrent picks the drawable shown for the like icon's present state, so comparing it
        // before and after the click shows the state changed.
        Drawable unpicked = like.getDrawable().getCurrent();
        like.performClick();
        assertNotSame("a picked like shows it", unpicked, like.getDrawable().getCurrent());
        // Use puts the suggested reply into the editor as the draft.
        Phone.tap(card, "Use");
        assertEquals("Yes, at noon", chat.binding.chatEditView.getDraftText());
    }
}
