/*
 * Declares the organisation operations as asynchronous calls. Each call takes the ids and values
 * it needs and answers either through a Callback, which signals only success or error, or through
 * a ResultCallback, which also carries a typed result. A few members return directly instead:
 * getMainOrgId and getSavedOrganization hand back values that the setters and save call pass in,
 * and clear and init take no callback at all.
 */
package app.alliance;

import java.util.List;
import callback.Callback;
import callback.ResultCallback;
import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;
import mi.ak.imlib.model.alliance.AIMOrgControlInfo;
import mi.ak.imlib.model.alliance.AIMOrgResourceBuyAndRecommendInfo;
import mi.ak.imlib.model.alliance.AIMOrgRole;
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo;
import mi.ak.imlib.model.group.AIMOrgApplyResponse;
import mi.ak.imlib.model.user.AIMJaldeRa;
import org.IManager;

/** The organisation (alliance) operations; AllianceManagerImpl runs them on the core. */
public interface AllianceManager {
    void clear();

    void init(IManager manager);

    /**
     * createOrganization returns an AIMAllianceInfo through its ResultCallback, whereas
     * updateOrganization, quitOrganization and deleteOrganization answer only with success or
     * error.
     */
    void createOrganization(AIMAllianceCreateParams aimAllianceCreateParams, ResultCallback<AIMAllianceInfo> callback);

    void updateOrganization(String orgId, String orgName, String avatar, String desc, String cover, Callback callback);

    void quitOrganization(String orgId, Callback callback);

    void applyJoinOrg(String orgId, String joinMsg, ResultCallback<AIMOrgApplyResInfo> callback);

    void verifyOrgApply(String orgId, String userId, boolean agree, String rejectMsg, Callback callback);

    void getOrgApplyResult(String orgId, ResultCallback<AIMOrgApplyResponse> callback);

    void getOrgProfile(String orgId, ResultCallback<AIMAllianceInfo> callback);

    /**
     * The count is typed Integer rather than int because it is a generic ResultCallback argument.
     */
    void getOtherOrgUnreadCount(ResultCallback<Integer> callback);

    void getResourceList(ResultCallback<AIMOrgResourceBuyAndRecommendInfo> callback);

    void getGroupQuotaList(ResultCallback<List<AIMGroupQuotaInfo>> callback);

    void getRecommendGroupList(ResultCallback<List<AIMGroupQuotaInfo>> callback);

    void addOrgResource(String orgId, String resource, Callback callback);

    void alertAuthRealName(String orgId, String userId, Callback callback);

    void checkAuthRealName(String orgId, String userIds, ResultCallback<Boolean> callback);

    /**
     * This setter and the four after it share one shape: an organisation id, an int role and a
     * flag, with only success or failure reported through Callback.
     */
    void setManagerMember(String orgId, int role, boolean isManagerMember, Callback callback);

    void setManagerGroup(String orgId, int role, boolean isManagerGroup, Callback callback);

    void setCreateGroup(String orgId, int role, boolean isManagerGroup, Callback callback);

    void setRobotReply(String orgId, int role, boolean isManagerGroup, Callback callback);

    void setMemberShareFriendCode(String orgId, int role, boolean isManagerGroup, Callback callback);

    void getOrgControlInfo(String orgId, ResultCallback<AIMOrgControlInfo> callback);

    void transferOrgOwner(String orgId, String transferToUid, String verifySign, Callback callback);

    void searchOrgUsers(String orgId, String content, int page, int size, AIMOrgRole type, ResultCallback<List<AIMOrgUserSearchInfo>> callback);

    void kickMember(String orgId, String uids, String inviteCode, Boolean autoCode, Callback callback);

    void deleteOrganization(String orgId, Callback callback);

    void deleteJaldeRa(String nickId, Callback callback);

    /**
     * addJaldeRa hands back an AIMJaldeRa, while updateJaldeRa and deleteJaldeRa take a nickId and
     * report only success or error.
     */
    void addJaldeRa(String avatar, String nickName, ResultCallback<AIMJaldeRa> callback);

    void updateJaldeRa(String nickId, String avatar, String nickName, Callback callback);

    void setOrgUserRole(String orgId, AIMOrgRole role, String uids, Callback callback);

    void getJaldeRaByOrgId(String orgId, ResultCallback<AIMJaldeRa> callback);

    void getOrgInfo(String orgId, boolean hasShareUsers, boolean hasActions, ResultCallback<AIMAllianceInfo> callback);

    void setOrgBannerNoAlert(String orgId, int orgBannerType, Callback callback);

    void setOrgBannerClose(String orgId, int orgBannerType, Callback callback);

    /**
     * getMainOrgId and setMainOrgId, like saveOrganization and getSavedOrganization, return
     * directly rather than through a callback, so they read and write state the implementation
     * keeps.
     */
    String getMainOrgId();

    void setMainOrgId(String orgId);

    void getJaldeRaApplyOrgList(String orgId, ResultCallback<List<AIMAllianceInfo>> callback);

    void applyJaldeRa(String avatar, String nickName, Callback callback);

    void saveOrganization(AIMAllianceCreateParams aimAllianceCreateParams);

    AIMAllianceCreateParams getSavedOrganization();

    void fetchOrganizationList(ResultCallback<List<AIMAllianceInfo>> callback);

    void queryJaldeRaList(String orgId, ResultCallback<List<AIMJaldeRa>> callback);
}
