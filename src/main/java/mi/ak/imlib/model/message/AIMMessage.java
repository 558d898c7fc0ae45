/*
 * Wraps one `Message` record as an app-side model. `copy` pulls every header field, plus the one
 * content element that matches `elemType`, out of a `Message`. `getMessage` writes the current
 * field values back into that same `Message` (or a new one) and returns it. Content type, status
 * and scene are plain numbers tested against enum constants through `isSame`, so `elemType` alone
 * decides which element field is filled or written. The permission helpers such as `isCanRevoke`,
 * `isCanForceRevoke` and `isShowRead` combine status, scene, sender and role checks. Selection,
 * keyboard and highlight state live only on this object and never reach the `Message`.
 */
package mi.ak.imlib.model.message;

import android.text.TextUtils;

import java.io.Serializable;

import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.group.AIMGroupUserRole;
import mi.ak.imlib.model.message.elem.AIMFileElem;
import mi.ak.imlib.model.message.elem.AIMImageElem;
import mi.ak.imlib.model.message.elem.AIMLocationElem;
import mi.ak.imlib.model.message.elem.AIMNoticeElem;
import mi.ak.imlib.model.message.elem.AIMRefElem;
import mi.ak.imlib.model.message.elem.AIMSoundElem;
import mi.ak.imlib.model.message.elem.AIMTextElem;
import mi.ak.imlib.model.message.elem.AIMTipsElem;
import mi.ak.imlib.model.message.elem.AIMVideoElem;
import mi.ak.imlib.model.search.AIMHighlight;

import msg.Message;

/**
 * 好/群消息、客服消息 解析内容(Textelem、Soundelem、ImageElem、Videoelem、Fileelem)
 * sender：消息发送者id
 * friendRemark：消息发送者备注名
 * nickName：消息发送者昵称
 * faceUrl：消息发送者头像
 * groupId：消息来源群id
 * userId：消息来源用户id
 * seq：消息序列号
 * timestamp：消息发送时间
 * msgId：消息id
 * isSelf：是否是自己发的消息
 * status:状态，SENDING->消息发送中 ； SUCCESS -> 消息发送成功 ； FAIL -> 消息发送失败
 */
