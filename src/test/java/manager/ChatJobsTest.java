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
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;

/** Jobs of a one-to-one chat opened as the conversation list opens it: the message menu and what it does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatJobsTest extends ImTestSupport {

    private static ActivityController<AUIC2CChatActivity> openChat(String orgId, String userId) {
        Result<AIMConversation> created = new Result<>();
        ImClient.getConversationManager().createConversation(orgId, AIMScene.C2C.ordinal(), userId, created);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ChatNavigator.INSTANCE.startChatFromConversation(created.get(), false, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AUIC2CChatActivity.class, opened).setup();
    }

    private static void send(AUIC2CChatActivity chat, String text) {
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
                app.getString(R.string.Edit)), titles.subList(0, 8));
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
}
