/*
 * Combines IOrgControlManager, IJaldeRaManager and IOrgStatusManager into one interface and adds
 * further calls such as createOrganization, fetchOrganizationList and getOrgInfo. The @Override
 * methods redeclare inherited signatures unchanged. Most calls are void and deliver their outcome
 * through the callback passed last. getMainOrgId, getSavedOrganization, setMainOrgId and
 * saveOrganization are the only methods here that take no callback; the two getters return their
 * result directly.
 */
package org;

import cmn.ApplyJoinOrgParam;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IValueCallback;
import cmn.OrgAlertAuthRealNameParam;
import cmn.OrgBannerCloseParam;
import cmn.OrgBannerNoAlertParam;
import cmn.OrgCheckAuthRealNameParam;
import cmn.OrgControlParam;
import cmn.OrgCreateOption;
import cmn.JaldeRaInfo;
import cmn.OrgInfo;
import cmn.OrgKickMemberParam;
import cmn.OrgRoleParam;
import cmn.OrgSearchUsersParam;
import cmn.OrgTransferOrgOwnerParam;
import cmn.OrgUpdateOption;
import cmn.VerifyOrgApplyParam;

/**
 * The callback type follows the kind of result: IValueCallback where a value comes back,
 * IBoolCallback for checkAuthRealName, IIntCallback for getOtherOrgTotalUnreadMessageCount, and
 * plain ICallback for the rest.
 */
public interface IManager extends IOrgControlManager, IJaldeRaManager, IOrgStatusManager {
    @Override
    void addJaldeRa(JaldeRaInfo param0, IValueCallback param1);

    void addOrgResource(String param0, String param1, ICallback param2);

    @Override
    void alertAuthRealName(OrgAlertAuthRealNameParam param0, ICallback param1);

    void applyJoinOrg(ApplyJoinOrgParam param0, IValueCallback param1);

    @Override
    void applyJaldeRa(String param0, String param1, ICallback param2);

    @Override
    void checkAuthRealName(OrgCheckAuthRealNameParam param0, IBoolCallback param1);

    void createOrganization(OrgCreateOption param0, IValueCallback param1);

    @Override
    void deleteJaldeRa(String param0, ICallback param1);

    void deleteOrganization(String param0, ICallback param1);

    void fetchOrganizationList(IValueCallback param0);

    String getMainOrgId();

    void getOrgApplyResult(String param0, IValueCallback param1);

    void getOrgControlInfo(String param0, IValueCallback param1);

    @Override
    void getJaldeRaApplyOrgList(String param0, IValueCallback param1);

    @Override
    void getJaldeRaByOrgId(String param0, IValueCallback param1);

    @Override
    void getJaldeRaList(IValueCallback param0);

    void getOrgInfo(String param0, boolean param1, boolean param2, IValueCallback param3);

    void getOrgPreventFraudInfo(String param0, IValueCallback param1);

    void getOrgProfileInfo(String param0, IValueCallback param1);

    void getOtherOrgTotalUnreadMessageCount(IIntCallback param0);

    void getGroupQuotaList(IValueCallback param0);

    void getPublicGroupList(String param0, IValueCallback param1);

    void getRecommendGroupList(IValueCallback param0);

    void getResourceList(IValueCallback param0);

    OrgInfo getSavedOrganization();

    @Override
    void kickMember(OrgKickMemberParam param0, ICallback param1);

    @Override
    void queryJaldeRaList(String param0, IValueCallback param1);

    void quitOrganization(String param0, ICallback param1);

    void saveOrganization(OrgCreateOption param0);

    void searchOrgUsers(OrgSearchUsersParam param0, IValueCallback param1);

    @Override
    void setCreateGroup(OrgControlParam param0, ICallback param1);

    void setMainOrgId(String param0);

    @Override
    void setManagerGroup(OrgControlParam param0, ICallback param1);

    @Override
    void setManagerMember(OrgControlParam param0, ICallback param1);

    @Override
    void setMemberShareFriendCode(OrgControlParam param0, ICallback param1);

    @Override
    void setOrgBannerClose(OrgBannerCloseParam param0, ICallback param1);

    @Override
    void setOrgBannerNoAlert(OrgBannerNoAlertParam param0, ICallback param1);

    @Override
    void setOrgUserRole(OrgRoleParam param0, ICallback param1);

    @Override
    void setRobotReply(OrgControlParam param0, ICallback param1);

    @Override
    void transferOrgOwner(OrgTransferOrgOwnerParam param0, ICallback param1);

    @Override
    void updateJaldeRa(JaldeRaInfo param0, ICallback param1);

    void updateOrganization(OrgUpdateOption param0, ICallback param1);

    void verifyApplyOrg(VerifyOrgApplyParam param0, ICallback param1);
}