public class AIMMessage implements Serializable, Comparable<AIMMessage> {
    public static final String MSG_ERROR_SENSITIVE = "MSG_ERROR_SENSITIVE";
    /**
     * 获取消息类型:拉取前一页数据
     */
    public static final short GET_TYPE_OLDER = 1;
    /**
     * 获取消息类型:拉取后一页数据
     */
    public static final short GET_TYPE_NEWER = 2;
    /**
     * 获取消息类型:未知
     */
    public static final short GET_TYPE_UNKNOWN = 0;
    /**
     * 消息自己已读类型:未读
     */
    public static final short SELF_READ_TYPE_UNREAD = 1;
    /**
     * 消息自己已读类型:已读
     */
    public static final short SELF_READ_TYPE_HAS_READ = 2;
    /**
     * 消息自己已读类型:已播放
     */
    public static final short SELF_READ_TYPE_HAS_PLAY = 3;
    /**
     * 消息自己已读类型:未知
     */
    public static final short SELF_READ_TYPE_UNKNOWN = 0;
    /**
     * 消息是否可以撤回时间(ms)
     */
    public static final long MSG_REVOKE_DURATION = 2 * 60 * 1000;
    /**
     * 消息类型:图片
     */
    public static final Short AIM_ELEM_TYPE_IMAGE = 3;
    /**
     * 消息类型:视频
     */
    public static final Short AIM_ELEM_TYPE_VIDEO = 5;
    /**
     * 消息类型:引用
     */
    public static final Short AIM_ELEM_TYPE_REF = 8;
    /**
     * Backing record, stored by `copy` (even when null) and created on demand by `getMessage`.
     * Because `getMessage` overwrites its fields from this object, the `Message` passed to the
     * constructor is changed in place each time `getMessage` runs.
     */
    private Message message;
    private String orgID;//所属组织id
    private String msgID;//消息id
    private long timestamp;//消息的时间戳
    private String sender;//发送者
    private String nickName;//发送者昵称
    private String friendRemark;//发送者备注名(好友)
    private String nameCard;//发送者在群内的群名片
    private String faceUrl;//发送者头像
    private String groupID;//群信息:群id
    private String userID;//用户信息:用户id
    private String groupName;
    /**
     * Sort key used by `compareTo`; copied to and from `Message` unchanged.
     */
    private long seq;//消息序号
    /**
     * Tested through `AIMMessageStatus` `isSame` calls; `getMessage` narrows it to short because
     * `Message` takes a short.
     */
    private int status;//消息状态 AIMMessageStatus->SUCCESS 成功/REVOKED 撤回/SENDING 发送中/FAIL 失败/FORCE_REVOKED 被强制撤回
    private boolean isSelf;//是否是自己发的消息
    private short selfRead;//自己是否已读
    /**
     * Kept as an int here but cast to short when written back in `getMessage`.
     */
    private int peerRead;//对端是否已读
    /**
     * Sender's role in the group. `isCanForceRevoke` compares it numerically, where a larger
     * number counts as higher, and `isAdmin` and `isOwner` match it through `AIMGroupUserRole`
     * `isSame`.
     */
    private int role;//用户在群组内的角色
    private boolean needReadReceipt;//是否需要已读回执
    private short priority;//此条消息的优先级 消息优先级
    private int cmd;//命令
    private boolean isRemind;//是否被@
    /**
     * Set only through `setHighlight`; neither `copy` nor `getMessage` touches it.
     */
    private AIMHighlight highlight;//搜索时匹配到的位置
    /**
     * Holds an `AIMMessageType` ordinal, e.g. 3 for IMAGE, 5 for VIDEO and 8 for REF, the same
     * numbers as the `AIM_ELEM_TYPE_*` constants above; the element fields below are read and
     * written only for the kind it names.
     */
    private short elemType;//AIM消息内容类型
    private AIMTextElem textElem;//文本消息
    private AIMImageElem imageElem;//图片消息
    private AIMSoundElem soundElem;//音频消息
    private AIMVideoElem videoElem;//视频消息
    private AIMFileElem fileElem;//文件消息
    private AIMRefElem refElem;//引用消息
    private AIMLocationElem locationElem;//位置消息
    private AIMTipsElem tipsElem;//提示消息
    private AIMNoticeElem noticeElem;//通知消息
    /**
     * Holds a scene number that `getConvId`, `isGroup`, `isC2C`, `isNeedAt` and the revoke checks
     * all test.
     */
    private int scene;//消息来源 AIMScene SYSTEM -> 来源系统  ；
    // SMART_ASSISTANT -> 来源智能助理 ；SECRETARY -> 来源秘书处 ；
    // COLLECT -> 来源收藏 ；GROUP -> 来源群组 ；C2C -> 来源好友
    private boolean isSelected;//消息是否被选中
    private boolean isFwd;//是否是转发消息
    private boolean isEdited;//是否编辑过
    /**
     * Copied to and from `Message` like the other header flags.
     */
    private boolean isLocalSeq;
    /**
     * Like `isSelected`, view-side state that is never copied to or from `Message`.
     */
    private boolean isShowKeyboard;

    /**
     * All fields stay at defaults, so `elemType` is 0, which is `AIMMessageType.NONE`, and no
     * element is set; a later `getMessage` call creates a fresh `Message`.
     */
    public AIMMessage() {

    }

    /**
     * Same as calling `copy` on a new instance; a null message yields an object with only default
     * values.
     */
    public AIMMessage(Message message) {
        copy(message);
    }

    /**
     * Stores the reference first, then returns early on null, leaving any earlier field values
     * untouched. The element chain runs after `setElemType`, because each `is*Message` test reads
     * the `elemType` just copied; moving it earlier would test the old type.
     */
    public void copy(Message message) {
        this.message = message;
        if (null == message) {
            return;
        }
        setOrgID(message.getOrgID());
        setMsgID(message.getMsgID());
        setTimestamp(message.getTimestamp());
        setSender(message.getSender());
        setNickName(message.getNickName());
        setFriendRemark(message.getFriendRemark());
        setNameCard(message.getNameCard());
        setFaceUrl(message.getFaceUrl());
        setGroupID(message.getGroupID());
        setUserID(message.getUserID());
        setSeq(message.getSeq());
        setStatus(message.getStatus());
        setSelf(message.getIsSelf());
        setRemind(message.getIsRemind());
        setSelfRead(message.getSelfRead());
        setPeerRead(message.getPeerRead());
        setFwd(message.getIsFwd());
        setNeedReadReceipt(message.getNeedReadReceipt());
        setPriority(message.getPriority());
        setElemType(message.getElemType());
        setScene(message.getScene());
        setRole(message.getRole());
        setLocalSeq(message.getIsLocalSeq());
        setEdited(message.getIsEdited());
        setGroupName(message.getGroupName());
        setCmd(message.getCmd());
        // Only the element that matches `elemType` is wrapped. Element fields for other kinds keep
        // whatever they held before, and CUSTOM, OTHER and NONE match no branch, so no element is
        // set for them.
        if (isTextMessage()) {
            textElem = new AIMTextElem(message.getTextElem());
        } else if (isSoundMessage()) {
            soundElem = new AIMSoundElem(message.getSoundElem());
        } else if (isImageMessage()) {
            imageElem = new AIMImageElem(message.getImageElem());
        } else if (isVideoMessage()) {
            videoElem = new AIMVideoElem(message.getVideoElem());
        } else if (isFileMessage()) {
            fileElem = new AIMFileElem(message.getFileElem());
        } else if (isReferenceMessage()) {
            refElem = new AIMRefElem(message.getRefElem());
        } else if (isLocationMessage()) {
            locationElem = new AIMLocationElem(message.getLocationElem());
        } else if (isTipsMessage()) {
            tipsElem = new AIMTipsElem(message.getTipsElem());
        } else if (isNotice()) {
            noticeElem = new AIMNoticeElem(message.getNoticeElem());
        }
    }

