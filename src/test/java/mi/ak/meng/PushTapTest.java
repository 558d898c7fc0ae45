/*
 * Tests where a tapped push leads. Each test builds a push screen from an intent or a vendor
 * notice, settles pending work, and checks which activities were started and whether the push
 * screen finishes. Signed out with the core down, the screen waits and routes to login only after
 * initRootCa brings the core up. Signed in, a group push opens the main screen with that
 * organisation and the group's chat. An unknown group gives the main screen and a not-found toast,
 * and a notice without an organisation opens the main screen alone. startApp runs before each
 * test.
 */
package mi.ak.meng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.config.ImConnectionManager;
import manager.ImClient;
import manager.ImTestSupport;
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity;
import mi.ak.auimain.login.AUILoginActivity;
import mi.ak.auimain.main.AUIMainActivity;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.uicore.pushNew.AkeyPopupActivity;

/** A tapped push opens the chat it is about, the main screen when it names none or none that is there, or login when signed out. */
@RunWith(AppTestRunner.class)
public class PushTapTest extends ImTestSupport {
    @Before
    public void agreed() throws Exception {
        startApp();
    }

    /** Signed out, and the core is down, as before the privacy consent */
    private static void signedOutWithTheCoreDown() throws Exception {
        // Logout runs only when someone is signed in; resetOnLogout then runs either way, so both
        // starting states end the same.
        if (ImClient.getUserManager().isLogin()) {
            Done out = new Done();
            ImConnectionManager.getInstance().logout(out);
            out.await();
        }
        ImConnectionManager.getInstance().resetOnLogout();
    }

    @Test
    public void aPushTappedBeforeTheCoreIsReadyOpensLoginOnceItIsWhenSignedOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signedOutWithTheCoreDown();
        Intent push = new Intent(app, AkeyPopupActivity.class)
                .putExtra("orgId", "org-1")
                .putExtra("userId", "user-2")
                .putExtra("scene", AIMScene.C2C.ordinal());
        AkeyPopupActivity popup = Robolectric.buildActivity(AkeyPopupActivity.class, push).setup().get();
        StartProgram.settle();
        // Not finishing yet shows the screen is holding the push until the core is ready.
        assertFalse("waits for the core", popup.isFinishing());

        ImConnectionManager.getInstance().initRootCa(app);
        StartProgram.settle();

        assertTrue("routed once the core is up", popup.isFinishing());
        assertNotNull("signed out: login", startedIntent(AUILoginActivity.class));
        assertNull(startedIntent(AUIMainActivity.class));
    }

    @Test
    public void aVendorPushTappedWhileSignedOutWaitsPastFiveSecondsForTheCoreThenOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signedOutWithTheCoreDown();
        ActivityController<AUIPopupPushActivity> controller =
                Robolectric.buildActivity(AUIPopupPushActivity.class, new Intent(app, AUIPopupPushActivity.class));
        // the vendor channel hands its notice over as the screen starts
        controller.get().onSysNoticeOpened("Hello", "news", Map.of("orgId", "org-1", "scene", "0", "userId", "user-2"));
        AUIPopupPushActivity popup = controller.setup().get();
        // Six seconds of main-looper time carries the screen past its five-second wait, with the
        // core still down.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull("no chat while the core is down", startedIntent(AUIMainActivity.class));

        ImConnectionManager.getInstance().initRootCa(app);
        StartProgram.settle();
        // Once the core is up the screen routes and closes.
        assertTrue(popup.isFinishing());
        assertNotNull("signed out: login", startedIntent(AUILoginActivity.class));
    }

    @Test
    public void aTappedGroupPushOpensThatGroupsChatAndOneWithoutOrgOpensMain() throws Exception {
        signIn(newPhone(), "Ann");
        Result<AIMAllianceInfo> org = new Result<>();
        // An organisation with two groups, so the checks below prove the chat opened is the one
        // named and not merely the first.
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(null, "Choir", null, null, "ours"), org);
        String orgId = org.get().getOrgId();
        String altos = group(orgId, "Altos");
        String tenors = group(orgId, "Tenors");
        assertFalse(altos.equals(tenors));

        tap(new Intent().putExtra("orgId", orgId).putExtra("scene", AIMScene.GROUP.ordinal()).putExtra("conversationId", tenors));
        // The main screen comes first and carries the organisation, which also becomes the main
        // one.
        AUIMainActivity main = startNext(AUIMainActivity.class);
        assertEquals(orgId, main.getIntent().getStringExtra("orgId"));
        assertEquals(orgId, ImClient.getAllianceManager().getMainOrgId());
        Intent chat = startedIntent(AUIGroupChatActivity.class);
        assertNotNull("the group's chat opens", chat);
        assertEquals(tenors, chat.getStringExtra("conversationId"));
        assertEquals(orgId, chat.getStringExtra("orgId"));

        // a push about a group that isn't there: the main screen and the core's not-found message, no blank chat
        tap(new Intent().putExtra("orgId", orgId).putExtra("scene", AIMScene.GROUP.ordinal()).putExtra("conversationId", "no-such-group"));
        startNext(AUIMainActivity.class);
        assertNull(startedIntent(AUIGroupChatActivity.class));
        assertEquals("conversation not created", ShadowToast.getTextOfLatestToast());

        // a notice that names no organisation: the main screen, no chat
        AUIPopupPushActivity popup = tap(new Intent().putExtra("title", "Hello").putExtra("summary", "news"));
        main = startNext(AUIMainActivity.class);
        assertTrue("the push screen closes", popup.isFinishing());
        // A notice without an organisation gives an empty string here, not null.
        assertEquals("", main.getIntent().getStringExtra("orgId"));
        assertNull(startedIntent(AUIGroupChatActivity.class));
    }

    /** A group of the signed-in user with its conversation, as a message to it makes */
    private static String group(String orgId, String name) throws Exception {
        // pullGroup returns the new group's id in its data, and a conversation is then created
        // under that id. The value from conv.get() is unused; the group id is what a tap names as
        // conversationId.
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, name, null), pulled);
        String groupId = pulled.get().getData();
        Result<AIMConversation> conv = new Result<>();
        ImClient.getConversationManager().createConversation(orgId, AIMScene.GROUP.ordinal(), groupId, conv);
        conv.get();
        return groupId;
    }

    private static AUIPopupPushActivity tap(Intent extras) throws Exception {
        // The given extras are copied onto an intent aimed at the push screen, which is created,
        // started and resumed before pending work settles.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AUIPopupPushActivity.class).putExtras(extras);
        AUIPopupPushActivity popup = Robolectric.buildActivity(AUIPopupPushActivity.class, push).setup().get();
        StartProgram.settle();
        return popup;
    }
}
