package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;
import mi.ak.imlib.model.blacklist.AIMBlackListResult;

/** The contacts blacklist (type 1) the address book's label and blacklist pages show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlackListTest extends ImTestSupport {

    private static int count() {
        Result<Integer> count = new Result<>();
        ImClient.getInstance().getBlackListMemberCount("", 1, count);
        return count.get();
    }

    @Test
    public void friendRemovedIntoTheBlacklistIsFoundUntilTakenOut() {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        signIn(annPhone, "Ann");
        String bob = signIn(bobPhone, "Bob");
        befriend(annPhone, bobPhone);

        Done removed = new Done();
        ImClient.getFriendManager().removeRelation("", bob, true, removed);
        removed.await();
        assertEquals(1, count());
        Result<AIMBlackListResult> found = new Result<>();
        ImClient.getInstance().searchBlackList(1, "", "", 0, 20, "Bo", found);
        AIMBlackListResult page = found.get();
        assertFalse(page.isHasMore());
        AIMBlackListMemberModel member = page.getResultData().get(0);
        assertEquals(bob, member.getUserId());
        assertEquals("Bob", member.getUserName());

        Done out = new Done();
        ImClient.getInstance().removeBlackListMember(page.getResultData(), 1, out);
        out.await();
        assertEquals(0, count());
    }

    @Test
    public void friendRemovedWithoutTheBlacklistIsNotListed() {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        signIn(annPhone, "Ann");
        String bob = signIn(bobPhone, "Bob");
        befriend(annPhone, bobPhone);

        Done removed = new Done();
        ImClient.getFriendManager().removeRelation("", bob, false, removed);
        removed.await();
        assertEquals(0, count());
    }
}