    /**
     * Reuses the `Message` kept by `copy`, or a newly created one, and writes every synced field
     * into it. Edits made through setters therefore show up in the returned object, and repeated
     * calls return the same instance.
     */
    public Message getMessage() {
        if (null == message) {
            message = new Message();
        }
        message.setOrgID(getOrgID());
        message.setMsgID(getMsgID());
        message.setTimestamp(getTimestamp());
        message.setSender(getSender());
        message.setNickName(getNickName());
        message.setFriendRemark(getFriendRemark());
        message.setNameCard(getNameCard());
        message.setFaceUrl(getFaceUrl());
        message.setGroupID(getGroupID());
        message.setUserID(getUserID());
        message.setSeq(getSeq());
        // `status` and `peerRead` are ints on this class, while `Message` takes shorts, hence the
        // casts.
        message.setStatus((short) getStatus());
        message.setIsSelf(isSelf());
        message.setIsRemind(isRemind());
        message.setSelfRead(getSelfRead());
        message.setPeerRead((short) getPeerRead());
        message.setNeedReadReceipt(isNeedReadReceipt());
        message.setIsFwd(isFwd());
        message.setPriority(getPriority());
        message.setElemType(getElemType());
        message.setScene(getScene());
        message.setRole(getRole());
        message.setIsLocalSeq(isLocalSeq());
        message.setIsEdited(isEdited);
        message.setGroupName(getGroupName());
        message.setCmd(getCmd());
        // Writes only the element for the current `elemType`. A reference message whose `refElem`
        // is null falls through the later branches, none of which can match REF, so the
        // `Message`'s ref element stays as it was.
        if (isTextMessage()) {
            message.setTextElem(textElem.getElem());
        } else if (isImageMessage()) {
            message.setImageElem(imageElem.getElem());
        } else if (isVideoMessage()) {
            message.setVideoElem(videoElem.getElem());
        } else if (isSoundMessage()) {
            message.setSoundElem(soundElem.getElem());
        } else if (isFileMessage()) {
            message.setFileElem(fileElem.getElem());
        } else if (isLocationMessage()) {
            message.setLocationElem(locationElem.getElem());
        } else if (isReferenceMessage() && null != refElem) {
            message.setRefElem(refElem.getElem());
        } else if (isTipsMessage()) {
            message.setTipsElem(tipsElem.getElem());
        } else if (isNotice()) {
            message.setNoticeElem(noticeElem.getElem());
        }
        return message;
    }

    /**
     * 获取被选择复制的内容
     */
    public String getSelectText() {
        // Text and reference messages are the only copyable kinds; any other type, or a missing
        // element, gives an empty string rather than null.
        if (isTextMessage() && null != textElem) {
            return textElem.getText();
        }
        if (isReferenceMessage() && null != refElem) {
            return refElem.getText();
        }
        return "";
    }

    /**
     * 显示的名称
     */
    public String showName() {
        // `TextUtils.isEmpty` treats null and a zero-length string alike, so a missing remark
        // falls back to `nickName`, which may itself be null.
        if (!TextUtils.isEmpty(friendRemark)) {
            return friendRemark;
        }
        return nickName;
    }

    /**
     * Orders ascending by `seq` using the difference cast to int: seq 10 against seq 7 gives 3, so
     * this message sorts after the other.
     */
    @Override
    public int compareTo(AIMMessage msg) {
        return (int) (this.seq - msg.getSeq());
    }

    public int getCmd() {
        return cmd;
    }

