package manager;

import static manager.ChatScreenTest.listShows;
import static manager.ChatScreenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.auiconversation.ui.fileviewer.AUITBSFileViewActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;

/** Jobs of a one-to-one chat opened as the conversation list opens it: the message menu and what it does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatJobsTest extends ImTestSupport {

    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    /** A test that stops early leaves no chat open behind it (its view model would hear the next test's sends) */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : SCREENS) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        SCREENS.clear();
    }

    private static ActivityController<AUIC2CChatActivity> openChat(String orgId, String userId) {
        Result<AIMConversation> created = new Result<>();
        ImClient.getConversationManager().createConversation(orgId, AIMScene.C2C.ordinal(), userId, created);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ChatNavigator.INSTANCE.startChatFromConversation(created.get(), false, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        ActivityController<AUIC2CChatActivity> screen = Robolectric.buildActivity(AUIC2CChatActivity.class, opened).setup();
        SCREENS.add(screen);
        return screen;
    }

    private static void send(mi.ak.auiconversation.ui.chat.activity.AUIChatActivity chat, String text) {
        chat.binding.chatEditView.getEditText().setText(text);
        chat.findViewById(R.id.message_send).performClick();
    }

    private static List<AIMMessage> history(String orgId, String userId) {
        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, userId, 0, (short) 1,
                (short) 20, false, history);
        return history.get();
    }

    /** Long-presses the last message, returns the menu's titles and picks the one named */
    private static List<String> choose(RecyclerView messages, int title) {
        listShows(messages, "");
        messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.fl_container).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            titles.add(items.getAdapter().getItem(i).toString());
        }
        String name = messages.getContext().getString(title);
        items.performItemClick(null, titles.indexOf(name), 0);
        return titles;
    }

    @Test
    public void longPressMenuCopiesEditsAndRevokesASentText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        RecyclerView messages = chat.binding.messageRecyclerView;
        send(chat, "Hello Bob");
        waitFor(() -> listShows(messages, "Hello Bob"));

        List<String> titles = choose(messages, R.string.Copy);
        assertEquals(List.of(app.getString(R.string.GroupManagement_InstantChat_Reply_Dropdown_General), app.getString(R.string.Copy),
                app.getString(R.string.GroupManagement_InstantChat_Transpond_Dropdown_General),
                app.getString(R.string.GroupManagement_InstantChat_Collect_Icon_General),
                app.getString(R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General),
                app.getString(R.string.GroupManagement_InstantChat_MultiSelect_Dropdown_General), app.getString(R.string.Delete),
                app.getString(R.string.Edit)), titles.subList(0, Math.min(8, titles.size())));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello Bob", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        choose(messages, R.string.Edit);
        send(chat, "Hello Bobby");
        waitFor(() -> listShows(messages, "Hello Bobby"));
        assertEquals(1, history(orgId, bob).size());
        assertEquals("Hello Bobby", history(orgId, bob).get(0).getTextElem().getText());

        choose(messages, R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General);
        waitFor(() -> !listShows(messages, "Hello Bobby"));
        assertTrue(history(orgId, bob).get(0).isRevokeMessage());
        assertTrue(!listShows(messages, "Hello Bobby"));
        screen.pause().stop().destroy();
    }

    /** Lays the view out on a 1080 x 1920 screen and clicks the row showing the text */
    private static void clickText(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View found = find(root, text);
        while (!found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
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
        File voice = File.createTempFile("voice", ".aac");
        try (FileWriter out = new FileWriter(voice)) {
            out.write("recorded sound");
        }
        // What the press-to-talk button reports when the finger lifts (recorded, then slid away to cancel)
        chat.onVoiceComplete(true, voice.getPath(), 3000);
        RecyclerView messages = chat.binding.messageRecyclerView;
        waitFor(() -> listShows(messages, "0:03"));
        assertTrue(listShows(messages, "0:03"));
        chat.onVoiceComplete(false, voice.getPath(), 2000);
        waitFor(() -> false);
        List<AIMMessage> sent = history(orgId, bob);
        assertEquals(1, sent.size());
        assertEquals(3, sent.get(0).getSoundElem().getDuration());
        assertTrue(sent.get(0).getSoundElem().getUrl().startsWith("file:"));
        screen.pause().stop().destroy();
    }

    @Test
    public void aFileSentFromTheFolderOptionShowsAndOpensInTheReader() throws Exception {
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
        clickText(chat.binding.panelMore, app.getString(R.string.GroupManagement_InstantChat_Files_Icon_General));
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        RecyclerView messages = chat.binding.messageRecyclerView;
        waitFor(() -> listShows(messages, notes.getName()));
        assertTrue(listShows(messages, notes.getName()));
        assertEquals(notes.getName(), history(orgId, bob).get(0).getFileElem().getFilename());

        messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.fl_container).performClick();
        Intent[] reader = new Intent[1];
        waitFor(() -> {
            for (Intent next; (next = shadowOf(chat).getNextStartedActivity()) != null; ) {
                reader[0] = next.getComponent() != null ? next : reader[0];
            }
            return reader[0] != null;
        });
        assertEquals(AUITBSFileViewActivity.class.getName(), reader[0].getComponent().getClassName());
        AUITBSFileViewActivity shown = Robolectric.buildActivity(AUITBSFileViewActivity.class, reader[0]).setup().get();
        waitFor(() -> find(shown.findViewById(android.R.id.content), "Chapter one by Friday") != null);
        assertTrue(find(shown.findViewById(android.R.id.content), "Chapter one by Friday") != null);
        screen.pause().stop().destroy();
    }

    @Test
    public void aFileThatCouldNotBeSentGoesAgainFromItsFailedMark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UtilsInitializer.init(app);
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Hikers");
        File plan = new File(app.getCacheDir(), "plan" + System.nanoTime() + ".txt"); // not on the device yet
        ActivityController<AUIC2CChatActivity> screen = openChat(orgId, bob);
        AUIC2CChatActivity chat = screen.get();
        clickText(chat.binding.panelMore, app.getString(R.string.GroupManagement_InstantChat_Files_Icon_General));
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        RecyclerView messages = chat.binding.messageRecyclerView;
        View[] failed = new View[1];
        waitFor(() -> listShows(messages, plan.getName()) && (failed[0] = messages.getChildAt(messages.getChildCount() - 1)
                .findViewById(R.id.message_send_status)).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failed[0].getVisibility());
        assertTrue(history(orgId, bob).isEmpty());

        try (FileWriter out = new FileWriter(plan)) {
            out.write("Trail map");
        }
        failed[0].performClick();
        waitFor(() -> history(orgId, bob).size() == 1);
        assertEquals(plan.getName(), history(orgId, bob).get(0).getFileElem().getFilename());
        waitFor(() -> listShows(messages, plan.getName()) && messages.getChildAt(messages.getChildCount() - 1)
                .findViewById(R.id.message_send_status).getVisibility() != View.VISIBLE);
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

        choose(messages, R.string.GroupManagement_InstantChat_MultiSelect_Dropdown_General);
        assertEquals(View.VISIBLE, chat.binding.multiSelect.getVisibility());
        clickText(chat.binding.multiSelect, app.getString(R.string.GroupManagement_InstantChat_DeleteInBatches_BtnTitle_General));
        waitFor(() -> !listShows(messages, "Bring gloves"));
        assertTrue(listShows(messages, "Boat at nine"));
        assertEquals(1, history(orgId, bob).size());

        chat.binding.chatEditView.getEditText().setText("See you at");
        screen.pause().stop().destroy();
        ActivityController<AUIC2CChatActivity> again = openChat(orgId, bob);
        waitFor(() -> "See you at".equals(again.get().binding.chatEditView.getDraftText()));
        assertEquals("See you at", again.get().binding.chatEditView.getDraftText());
        again.pause().stop().destroy();
    }
}
