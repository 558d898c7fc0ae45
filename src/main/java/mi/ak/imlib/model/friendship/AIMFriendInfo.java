/*
 * Holds one friend entry: identity, avatar, remark, label, group and organization context, a
 * public key, and flags for mute and selection state. getName picks the label to show and prefers
 * the remark over the friend's name. Two nested subclasses inherit every field. One adds a title
 * letter and the other adds nothing, so they differ from plain entries only by type.
 */
package mi.ak.imlib.model.friendship;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Keep stops code shrinking from removing or renaming the class, which matters when fields are
 * filled or read by name at runtime.
 */
@Keep
public class AIMFriendInfo implements Serializable {


    private String addChannel;
    private String desc;
    private String groupAvatar;
    private String groupId;
    private String groupName;
    private String label;
    private String orgId;
    private String publicKey;                   //公钥
    private String remark;
    private String uniqueId;
    private String userFriendAvatar;            //好友头像
    private String userFriendId;                //好友ID
    private String userFriendName;              //认证名称
    private String userId;
    private boolean isForbidden;                //是否被禁言
    /**
     * isSelected and showDisable carry view state alongside the data; nothing here sets them from
     * other fields.
     */
    private boolean isSelected;
    private boolean showDisable;

    /**
     * Adds only titleLetter; getName and every other accessor behave as they do in the parent.
     */
    public static class AIMFrdInfoForAddressBookTitle extends AIMFriendInfo {

        private String titleLetter;

        public String getTitleLetter() {
            return titleLetter;
        }

        public void setTitleLetter(String titleLetter) {
            this.titleLetter = titleLetter;
        }
    }

    /**
     * Declares nothing, so an instance differs from a plain AIMFriendInfo only in its runtime
     * type, which callers can test with instanceof.
     */
    public static class AIMFrdInfoForAddressBookAsLabel extends AIMFriendInfo {
    }



    /**
     * TextUtils.isEmpty treats null and "" alike. A null remark with userFriendName "nick" returns
     * "nick", while a remark of " " is not empty and is returned as is. When both are empty the
     * result is userFriendName, which may be null.
     */
    public String getName() {
        if (TextUtils.isEmpty(remark)) {
            return userFriendName;
        } else {
            return remark;
        }
    }

    public String getAddChannel() {
        return addChannel;
    }

    public String getDesc() {
        return desc;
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

    public String getLabel() {
        return label;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getUniqueId() {
        return uniqueId;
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

    public String getUserId() {
        return userId;
    }


    public boolean isForbidden() {
        return isForbidden;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowDisable() {
        return showDisable;
    }

    public void setAddChannel(String addChannel) {
        this.addChannel = addChannel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Writes the isForbidden field; the setter drops the is prefix, as bean naming does for
     * boolean properties.
     */
    public void setForbidden(boolean forbidden) {
        isForbidden = forbidden;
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

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowDisable(boolean showDisable) {
        this.showDisable = showDisable;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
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


    public void setUserId(String userId) {
        this.userId = userId;
    }

}
