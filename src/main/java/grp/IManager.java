/*
 * Declares the group-management operations offered to callers: group info and roles, joining by
 * application, invitation or QR code, member and admin changes, ownership transfer, per-group
 * control switches, announcements, and the blacklist search it inherits. Every method returns void
 * and hands its outcome to a callback. The callback type decides the shape of the result:
 * ICallback for plain completion, IBoolCallback or IIntCallback for a flag or number,
 * IStringCallback for a string, IValueCallback for a general value, and the group-specific
 * IGroupCallback and IPullGroupCallback. Manager implements it by binding each method to native
 * code.
 */
package grp;

import cmn.GrpAuditParams;
import cmn.GrpMemberSearchParam;
import cmn.GrpProfileParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IStringCallback;
import cmn.IValueCallback;
import cmn.PageManageGrpParam;
import cmn.SearchGroupBlackListParam;

/**
 * Extending IGroupBlackListManager means an implementation must also supply the blacklist
 * operations declared there.
 */
public interface IManager extends IGroupBlackListManager {
	/**
	 * Takes a plain String rather than a parameter object, and answers through IGroupCallback
	 * instead of IValueCallback.
	 */
	void getGroupInfo(String params, IGroupCallback callback);
	void generateGrpQrCode(cmn.GrpQrCodeParams params, IValueCallback callback);
	void verifyQrCode(String params, IValueCallback callback);
	/**
	 * Your own role is looked up by group id alone, while getGroupMemberRole needs a
	 * GroupMemberParams; both deliver the role as an int.
	 */
	void getMyGroupRole(String groupId, IIntCallback callback);
	void getGroupMemberRole(GroupMemberParams params, IIntCallback callback);
	/**
	 * Applying reports a boolean, whereas inviting and the two verify calls below only signal
	 * completion.
	 */
	void applyJoinGroup(ApplyJoinParams params, IBoolCallback callback);
	void inviteJoinGroup(InviteJoinParams params, ICallback callback);
	void verifyApplyGroup(VerifyApplyParams params, ICallback callback);
	void verifyInviteGroup(VerifyInviteParams params, ICallback callback);
	void getGroupApplyResult(String groupId, IValueCallback callback);
	void updateMyGroupMemberInfo(UpdateMyGroupMemberParams params, ICallback callback);
	void updateGroupInfo(UpdateGroupInfoParams params, ICallback callback);
	void updateGroupDesc(UpdateGroupDescParams params, ICallback callback);
	void getMyUseControlInfo(String groupId, IValueCallback callback);
    /**
     * Has the same (groupId, value) shape as the per-control setters further down; the value is a
     * String whatever the control.
     */
    void setMuteControl(String groupId, String value, ICallback callback);
	void getGroupMemberInfo(GroupMemberParams params, IValueCallback callback);
	void getMyGroupMemberInfo(String groupId, IValueCallback callback);
	void setGroupAdmin(SetGroupAdminParams params, ICallback callback);
	void getGroupMemberWithApplyStatus(GroupMemberParams params, IValueCallback callback);
	void transferOwner(TransferOwnerParams params, ICallback callback);
	void removeGroupAdmin(RemoveGroupAdminParams params, ICallback callback);
	void getGroupMemberListPageInfo(GrpMemberSearchParam params, IValueCallback callback);
	void getGroupOverviewInfo(String groupId, IValueCallback callback);
	void getControlInfo(String groupId, IValueCallback callback);
	/**
	 * Batch update: SetGroupControlMapParams carries a group id and an update JSON string, unlike
	 * the single-value setters that take groupId and value directly.
	 */
	void setControlInfo(SetGroupControlMapParams params, ICallback callback);
	void getManageGroupPage(PageManageGrpParam params, IValueCallback callback);
	void quitGroup(String groupId, ICallback callback);
	void disbandGroup(String groupId, ICallback callback);
	void ejectGroupMember(EjectGroupMemberParams params, ICallback callback);
	void getLannoRexInfo(GrpAuditParams params, IValueCallback callback);
    /**
     * Redeclared from IGroupBlackListManager with an identical signature, so one implementation
     * satisfies both interfaces.
     */
    @Override
    void searchGroupBlackList(SearchGroupBlackListParam params, IValueCallback callback);
    // 添加好友类型
    void setAddFriendTypeControl(String groupId, String value, ICallback callback);
    // 检查群成员状态
    void setCheckGroupMemberControl(String groupId, String value, ICallback callback);
    // 重命名次数限制
    void setRenameNumControl(String groupId, String value, ICallback callback);
    // 消息间隔提醒
    void setMsgGapControl(String groupId, String value, ICallback callback);
    // 截屏惩戒
    void setScreenshotPunishControl(String groupId, String value, ICallback callback);
    // 入群提醒
    void setJoinNoticeControl(String groupId, String value, ICallback callback);
    /**
     * Each setter from here through setJoinApprovalControl takes a group id, a String value and a
     * plain ICallback, like the commented setters above.
     */
    void setNeedReadFlagControl(String groupId, String value, ICallback callback);
    void setShareFileControl(String groupId, String value, ICallback callback);
    void setForwardFileControl(String groupId, String value, ICallback callback);
    void setFileValidPeriodControl(String groupId, String value, ICallback callback);
    void setShareInviteControl(String groupId, String value, ICallback callback);
    void setExistNoticeControl(String groupId, String value, ICallback callback);
    void setNameDuplicateControl(String groupId, String value, ICallback callback);
    void setJoinApprovalControl(String groupId, String value, ICallback callback);
    void getLatestUnreadAnnounce(String groupId, IValueCallback callback);
    void getLatestAnnounce(String groupId, IValueCallback callback);
    void getAnnounceList(String groupId, IValueCallback callback);
    /**
     * Adding returns a value through IValueCallback, while update, delete and mark-all-read only
     * report completion; update and delete also need the announcement id.
     */
    void addAnnounce(String groupId, String content, IValueCallback callback);
    void updateAnnounce(String groupId, String announceId, String content, ICallback callback);
    void deleteAnnounce(String groupId, String announceId, ICallback callback);
    void markAllAnnounceAsRead(String groupId, ICallback callback);
    void getGroupProfileInfo(GrpProfileParams params, IValueCallback callback);
    /**
     * Reports its outcome as a String; pullGroup below takes the same group id but uses
     * IPullGroupCallback.
     */
    void pullUserToGroup(String groupId, IStringCallback callback);
	void pullGroup(String groupId, IPullGroupCallback callback);
}
