package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.alliance.AIMOrgControlInfo;
import mi.ak.imlib.model.alliance.AIMOrgRole;
import mi.ak.imlib.model.group.AIMGroupData;
import mi.ak.imlib.model.group.AIMJaldeNoInfo;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;

/** Group announcements, an organisation's group management and its permissions, through the app's managers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupManageTest extends ImTestSupport {

    private static String pullGroup(String orgId, String name, String... members) {
        List<InviteUserInfo> invited = new ArrayList<>();
        for (String id : members) {
            invited.add(new InviteUserInfo(id));
        }
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, name, invited), pulled);
        return pulled.get().getData();
    }

    private static AIMJaldeNoInfo latestUnread(String groupId) {
        Result<AIMJaldeNoInfo> latest = new Result<>();
        ImClient.getGroupManager().getLatestUnreadAnnounce(groupId, latest);
        return latest.get();
    }

    @Test
    public void ownersAnnouncementIsUnreadForAMemberUntilMarkedRead() {
        String annPhone = newPhone();
        String bobPhone = newPhone();
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        befriend(annPhone, bobPhone);
        String groupId = pullGroup(OrgAndGroupTest.createOrg("Choir"), "Altos", bob);

        Result<AIMJaldeNoInfo> added = new Result<>();
        ImClient.getGroupManager().addAnnounce(new AIMJaldeNoInfo(groupId, null, null, null, 0, "Practice at 7",
                false, null, null, null, 0), added);
        assertEquals("Practice at 7", added.get().getContent());
        assertNull(latestUnread(groupId));

        signIn(bobPhone, "");
        Result<List<AIMJaldeNoInfo>> list = new Result<>();
        ImClient.getGroupManager().getAnnounceList(groupId, list);
        assertEquals(1, list.get().size());
        assertEquals("Practice at 7", latestUnread(groupId).getContent());

        Result<AIMJaldeNoInfo> byMember = new Result<>();
        ImClient.getGroupManager().addAnnounce(new AIMJaldeNoInfo(groupId, null, null, null, 0, "Mine",
                false, null, null, null, 0), byMember);
        assertEquals(-1, byMember.error());

        Done read = new Done();
        ImClient.getGroupManager().markAllAnnounceAsRead(groupId, read);
        read.await();
        assertNull(latestUnread(groupId));
    }

    private static List<String> managedGroups(String orgId, int page, String keyword) {
        Result<List<AIMGroupData>> result = new Result<>();
        ImClient.getGroupManager().getManageGroupPage(orgId, page, 20, keyword, result);
        List<String> names = new ArrayList<>();
        for (AIMGroupData g : result.get()) {
            names.add(g.getGroupName());
        }
        return names;
    }

    @Test
    public void ownerManagesTheOrgsGroupsAndPermissionsAnOutsiderCannot() {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        pullGroup(orgId, "Brass");
        pullGroup(orgId, "Strings");

        assertEquals(Arrays.asList("Strings", "Brass"), managedGroups(orgId, 0, ""));
        assertEquals(Arrays.asList("Brass"), managedGroups(orgId, 0, "Bra"));
        assertTrue(managedGroups(orgId, 1, "").isEmpty());

        Done set = new Done();
        ImClient.getAllianceManager().setCreateGroup(orgId, AIMOrgRole.ORG_MEM.getTypeValue(), true, set);
        set.await();
        Result<AIMOrgControlInfo> control = new Result<>();
        ImClient.getAllianceManager().getOrgControlInfo(orgId, control);
        assertTrue(control.get().getOrgConfig().getMember().isCreateGroup());
        assertEquals(1, control.get().getOrgConfig().getOwner().getCount());

        signIn(newPhone(), "Eve");
        Result<List<AIMGroupData>> outsider = new Result<>();
        ImClient.getGroupManager().getManageGroupPage(orgId, 0, 20, "", outsider);
        assertEquals(-1, outsider.error());
        Done outsiderSets = new Done();
        ImClient.getAllianceManager().setManagerGroup(orgId, AIMOrgRole.ORG_ADMIN.getTypeValue(), false, outsiderSets);
        assertEquals(-1, outsiderSets.error());
    }
}
