package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mi.ak.imlib.model.friendship.AIMFriendInfo;
import mi.ak.imlib.model.friendship.AIMVerifyFriendsOption;

/** Friend requests through ImClient's friend manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FriendTest extends ImTestSupport {

    private static List<String> friends() {
        Result<List<AIMFriendInfo>> list = new Result<>();
        ImClient.getFriendManager().getFriendList("", list);
        List<String> ids = new ArrayList<>();
        for (AIMFriendInfo f : list.get()) {
            ids.add(f.getUserFriendId());
        }
        return ids;
    }

    @Test
    public void verifiedRequestPutsEachInTheOthersFriendList() {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        String bob = signIn(bobPhone, "Bob");
        assertTrue(friends().isEmpty());

        befriend(annPhone, bobPhone);
        assertEquals(Arrays.asList(bob), friends());
        signIn(bobPhone, "Bob");
        assertEquals(Arrays.asList(ann), friends());
    }

    @Test
    public void verifyingWithoutARequestIsRefused() {
        String ann = signIn(newPhone(), "Ann");
        signIn(newPhone(), "Bob");
        Done verified = new Done();
        ImClient.getFriendManager().verifyFriends(new AIMVerifyFriendsOption(null, ann, "", null), verified);
        assertEquals(-1, verified.error());
        assertTrue(friends().isEmpty());
    }
}
