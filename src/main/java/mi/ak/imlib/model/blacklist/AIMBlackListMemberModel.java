/*
 * Serializable bean describing one blacklist member, with orgId, groupId and userId, the user's
 * display name and avatar, and a creation time; every field is set and read through plain
 * accessors and none is validated.
 */
package mi.ak.imlib.model.blacklist;

import java.io.Serializable;

public class AIMBlackListMemberModel implements Serializable {
    private String orgId;
    private String groupId;
    private String userId;
    private String userAvatar;
    private String userName;
    /**
     * Kept as a long with no unit stated here; it stays 0 until setCreateTime is called.
     */
    private long createTime;

    public long getCreateTime() {
        return this.createTime;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Lists all six fields, quoting the String ones, so a null field appears as 'null'.
     */
    @Override
    public String toString() {
        return "AIMBlackListMemberModel{"
                + "orgId='" + orgId + '\''
                + ", groupId='" + groupId + '\''
                + ", userId='" + userId + '\''
                + ", userAvatar='" + userAvatar + '\''
                + ", userName='" + userName + '\''
                + ", createTime=" + createTime
                + '}';
    }
}
