/*
 * Checks that `ChatUtils.parseChatInfo` turns chat-screen intent extras into an `AUIChatInfo`, and
 * that its voice-length helpers round and format durations. `chatIntent` fills every extra the
 * parser reads. The scene extra decides whether the user id is kept, and an intent with no extras
 * must give empty strings and zero.
 */
package chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo;
import mi.ak.imlib.model.enums.AIMScene;

/** The chat screen reads the extras ChatNavigator writes; voice lengths are shown as the bubbles show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatUtilsTest {

    /**
     * The scene is stored as its enum ordinal, and every other key gets a distinct value so each
     * getter can be matched to its extra.
     */
    private static Intent chatIntent(AIMScene scene) {
        Intent intent = new Intent();
        intent.putExtra("orgId", "org1");
        intent.putExtra("scene", scene.ordinal());
        intent.putExtra("conversationId", "conv1");
        intent.putExtra("userId", "user1");
        intent.putExtra("groupId", "group1");
        intent.putExtra("chatLastSeq", 42L);
        intent.putExtra("draftText", "half a sentence");
        intent.putExtra("chatIsSearch", true);
        return intent;
    }

    @Test
    public void aGroupChatIgnoresTheUserWhileAOneToOneChatKeepsIt() {
        AUIChatInfo group = ChatUtils.INSTANCE.parseChatInfo(chatIntent(AIMScene.GROUP));
        assertTrue(group.isGroup());
        // The intent does carry "user1", but a group chat reports an empty user id.
        assertEquals("", group.getUserId());
        assertEquals("group1", group.getGroupId());
        assertEquals(42L, group.getLastSeq());
        assertEquals("half a sentence", group.getDraftText());
        assertTrue(group.isSearch());

        AUIChatInfo c2c = ChatUtils.INSTANCE.parseChatInfo(chatIntent(AIMScene.C2C));
        assertTrue(c2c.isC2C());
        assertEquals("user1", c2c.getUserId());
        assertEquals("org1", c2c.getOrgId());
        assertEquals("conv1", c2c.getConversationId());
    }

    @Test
    public void missingExtrasFallBackToEmptyValues() {
        AUIChatInfo info = ChatUtils.INSTANCE.parseChatInfo(new Intent());
        assertEquals("", info.getOrgId());
        assertEquals("", info.getConversationId());
        assertEquals(0L, info.getLastSeq());
    }

    @Test
    public void voiceLengthsRoundUpAndFormatAsMinutesAndHours() {
        // Milliseconds round up to whole seconds: 1000 gives 1, 1001 gives 2, and 0 stays 0.
        assertEquals(0, ChatUtils.INSTANCE.millisToSeconds(0));
        assertEquals(1, ChatUtils.INSTANCE.millisToSeconds(1000));
        assertEquals(2, ChatUtils.INSTANCE.millisToSeconds(1001));
        assertEquals("00:09", ChatUtils.INSTANCE.formatDuration(9));
        assertEquals("01:15", ChatUtils.INSTANCE.formatDuration(75));
        // 3725 s is 1 h 2 min 5 s, so the hours part appears only when it is non-zero, and every
        // part is padded to two digits.
        assertEquals("01:02:05", ChatUtils.INSTANCE.formatDuration(3725));
        assertEquals("0:45", ChatUtils.INSTANCE.formatShortDuration(45));
        // The short form never pads the minutes and shows no hours, so 3725 s shows only the 2
        // minutes and 5 seconds within the hour.
        assertEquals("2:05", ChatUtils.INSTANCE.formatShortDuration(3725));
    }
}
