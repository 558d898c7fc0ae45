/*
 * Holds one friend request as a serializable bean: the people involved, optional group and
 * organization context, the message, its expiry and its status. Every field is set and read
 * through plain accessors with no checks. toString prints all of them for logs.
 */
package mi.ak.imlib.model.friendship;

import java.io.Serializable;

public class AIMApplyFriendInfo implements Serializable {

    /**
     * Values meant for status. setStatus accepts any int, so a value outside 0 to 3 is stored as
     * given and matches none of these.
     */
    public static final int APPLY_STATUS_APPLYING = 0;
    public static final int APPLY_STATUS_AGREE = 1;
    public static final int APPLY_STATUS_EXPIRE = 2;
    public static final int FRD_APPLY_STATUS_INVALID = 3;

    /**
     * Gives the direction of the request, per the note beside it. It is independent of status, so
     * either direction can pair with any status value.
     */
    private boolean apply;//我申请加别人;或者别人申请加我
    /**
     * Set from outside only; nothing in this class derives it from status or the other fields.
     */
    private boolean oldFriend;

    /**
     * Stored as a raw long with no unit or conversion here. Nothing compares it with the clock to
     * move status to APPLY_STATUS_EXPIRE.
     */
    private long expiredTime;
    private int status;
    private String orgId;
    private String groupAvatar;
    private String groupId;
    private String groupName;
    private String msg;
    private String userFriendAvatar;
    private String userFriendId;
    private String userFriendName;

    public long getExpiredTime() {
        return expiredTime;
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

    public String getMsg() {
        return msg;
    }

    public String getOrgId() {
        return orgId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserFriendAvatar() {
        return userFriendAvatar;
    }

    public String getUserFriendId() {
        return userFriendId;
    }

    public String getUserFriendName() {
        return userFriendName;
    }

    public boolean isApply() {
        return apply;
    }


    public boolean isOldFriend() {
        return oldFriend;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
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

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOldFriend(boolean oldFriend) {
        this.oldFriend = oldFriend;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserFriendAvatar(String userFriendAvatar) {
        this.userFriendAvatar = userFriendAvatar;
    }

    public void setUserFriendId(String userFriendId) {
        this.userFriendId = userFriendId;
    }

    public void setUserFriendName(String userFriendName) {
        this.userFriendName = userFriendName;
    }

    @Override
    public String toString() {
        // Prints every field, with string values wrapped in single quotes, so a null string prints
        // as 'null'.
        return "AIMApplyFriendInfo{" +
                "orgId='" + orgId + '\'' +
                ", expiredTime=" + expiredTime +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", msg='" + msg + '\'' +
                ", status=" + status +
                ", userFriendAvatar='" + userFriendAvatar + '\'' +
                ", userFriendId='" + userFriendId + '\'' +
                ", userFriendName='" + userFriendName + '\'' +
                ", apply=" + apply +
                ", oldFriend=" + oldFriend +
                '}';
    }
}
