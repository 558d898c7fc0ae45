package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;

/** Organisations and groups through ImClient's alliance and group managers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrgAndGroupTest extends ImTestSupport {

    static String createOrg(String name) {
        Result<AIMAllianceInfo> created = new Result<>();
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(null, name, null, null, "ours"), created);
        return created.get().getOrgId();
    }

    @Test
    public void createdOrgIsInTheOrgListAndAnEmptyNameIsRefused() {
        signIn(newPhone(), "Ann");
        String orgId = createOrg("Rowing club");

        Result<List<AIMAllianceInfo>> list = new Result<>();
        ImClient.getAllianceManager().fetchOrganizationList(list);
        List<String> names = new ArrayList<>();
        for (AIMAllianceInfo info : list.get()) {
            names.add(info.getOrgId() + " " + info.getOrgName());
        }
        assertEquals(Arrays.asList(orgId + " Rowing club"), names);

        Result<AIMAllianceInfo> unnamed = new Result<>();
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(null, " ", null, null, null), unnamed);
        assertEquals(-1, unnamed.error());
    }

    @Test
    public void groupWithAFriendHasBothMembersPageByPage() {
        String bobPhone = newPhone();
        String annPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        String ann = signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String orgId = createOrg("Choir");

        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Altos",
                Arrays.asList(new InviteUserInfo(bob))), pulled);
        String groupId = pulled.get().getData();

        HashSet<String> seen = new HashSet<>();
        AIMGroupMemberSearchResult page1 = membersPage(orgId, groupId, 0);
        assertTrue(page1.isHasMore());
        AIMGroupMemberSearchResult page2 = membersPage(orgId, groupId, 1);
        assertFalse(page2.isHasMore());
        seen.add(page1.getResultData().get(0).getUserId());
        seen.add(page2.getResultData().get(0).getUserId());
        assertEquals(new HashSet<>(Arrays.asList(ann, bob)), seen);
    }

    private static AIMGroupMemberSearchResult membersPage(String orgId, String groupId, int page) {
        Result<AIMGroupMemberSearchResult> result = new Result<>();
        ImClient.getGroupManager().getGroupMemberListPageInfo(orgId, groupId, false, false, false, false, page, 1, "",
                result);
        assertEquals(1, result.get().getResultData().size());
        return result.get();
    }

    @Test
    public void groupErrors() {
        signIn(newPhone(), "Ann");
        String orgId = createOrg("Chess");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Blitz", null), pulled);
        String groupId = pulled.get().getData();

        Result<AIMDataWithTipMsg<String>> noOrg = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam("no-such-org", "X", null), noOrg);
        assertEquals(-1, noOrg.error());

        signIn(newPhone(), "Eve");
        Result<AIMGroupMemberSearchResult> outsider = new Result<>();
        ImClient.getGroupManager().getGroupMemberListPageInfo(orgId, groupId, false, false, false, false, 1, 10, "",
                outsider);
        assertEquals(-1, outsider.error());
    }
}
