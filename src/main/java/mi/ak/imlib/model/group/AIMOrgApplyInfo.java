/*
 * Holds one request to join an organization: the applicant, the organization, the join message,
 * any rejection reason, a status and timing fields. showType decides whose name is shown, as the
 * field note says, and the two SHOW_TYPE constants name its values. Unlike AIMGroupApplyInfo, it
 * does not implement Serializable. It also has no toString, so printing it gives only the class
 * name and hash.
 */
package mi.ak.imlib.model.group;

/**
 * 组织请求列表
 */
public class AIMOrgApplyInfo {

    /**
     * Here the approver is 1, whereas AIMGroupApplyInfo uses 1 for the inviter and 2 for the
     * approver, so a value must be read against the class it came from.
     */
    public static final int SHOW_TYPE_JOINER = 0;
    public static final int SHOW_TYPE_APPROVER = 1;

    /**
     * Raw long values with no unit conversion. Nothing here checks expiredTime against the clock
     * or updates status.
     */
    private long expiredTime;
    private long gmtModify;
    private String joinMsg;
    /**
     * Stored as a raw int; this class names no values for it.
     */
    private int joinType;
    private boolean oldMember; //是否是过去已经加入过的
    private String orgAvatar;
    private String orgId;
    private String orgName;
    private int orgType;
    private String uniqueId;
    private String userAvatar;
    private String userId;
    private String userNick;
    private long readVersion;
    private int showType;    //显示逻辑：0 -- showname为joiner; 1 -- showname为approver
    /**
     * Stored as a raw int, with no constants or checks in this class.
     */
    private int status;

    private String rejectMsg;

    public long getExpiredTime() {
        return expiredTime;
    }

    public long getGmtModify() {
        return gmtModify;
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

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getOrgType() {
        return orgType;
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

    public String getUniqueId() {
        return uniqueId;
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

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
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

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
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
}
