/*
 * Holds one group's id, name, avatar, type code, status code and update time as mutable fields
 * behind getters and setters. Only the type code is interpreted here: isLock, isMyGroup and
 * isOtherGroup compare it against the static type constants. The status code is stored and printed
 * but never checked. Serializable lets an instance pass through Java object serialization.
 */
package mi.ak.imlib.model.alliance;

import java.io.Serializable;

public class AIMGroupData implements Serializable{

    /**
     * These constants are static but not final, so the is* checks compare against whatever values
     * they hold when called.
     */
    public static int GROUP_TYPE_MY = 1;
    public static int GROUP_TYPE_OTHER = 2;
    public static int GROUP_TYPE_LOCK = 0;
    public static int GROUP_STATUS_UNACTIVE = 0;
    public static int GROUP_STATUS_ACTIVE = 1;
    public static int GROUP_STATUS_EXPIRE = 2;
    public static int GROUP_STATUS_DISSOLVE = 3;
    /**
     * A new instance has groupType 0, which equals GROUP_TYPE_LOCK, so isLock() returns true until
     * setGroupType changes it.
     */
    private int groupType;
    private String groupId;
    private String groupName;
    private String groupAvatar;
    /**
     * Defaults to 0, the same value as GROUP_STATUS_UNACTIVE.
     */
    private int groupStatus;
    private long updateTime;

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getGroupType() {
        return groupType;
    }
    public long getUpdateTime(){
        return updateTime;
    }

    /**
     * With the default constants, a type code outside 0 to 2, such as 5, makes isLock, isMyGroup
     * and isOtherGroup all return false.
     */
    public boolean isLock(){
        return groupType == GROUP_TYPE_LOCK;
    }

    public boolean isMyGroup(){
        return groupType == GROUP_TYPE_MY;
    }


    public boolean isOtherGroup(){
        return groupType == GROUP_TYPE_OTHER;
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

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
    public void setUpdateTime(long updateTime){
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "AIMGroupData{" +
                "groupType=" + groupType +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupStatus=" + groupStatus +
                ", updateTime=" + updateTime +
                '}';
    }
}
