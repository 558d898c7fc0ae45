/*
 * Checks which long-press actions `MessageMenuBuilder` gives a one-to-one text message, depending
 * on whether the user sent it, its send status and how long ago it was sent. Each test builds a
 * message with `text`, turns the built menu into its list of action types with `actions`, and
 * compares that list in order, so both which actions appear and their order matter.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat.menu.MessageMenu;
import app.uicore.util.UtilsInitializer;
import mi.ak.auiconversation.ui.chat.bean.MessageMenuActionType;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.message.AIMMessageStatus;
import mi.ak.imlib.model.message.AIMMessageType;

import static mi.ak.auiconversation.ui.chat.bean.MessageMenuActionType.*;

/** Which actions the long-press menu of a chat message offers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageMenuBuilderTest {

    @Before
    public void initUtils() {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        // Runs before every test, so each menu below is built with the session's main org marked
        // as not loaded.
        app.alliance.state.AllianceSession.Companion.get().setMainOrgLoaded(false); // before main loads an org: no smart reply
    }

    /**
     * Builds a C2C text message whose timestamp is `age` milliseconds before now. An age of 0
     * means it was sent just now, and 300_000 means five minutes ago.
     */
    private static AIMMessage text(boolean self, AIMMessageStatus status, long age) {
        AIMMessage message = new AIMMessage();
        message.setElemType((short) AIMMessageType.TEXT.ordinal());
        message.setScene(AIMScene.C2C.ordinal());
        message.setSelf(self);
        message.setStatus(status.ordinal());
        message.setTimestamp(System.currentTimeMillis() - age);
        return message;
    }

    private static List<MessageMenuActionType> actions(AIMMessage message) {
        List<MessageMenuActionType> types = new ArrayList<>();
        // The three trailing arguments are the same for every test, so the only thing that changes
        // the menu is the message.
        for (MessageMenu.MessageMenuItem item : MessageMenuBuilder.INSTANCE.buildMenuActions(message, true, false, 0)) {
            types.add(item.getActionType());
        }
        return types;
    }

    @Test
    public void aJustSentTextCanBeRevokedAndEdited() {
        assertEquals(Arrays.asList(Reply, Copy, Forward, Collect, Revoke, MultiSelect, Delete, Edit),
                actions(text(true, AIMMessageStatus.SUCCESS, 0)));
    }

    @Test
    public void editingEndsFiveMinutesAfterSending() {
        // 300_000 ms is exactly five minutes, so at that age Edit has already dropped off the end
        // while Revoke is still offered.
        assertEquals(Arrays.asList(Reply, Copy, Forward, Collect, Revoke, MultiSelect, Delete),
                actions(text(true, AIMMessageStatus.SUCCESS, 300_000)));
    }

    @Test
    public void aFailedTextCanOnlyBeCopiedSelectedOrDeleted() {
        // A FAIL status removes Reply, Forward, Collect, Revoke and Edit, even though the message
        // is the user's own and brand new.
        assertEquals(Arrays.asList(Copy, MultiSelect, Delete), actions(text(true, AIMMessageStatus.FAIL, 0)));
    }

    @Test
    public void anotherUsersTextIsNeitherRevokedNorEdited() {
        // When `self` is false, the result is the own-message list without Revoke and Edit, and
        // the other actions keep their order.
        assertEquals(Arrays.asList(Reply, Copy, Forward, Collect, MultiSelect, Delete),
                actions(text(false, AIMMessageStatus.SUCCESS, 0)));
    }
}
