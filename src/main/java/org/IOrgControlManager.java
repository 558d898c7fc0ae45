/*
 * Declares ten calls, each taking one parameter object followed by a callback. Five of them share
 * OrgControlParam. All report through ICallback except checkAuthRealName, which takes an
 * IBoolCallback. IManager extends this interface and redeclares every method.
 */
package org;

import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.OrgAlertAuthRealNameParam;
import cmn.OrgCheckAuthRealNameParam;
import cmn.OrgControlParam;
import cmn.OrgKickMemberParam;
import cmn.OrgRoleParam;
import cmn.OrgTransferOrgOwnerParam;

public interface IOrgControlManager {
    void kickMember(OrgKickMemberParam param0, ICallback param1);

    void setOrgUserRole(OrgRoleParam param0, ICallback param1);

    void transferOrgOwner(OrgTransferOrgOwnerParam param0, ICallback param1);

    void setManagerMember(OrgControlParam param0, ICallback param1);

    void setCreateGroup(OrgControlParam param0, ICallback param1);

    void setManagerGroup(OrgControlParam param0, ICallback param1);

    void setRobotReply(OrgControlParam param0, ICallback param1);

    void setMemberShareFriendCode(OrgControlParam param0, ICallback param1);

    void checkAuthRealName(OrgCheckAuthRealNameParam param0, IBoolCallback param1);

    void alertAuthRealName(OrgAlertAuthRealNameParam param0, ICallback param1);
}