    /**
     * Conversation key: the group id when scene is GROUP, otherwise the peer's `userID`, including
     * for C2C and every other scene.
     */
    public String getConvId() {
        return AIMScene.GROUP.isSame(scene) ? groupID : userID;
    }

    public short getElemType() {
        return elemType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public AIMFileElem getFileElem() {
        return fileElem;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public AIMHighlight getHighlight() {
        return highlight;
    }

    public AIMImageElem getImageElem() {
        return imageElem;
    }

    public AIMLocationElem getLocationElem() {
        return locationElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getNickName() {
        return nickName;
    }

    public AIMNoticeElem getNoticeElem() {
        return noticeElem;
    }

    public String getOrgID() {
        return orgID;
    }

    public int getPeerRead() {
        return peerRead;
    }

    public short getPriority() {
        return priority;
    }

    public AIMRefElem getRefElem() {
        return refElem;
    }

    public int getRole() {
        return role;
    }

    public int getScene() {
        return scene;
    }

    public short getSelfRead() {
        return selfRead;
    }

    public String getSender() {
        return sender;
    }

    public long getSeq() {
        return seq;
    }

    public AIMSoundElem getSoundElem() {
        return soundElem;
    }

    public int getStatus() {
        return status;
    }

    public AIMTextElem getTextElem() {
        return textElem;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public AIMTipsElem getTipsElem() {
        return tipsElem;
    }

    public String getUserID() {
        return userID;
    }

    public AIMVideoElem getVideoElem() {
        return videoElem;
    }

    public boolean isAdmin() {
        return AIMGroupUserRole.ROLE_ADMINISTRATOR.isSame(role);
    }

    public boolean isC2C() {
        return AIMScene.C2C.isSame(scene);
    }

    /**
     * 是否可以强制撤销。条件如下：
     * 1.发送成功；
     * 2.不是自己发的；
     * 3.角色比我高；
     * 4.不是秘书处；
     * 5.不是收藏；
     * 6.不是通知消息。
     */
    public boolean isCanForceRevoke(int role) {
        // The `role` argument is the caller's role and `this.role` is the sender's. A strictly
        // larger number is needed, so caller 2 against sender 1 can pass, while equal roles never
        // do.
        return isSuccess() && !isSelf() && role > this.role && !isSecretary() && !isCollect() && !isNotice();
    }

    /**
     * 是否可以重新编辑， 条件如下：
     * 1.撤回消息类型；
     * 2.文本类型。
     */
    public boolean isCanReEdit() {
        // Reads `status` for the revoke test and `elemType` for the text test; a revoked message
        // of any other kind returns false.
        return isRevokeMessage() && isTextMessage();
    }

    /**
     * 是否可以撤销，条件如下：
     * 1.发送成功；
     * 2.自己发送；
     * 3.不是秘书处；
     * 4.不是收藏；
     * 5.不是通知消息。
     */
    public boolean isCanRevoke() {
        // Requires the sender to be self, the opposite of `isCanForceRevoke`, and applies no role
        // comparison.
        return isSuccess() && isSelf() && !isSecretary() && !isCollect() && !isNotice();
    }

    public boolean isCollect() {
        return AIMScene.COLLECT.isSame(scene);
    }

    public boolean isDelete() {
        return AIMMessageStatus.DELETED.isSame(status);
    }

    public boolean isEdited() {
        return isEdited;
    }

    public boolean isFailed() {
        return AIMMessageStatus.FAIL.isSame(status);
    }

    /**
     * Each type test compares `elemType` with one `AIMMessageType` ordinal, so at most one of
     * these tests is true for a given message.
     */
    public boolean isFileMessage() {
        return AIMMessageType.FILE.isSame(elemType);
    }

    public boolean isForceRevokeMessage() {
        return AIMMessageStatus.FORCE_REVOKED.isSame(status);
    }

    public boolean isFwd() {
        return isFwd;
    }

    public boolean isGroup() {
        return AIMScene.GROUP.isSame(scene);
    }

    public boolean isImageMessage() {
        return AIMMessageType.IMAGE.isSame(elemType);
    }

    public boolean isLocalSeq() {
        return isLocalSeq;
    }

    public boolean isLocationMessage() {
        return AIMMessageType.LOCATION.isSame(elemType);
    }

    /**
     * Compares scene with the C2C ordinal directly instead of through `isSame`. It is true for
     * another user's message in any scene other than C2C.
     */
    public boolean isNeedAt() {
        return !isSelf && scene != AIMScene.C2C.ordinal();
    }

    public boolean isNeedReadReceipt() {
        return needReadReceipt;
    }

    public boolean isNotice() {
        return AIMMessageType.NOTICE.isSame(elemType);
    }

    public boolean isOwner() {
        return AIMGroupUserRole.ROLE_OWNER.isSame(role);
    }

    public boolean isReferenceMessage() {
        return AIMMessageType.REF.isSame(elemType);
    }

    public boolean isRemind() {
        return isRemind;
    }

    public boolean isRevokeMessage() {
        return AIMMessageStatus.REVOKED.isSame(status);
    }

    public boolean isSecretary() {
        return AIMScene.SECRETARY.isSame(scene);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public boolean isSending() {
        return AIMMessageStatus.SENDING.isSame(status);
    }

    public boolean isShowKeyboard() {
        return isShowKeyboard;
    }

    /**
     * Read state is shown only when a receipt was requested and the send succeeded, outside
     * SECRETARY and COLLECT scenes; SENDING or FAIL messages show none.
     */
    public boolean isShowRead() {
        return isNeedReadReceipt() && isSuccess() && !isSecretary() && !isCollect();
    }

    public boolean isSmartAssistant() {
        return AIMScene.SMART_ASSISTANT.isSame(scene);
    }

    public boolean isSoundMessage() {
        return AIMMessageType.SOUND.isSame(elemType);
    }

    public boolean isSuccess() {
        return AIMMessageStatus.SUCCESS.isSame(status);
    }

    public boolean isSystem() {
        return AIMScene.SYSTEM.isSame(scene);
    }

    public boolean isTextMessage() {
        return AIMMessageType.TEXT.isSame(elemType);
    }

    public boolean isTipsMessage() {
        return AIMMessageType.TIPS.isSame(elemType);
    }

    public boolean isVideoMessage() {
        return AIMMessageType.VIDEO.isSame(elemType);
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    /**
     * Changing the type neither clears nor creates element fields, so the element for the new type
     * should be set before `getMessage` reads it.
     */
    public void setElemType(short elemType) {
        this.elemType = elemType;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setFileElem(AIMFileElem fileElem) {
        this.fileElem = fileElem;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setFwd(boolean fwd) {
        isFwd = fwd;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHighlight(AIMHighlight highlight) {
        this.highlight = highlight;
    }

    public void setImageElem(AIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public void setLocalSeq(boolean isLocalSeq) {
        this.isLocalSeq = isLocalSeq;
    }

    public void setLocationElem(AIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoticeElem(AIMNoticeElem noticeElem) {
        this.noticeElem = noticeElem;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public void setPeerRead(int peerRead) {
        this.peerRead = peerRead;
    }

    public void setPriority(short priority) {
        this.priority = priority;
    }

    public void setRefElem(AIMRefElem refElem) {
        this.refElem = refElem;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setSelfRead(short selfRead) {
        this.selfRead = selfRead;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setShowKeyboard(boolean showKeyboard) {
        isShowKeyboard = showKeyboard;
    }

    public void setSoundElem(AIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTextElem(AIMTextElem textElem) {
        this.textElem = textElem;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTipsElem(AIMTipsElem tipsElem) {
        this.tipsElem = tipsElem;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVideoElem(AIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }


    /**
     * Lists header, element and selection fields. It leaves out `orgID`, `groupName`, `role`,
     * `isRemind`, `isFwd`, `isEdited`, `highlight`, `tipsElem` and `noticeElem`, so log output
     * omits them.
     */
    @Override
    public String toString() {
        return "AIMMessage{" +
                "msgID='" + msgID + '\'' +
                ", timestamp=" + timestamp +
                ", sender='" + sender + '\'' +
                ", nickName='" + nickName + '\'' +
                ", friendRemark='" + friendRemark + '\'' +
                ", nameCard='" + nameCard + '\'' +
                ", faceUrl='" + faceUrl + '\'' +
                ", groupID='" + groupID + '\'' +
                ", userID='" + userID + '\'' +
                ", seq=" + seq +
                ", status=" + status +
                ", isSelf=" + isSelf +
                ", selfRead=" + selfRead +
                ", peerRead=" + peerRead +
                ", needReadReceipt=" + needReadReceipt +
                ", priority=" + priority +
                ", elemType=" + elemType +
                ", textElem=" + textElem +
                ", imageElem=" + imageElem +
                ", soundElem=" + soundElem +
                ", videoElem=" + videoElem +
                ", fileElem=" + fileElem +
                ", refElem=" + refElem +
                ", locationElem=" + locationElem +
                ", scene=" + scene +
                ", isSelected=" + isSelected +
                ", cmd=" + cmd +
                '}';
    }
}
