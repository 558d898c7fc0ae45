/*
 * Holds a summary of one group: id, name, avatar, type, status, owner name and times. isLock,
 * isMyGroup and isOtherGroup each test groupType against one of the type constants.
 */
package mi.ak.imlib.model.group;

import java.io.Serializable;

public class AIMGroupData implements Serializable {

    /**
     * groupType values tested by the three is methods; any other value makes all three return
     * false.
     */
    public static int GROUP_TYPE_MY = 1;
    public static int GROUP_TYPE_OTHER = 2;
    public static int GROUP_TYPE_LOCK = 0;



    /**
     * groupStatus values. No method here tests them, so setGroupStatus stores any int as given.
     */
    public static int GROUP_STATUS_ACTIVE = 1;
    public static int GROUP_STATUS_DISSOLVE = 3;
    public static int GROUP_STATUS_EXPIRE = 2;
    public static int GROUP_STATUS_UNACTIVE = 0;
    public static int GROUP_STATUS_FORBID = 5;

    private int groupType;


    private String groupId;

    private String groupName;

    private String groupAvatar;
    private int groupStatus;
    private long updateTime;
    /**
     * A boxed Long, unlike updateTime, so it stays null until set, and unboxing it into a long
     * while null throws NullPointerException.
     */
    private Long createTime;
    private String ownerName;

    public Long getCreateTime() {
        return createTime;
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

    public int getGroupStatus() {
        return groupStatus;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public long getUpdateTime() {
        return updateTime;
    }


    /**
     * groupType defaults to 0, so a new object reports true here until setGroupType runs. For
     * example, groupType 0 gives isLock true and isMyGroup false.
     */
    public boolean isLock() {
        return groupType == GROUP_TYPE_LOCK;
    }

    public boolean isMyGroup() {
        return groupType == GROUP_TYPE_MY;
    }

    public boolean isOtherGroup() {
        return groupType == GROUP_TYPE_OTHER;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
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

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Omits createTime and ownerName, so those never appear in logs built from this string.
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
