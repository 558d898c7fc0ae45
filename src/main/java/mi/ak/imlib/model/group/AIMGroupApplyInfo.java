/*
 * Holds one request to join a group: the applicant, an optional inviter, the target group and its
 * owning organization, the join message, any rejection reason and timing fields. Two families of
 * int constants name the values for joinType and showType. status, groupType and orgType have no
 * constants here and are stored as given. Every accessor is a plain read or write with no
 * validation, so the object carries whatever the producer filled in. toString prints a subset of
 * the fields for logging.
 */
package mi.ak.imlib.model.group;

import java.io.Serializable;

/**
 * 群请求列表
 */
public class AIMGroupApplyInfo implements Serializable {

    /**
     * joinType values, per their notes: approval is needed, the group can be joined directly by
     * its ID, or only admins and the owner add members. setJoinType does not reject other ints.
     */
    public static final int JOIN_TYPE_APPLY = 0;    //群需要审批
    public static final int JOIN_TYPE_NORMAL = 1;   //普通群可通过群ID直接加入
    public static final int JOIN_TYPE_MANAGER = 2;  //复杂群，仅管理员或群主可添加群成员

    /**
     * showType values. AIMOrgApplyInfo numbers the approver as 1, not 2, so its constants and
     * these are not interchangeable even though the names match.
     */
    public static final int SHOW_TYPE_JOINER = 0;
    public static final int SHOW_TYPE_INVITER = 1;
    public static final int SHOW_TYPE_APPROVER = 2;


    /**
     * An independent flag; no accessor ties it to status or joinType.
     */
    private boolean oldMember;

    private String orgId;   //所属机构ID

    private String pubGroupNum; //公开群的群号

    /**
     * Stored as a raw int. Its accessors sit at the end of the class, and no constants here name
     * its values.
     */
    private int groupType;

    private String orgOwner;    //机构管理员ID

    private String orgOwnerAvatar;  //机构管理员头像

    private int orgType;        //机构类型

    private String orgDesc;     //机构描述

    private String orgCover;    //机构封面

    private String orgAvatar;

    private String orgName;

    /**
     * A raw long that is never converted. Nothing here compares it with the clock or changes
     * status when it passes.
     */
    private long expiredTime;   //请求过期时间

    private long gmtModify;

    private String groupAvatar; //群头像

    private String groupId; //群ID

    private String groupName;   //群名

    /**
     * The three invite fields describe a second person alongside the applicant. They stay null
     * until their setters run, since nothing fills them by default.
     */
    private String inviteUserAvatar;

    private String inviteUserId;

    private String inviteUserNick;

    private String joinMsg;  //请求添加的语句

    private int joinType;   //加群类型

    /**
     * A raw long carried through unchanged; no method here compares or increments it.
     */
    private long readVersion;   //版本号

    private String rejectMsg;   //拒绝理由

    private int showType;

    /**
     * No status constants exist in this class, so callers must bring their own meaning for each
     * value.
     */
    private int status; //添加状态

    private String userAvatar;  //当前请求加群的用户头像

    /**
     * userId, userAvatar and userNick name the person asking to join, per their notes. Any inviter
     * is held separately in the invite fields.
     */
    private String userId;  //当前请求加群的用户ID

    private String userNick;    //当前请求加群的用户呢称

    public long getExpiredTime() {
        return expiredTime;
    }

    public long getGmtModify() {
        return gmtModify;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInviteUserAvatar() {
        return inviteUserAvatar;
    }

    public String getInviteUserId() {
        return inviteUserId;
    }

    public String getInviteUserNick() {
        return inviteUserNick;
    }

    public String getJoinMsg() {
        return joinMsg;
    }

    public int getJoinType() {
        return joinType;
    }

    public String getOrgAvatar() {
        return orgAvatar;
    }

    public String getOrgCover() {
        return orgCover;
    }

    public String getOrgDesc() {
        return orgDesc;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgOwner() {
        return orgOwner;
    }

    public String getOrgOwnerAvatar() {
        return orgOwnerAvatar;
    }

    public int getOrgType() {
        return orgType;
    }

    public String getPubGroupNum() {
        return pubGroupNum;
    }

    public long getReadVersion() {
        return readVersion;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public int getShowType() {
        return showType;
    }

    public int getStatus() {
        return status;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public boolean isOldMember() {
        return oldMember;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setGmtModify(long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInviteUserAvatar(String inviteUserAvatar) {
        this.inviteUserAvatar = inviteUserAvatar;
    }

    public void setInviteUserId(String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public void setInviteUserNick(String inviteUserNick) {
        this.inviteUserNick = inviteUserNick;
    }

    public void setJoinMsg(String joinMsg) {
        this.joinMsg = joinMsg;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setOldMember(boolean oldMember) {
        this.oldMember = oldMember;
    }

    public void setOrgAvatar(String orgAvatar) {
        this.orgAvatar = orgAvatar;
    }

    public void setOrgCover(String orgCover) {
        this.orgCover = orgCover;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgOwner(String orgOwner) {
        this.orgOwner = orgOwner;
    }

    public void setOrgOwnerAvatar(String orgOwnerAvatar) {
        this.orgOwnerAvatar = orgOwnerAvatar;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setPubGroupNum(String pubGroupNum) {
        this.pubGroupNum = pubGroupNum;
    }

    public void setReadVersion(long readVersion) {
        this.readVersion = readVersion;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }


    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    @Override
    public String toString() {
        // Prints the group, invite, join and applicant fields. The organization fields,
        // inviteUserAvatar, showType and oldMember are left out. groupType is printed in quotes
        // although it is an int, e.g. groupType='2'.
        return "AIMGroupApplyInfo{" +
                "expiredTime=" + expiredTime +
                ", gmtModify=" + gmtModify +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupType='" + groupType + '\'' +
                ", inviteUserId='" + inviteUserId + '\'' +
                ", inviteUserNick='" + inviteUserNick + '\'' +
                ", joinMsg='" + joinMsg + '\'' +
                ", joinType=" + joinType +

                ", readVersion=" + readVersion +
                ", rejectMsg='" + rejectMsg + '\'' +
                ", status=" + status +
                ", userAvatar='" + userAvatar + '\'' +
                ", userId='" + userId + '\'' +
                ", userNick='" + userNick + '\'' +
                '}';
    }
}
