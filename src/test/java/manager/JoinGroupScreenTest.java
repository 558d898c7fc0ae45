package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import mi.ak.auialliance.R;
import mi.ak.auialliance.groupJoin.AUIGroupJoinSetVestActivity;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult;
import mi.ak.imlib.model.group.AIMPullGroupParam;

/** Joining a group from the set-identity screen makes me a member; an unknown group keeps the screen open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JoinGroupScreenTest extends ImTestSupport {

    private static AUIGroupJoinSetVestActivity open(String groupId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AUIGroupJoinSetVestActivity.class)
                .putExtra("group_id", groupId);
        AUIGroupJoinSetVestActivity screen =
                Robolectric.buildActivity(AUIGroupJoinSetVestActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.activity_group_join_set_vest_reason_et)).setText("I sing alto");
        screen.findViewById(R.id.activity_group_join_set_vest_next_step).performClick();
        return screen;
    }

    @Test
    public void nextStepJoinsTheGroup() {
        String annPhone = newPhone();
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Choir");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Altos", null), pulled);
        String groupId = pulled.get().getData();
        String bob = signIn(newPhone(), "Bob");

        AUIGroupJoinSetVestActivity screen = open(groupId);
        MainTabsTest.idleUntil(screen::isFinishing);
        assertTrue(screen.isFinishing());

        Result<AIMGroupMemberSearchResult> members = new Result<>();
        ImClient.getGroupManager().getGroupMemberListPageInfo(orgId, groupId, false, false, false, false, 0, 10, "",
                members);
        boolean found = false;
        for (AIMGroupMemberInfo m : members.get().getResultData()) {
            found |= bob.equals(m.getUserId());
        }
        assertTrue(found);
    }

    @Test
    public void unknownGroupKeepsTheScreenOpen() {
        signIn(newPhone(), "Eve");
        AUIGroupJoinSetVestActivity screen = open("no-such-group");
        MainTabsTest.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("group not found", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
