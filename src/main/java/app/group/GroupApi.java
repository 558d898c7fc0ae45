/*
 * Abstract set of group operations. Each call takes its inputs and reports back through a
 * Callback, which carries only success or an error code and message, or through a ResultCallback,
 * which carries a typed result. setManager supplies the core IManager the operations work against.
 */
package app.group;

import grp.IManager;
import java.util.List;
import callback.Callback;
import callback.ResultCallback;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.group.AIMJaldeNoInfo;
import mi.ak.imlib.model.group.AIMGroupApplyResponse;
import mi.ak.imlib.model.group.AIMLannoRexInfoResult;
import mi.ak.imlib.model.group.AIMGroupControlInfo;
import mi.ak.imlib.model.group.AIMGroupData;
import mi.ak.imlib.model.group.AIMGroupInfo;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult;
import mi.ak.imlib.model.group.AIMGroupOverview;
import mi.ak.imlib.model.group.AIMGroupQrCodeParams;
import mi.ak.imlib.model.group.AIMGroupUpdateInfoParams;
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo;
import mi.ak.imlib.model.group.AIMGrpProfileInfo;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.AIMPullUserToGroupParam;
import mi.ak.imlib.model.group.AIMUserGroupControl;

/** The group operations; GroupManagerImpl runs them on the core. */
public abstract class GroupApi {
    public abstract void setManager(IManager grpMgr);

    /**
     * Takes no callback, so nothing is reported back.
     */
    public abstract void release();

    public abstract void getGroupInfo(String groupId, ResultCallback<AIMGroupInfo> callback);

    public abstract void markAllAnnounceAsRead(String grpId, Callback callback);

    public abstract void getLatestUnreadAnnounce(String grpId, ResultCallback<AIMJaldeNoInfo> callback);

    public abstract void getMyUseControlInfo(String grpId, ResultCallback<AIMUserGroupControl> callback);

    public abstract void quitGroup(String groupId, Callback callback);

    /**
     * Takes every user id in a single call; the add-admin confirm click makes a call of this shape
     * with the picked ids and skips it when none are picked.
     */
    public abstract void setGroupAdmins(String groupId, List<String> userIds, Callback callback);

    /**
     * Takes a list of user ids like setGroupAdmins, plus an extra message string.
     */
    public abstract void removeGroupAdmins(String groupId, List<String> userIds, String joinMsg, Callback callback);

    public abstract void setGroupControl(String grpId, AIMGroupControlInfo aimGroupControlInfo, Callback callback);

    public abstract void transferOwner(String newOwnerId, String grpId, Callback callback);

    /**
     * The result pairs a String with a tip message through AIMDataWithTipMsg.
     */
    public abstract void pullGroup(AIMPullGroupParam aimPullGroupParam, ResultCallback<AIMDataWithTipMsg<String>> callback);

    public abstract void pullUserToGroup(AIMPullUserToGroupParam param, ResultCallback<String> callback);

    public abstract void updateGroupDesc(String grpId, String content, Callback callback);

    /**
     * The choice is a boolean next to an int page, the user info and a reason.
     */
    public abstract void verifyApplyGroup(String groupId, int page, boolean agree, String userInfo, String reason, Callback callback);

    /**
     * Like verifyApplyGroup, but takes a reject message beside the reason.
     */
    public abstract void verifyInviteGroup(String groupId, int page, boolean isAgree, String userInfo, String rejectMsg, String reason, Callback callback);

    public abstract void verifyQrCode(String code, ResultCallback<AIMGroupVerifyQrCodeResInfo> callback);

    public abstract void getGroupProfileInfo(String orgId, String grpId, ResultCallback<AIMGrpProfileInfo> callback);

    /**
     * Paged: pageNum and pageSize select the slice, and searchText is passed along with them.
     */
    public abstract void getLannoRexInfo(String orgId, String grpId, int pageNum, int pageSize, String searchText, ResultCallback<AIMLannoRexInfoResult> callback);

    public abstract void generateGroupQrCode(AIMGroupQrCodeParams aimGroupQrCodeParams, ResultCallback<String> callback);

    public abstract void addAnnounce(AIMJaldeNoInfo announceInfo, ResultCallback<AIMJaldeNoInfo> callback);

    public abstract void deleteAnnounce(String grpId, String announceId, Callback callback);

    public abstract void updateAnnounce(AIMJaldeNoInfo announceInfo, Callback callback);

    /**
     * Four boolean flags, page and pageSize, and searchText all go in one call; the result has the
     * same type the admin page's load callbacks read resultData from.
     */
    public abstract void getGroupMemberListPageInfo(String orgId, String grpId, boolean notNormal, boolean notOwner, boolean notAdmin, boolean notMe, int page, int pageSize, String searchText, ResultCallback<AIMGroupMemberSearchResult> callback);

    public abstract void disbandGroup(String grpId, Callback callback);

    /**
     * blackList is a boxed Boolean, so null can be passed as well as true or false.
     */
    public abstract void ejectGroupMembers(String grpId, List<String> userIds, Boolean blackList, Callback callback);

    public abstract void updateGroupInfo(AIMGroupUpdateInfoParams params, Callback callback);

    public abstract void getAnnounceList(String grpId, ResultCallback<List<AIMJaldeNoInfo>> callback);

    public abstract void updateMyGroupMemberInfo(String grpId, String userNick, Callback callback);

    /**
     * The result is a Boolean rather than a model object.
     */
    public abstract void applyJoinGroup(String gid, String inviteUserId, String applyMsg, ResultCallback<Boolean> callback);

    public abstract void getControlInfo(String grpId, ResultCallback<AIMGroupControlInfo> callback);

    public abstract void getGroupApplyList(String grpId, ResultCallback<AIMGroupApplyResponse> callback);

    public abstract void getMyGroupMemberInfo(String grpId, ResultCallback<AIMGroupMemberInfo> callback);

    public abstract void getGroupOverview(String id, ResultCallback<AIMGroupOverview> callback);

    /**
     * Paged like getLannoRexInfo, with a keyword, but the result is a plain list of AIMGroupData.
     */
    public abstract void getManageGroupPage(String orgId, int pageNum, int pageSize, String keyWord, ResultCallback<List<AIMGroupData>> callback);
}
