package manager;

import java.util.ArrayList;
import java.util.List;

import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.group.AIMGroupControlInfo;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;

/** What the organisation tests share (the org screens tests drive creating and joining). */
abstract class OrgAndGroupTest extends ImTestSupport {

    static String createOrg(String name) {
        Result<AIMAllianceInfo> created = new Result<>();
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(null, name, null, null, "ours"), created);
        return created.get().getOrgId();
    }

    /** Makes the org's group with the members (user ids); its id */
    static String group(String orgId, String name, String... members) {
        List<InviteUserInfo> invited = new ArrayList<>();
        for (String member : members) {
            invited.add(new InviteUserInfo(member));
        }
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, name, invited), pulled);
        return pulled.get().getData();
    }

    /** Makes the org's group that asks the owner's approval to join; its id */
    static String approvalGroup(String orgId, String name) {
        String groupId = group(orgId, name);
        AIMGroupControlInfo approval = new AIMGroupControlInfo();
        approval.setJoinApproval(true);
        Done set = new Done();
        ImClient.getGroupManager().setGroupControl(groupId, approval, set);
        set.await();
        return groupId;
    }
}
