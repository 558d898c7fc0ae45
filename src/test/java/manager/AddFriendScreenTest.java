/*
 * Runs the add-friend screen end to end against the IM core. Ann and Bob get accounts, Ann creates
 * an org with a group containing Bob, and the screen is opened the way the member menu opens it.
 * The test waits for the prefilled reason, taps Send and checks the screen's OK result. Finally,
 * as Bob, it verifies Ann's request, which proves the request reached him.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mi.ak.imlib.model.friendship.AIMVerifyFriendsOption;
import mi.ak.uicore.commonview.profile.frd.AUIMemberAddFrdActivity;

/** A friend request sent from the add-friend screen reaches the other user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = Phone.SIZE)
public class AddFriendScreenTest extends ImTestSupport {

    @Test
    public void sendingFromTheScreenMakesARequestTheOtherCanVerify() throws Exception {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        String bob = signIn(bobPhone, "Bob");
        // Ann signs in again after Bob's account exists, so the org, the group and the request
        // below belong to her.
        signIn(annPhone, "Ann");
        String groupId = OrgAndGroupTest.group(OrgAndGroupTest.createOrg("Band"), "Horns", bob);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIMemberAddFrdActivity.class)
                .putExtra("group_id", groupId) // as the group member menu opens it
                .putExtra("userId", bob);
        AUIMemberAddFrdActivity screen =
                Robolectric.buildActivity(AUIMemberAddFrdActivity.class, intent).setup().get();
        Phone.seen(screen, "Add friend");
        // The prefilled reason arrives after the screen is set up, so the test waits until the
        // laid-out screen shows it.
        OrgScreensTest.settle(() -> ChatScreenTest.shows(Phone.layOut(screen), "Hello, I am Ann"));
        Phone.seen(screen, "Hello, I am Ann"); // the reason comes prefilled with my group nick
        Phone.tap(screen, "Send");
        MainTabsTest.idleUntil(screen::isFinishing);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result tells the opener that something changed, through the "IS_CHANGE" extra.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("IS_CHANGE", false));

        signIn(bobPhone, "Bob");
        Done verified = new Done();
        // The test completes only when Bob's verification of Ann's request completes.
        ImClient.getFriendManager().verifyFriends(new AIMVerifyFriendsOption(null, ann, "", null), verified);
        verified.await();
    }
}
