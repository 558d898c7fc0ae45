package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.chat.navigation.ChatNavigator;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;

/**
 * A one-to-one chat opened the way the conversation list opens it: text typed and sent shows in the list and the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatScreenTest extends ImTestSupport {

    /** Runs the main thread's queue until the condition holds (the core answers from its own thread) */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list as drawn on a 1080 x 1920 screen */
    static boolean listShows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return shows(list, text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void textTypedAndSentShowsInTheListAndTheHistory() throws Exception {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        String bob = signIn(newPhone(), "Bob");
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        Result<AIMConversation> created = new Result<>();
        ImClient.getConversationManager().createConversation(orgId, AIMScene.C2C.ordinal(), bob, created);

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ChatNavigator.INSTANCE.startChatFromConversation(created.get(), false, 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(AUIC2CChatActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<AUIC2CChatActivity> screen = Robolectric.buildActivity(AUIC2CChatActivity.class, opened).setup();
        AUIC2CChatActivity chat = screen.get();

        chat.binding.chatEditView.getEditText().setText("Hello Bob");
        chat.findViewById(R.id.message_send).performClick();

        RecyclerView messages = chat.binding.messageRecyclerView;
        waitFor(() -> messages.getAdapter().getItemCount() == 1 && listShows(messages, "Hello Bob"));
        assertEquals(1, messages.getAdapter().getItemCount());
        assertTrue(listShows(messages, "Hello Bob"));
        assertEquals("", chat.binding.chatEditView.getDraftText());

        Result<List<AIMMessage>> history = new Result<>();
        ImClient.getMessageManager().getHistoryMessageList(orgId, AIMScene.C2C.ordinal(), null, bob, 0, (short) 1,
                (short) 20, false, history);
        assertEquals(1, history.get().size());
        assertEquals("Hello Bob", history.get().get(0).getTextElem().getText());
        screen.pause().stop().destroy(); // leaving the chat, so the next one opens at once
    }
}
