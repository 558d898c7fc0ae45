/*
 * Converts a GroupInfo into a serializable group record, copying its fields and turning its admin
 * JSON string into a list of AIMGroupMemberInfo. After construction, each field can be changed
 * through its setter. setAdmins can re-parse a fresh JSON string.
 */
package mi.ak.imlib.model.group;

import cmn.GroupInfo;

import java.io.Serializable;
import java.util.List;

import json.JsonUtil;

public class AIMGroupInfo implements Serializable {

    private String groupAvatar;
    private String groupDesc;
    private String groupId;
    private String groupName;
    private String groupNo;
    private String orgId;
    private List<AIMGroupMemberInfo> admins;
    private int groupType;
    private String owner;
    private int memberNum;

    /**
     * Copies field by field. A null argument throws NullPointerException on the first getter call,
     * before any field is set.
     */
    public AIMGroupInfo(GroupInfo qeGroupInfo) {
        this.orgId = qeGroupInfo.getOrgId();
        this.groupId = qeGroupInfo.getGroupId();
        this.groupName = qeGroupInfo.getGroupName();
        this.groupAvatar = qeGroupInfo.getGroupAvatar();
        this.groupDesc = qeGroupInfo.getGroupDesc();
        this.groupType = qeGroupInfo.getGroupType();
        this.groupNo = qeGroupInfo.getGroupNo();
        // Goes through setAdmins, so a parse failure is caught there and does not abort the
        // constructor; owner and memberNum are still copied afterwards.
        this.setAdmins(qeGroupInfo.getAdminStr());
        this.owner = qeGroupInfo.getOwner();
        this.memberNum = qeGroupInfo.getMemberNum();
    }

    /**
     * On any exception, the stack trace is printed and admins keeps its previous value, which is
     * null on the constructor path. Nothing is rethrown.
     */
    public void setAdmins(String json) {
        try {
            this.admins = JsonUtil.parseList(json, AIMGroupMemberInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the list parsed by setAdmins, not a string. It is null if parsing failed on the
     * constructor path.
     */
    public List<AIMGroupMemberInfo> getAdminStr() {
        return admins;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOwner() {
        return owner;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
