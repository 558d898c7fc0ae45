package manager;

import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;

/** What the organisation tests share (the org screens tests drive creating and joining). */
abstract class OrgAndGroupTest extends ImTestSupport {

    static String createOrg(String name) {
        Result<AIMAllianceInfo> created = new Result<>();
        ImClient.getAllianceManager().createOrganization(new AIMAllianceCreateParams(null, name, null, null, "ours"), created);
        return created.get().getOrgId();
    }
}
