/*
 * Wraps a conv.Conversation in a serializable model for conversation lists. The Conversation
 * constructor copies the source's fields through the setters in one pass and keeps a reference to
 * the source, while the no-argument constructor leaves everything at defaults for callers to fill
 * by setters. Scene checks such as isC2C and isGroup delegate to AIMScene on the int scene field,
 * and compareTo uses isCollect, isPinned and orderKey to order lists. equals compares a chosen set
 * of display fields rather than identity.
 */
package mi.ak.imlib.model.conversation;

import conv.Conversation;

import java.io.Serializable;
import java.util.Objects;

import mi.ak.imlib.model.enums.AIMScene;
import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.search.AIMHighlight;

public class AIMConversation implements Serializable, Comparable<AIMConversation> {
    /**
     * Receive options stored in recvOpt; isShowDisturbIcon treats every value other than 0 as
     * muted, so both 1 and 2 show the icon.
     */
    public static final short CONVERSATION_RECVOPT_RECEIVE = 0;                 // 正常接收, 正常弹出通知
    public static final short CONVERSATION_RECVOPT_NOT_RECEIVE = 1;             // 不接收, 不弹出通知
    public static final short CONVERSATION_RECVOPT_RECEIVE_NOT_NOTIFY = 2;      // 正常接收, 不弹出通知


    /**
     * At-mention states; CONV_AT_ALL_AT_ME is 3, which equals CONV_AT_ME | CONV_AT_ALL, though
     * none of these constants is read in this class.
     */
    public static final short CONV_AT_ME = 1;               // @自己
    public static final short CONV_AT_ALL = 2;              // @所有人
    public static final short CONV_AT_ALL_AT_ME = 3;        // @所有人, @自己


    /**
     * Source object kept after copying; the setters change only this wrapper's fields and never
     * write back to it, and it is null after the no-argument constructor.
     */
    private Conversation conversation;

    private String orgId;
    private String uniqueId;

    private int scene;

    private int groupRole;
    private boolean isManager;
    private String showName;
    private String faceUrl;
    private int unreadCount;
    private short recvOpt;
    private long lastMsgSeq;
    /**
     * Held as a raw String copied from the source; this class does not parse it.
     */
    private String groupAtInfoList;
    private String draftText;
    private long draftTimestamp;
    private long lastUpdate;
    private boolean isPinned;
    /**
     * Sort key for compareTo, where a larger value sorts earlier among conversations with the same
     * collect and pinned state.
     */
    private long orderKey;
    private boolean isForbidden;
    private boolean isWaitDelete;
    private boolean isWaitDisband;

    private AIMMessage lastMsg;

    // 内部标识符
    private boolean isSelected;
    /**
     * List-state fields that copy never fills and equals ignores; callers set them through
     * setSelected and setItemType.
     */
    private int itemType;

    private boolean screenshot;

    private int securityType;

    /**
     * Search highlight data, never filled by copy and only set through setHighlight.
     */
    private AIMHighlight highlight;

    private String conversationID;
    private String groupID;
    private String groupName;
    private String groupFaceUrl;

    private long joinSeq;

    public AIMConversation() {


    }

    /**
     * Stores the source first so it is kept even when null, then returns early on null, leaving
     * every other field at its default. Otherwise it pulls each value through the matching setter;
     * groupFaceUrl, highlight, itemType and isSelected are not copied and stay at their defaults.
     */
    private void copy(Conversation conversation){
        this.conversation = conversation;
        if(conversation == null){
            return ;
        }
        this.setUniqueId(conversation.getUniqueId());
        this.setGroupRole(conversation.getGroupRole());
        this.setManager(conversation.getIsManager());
        this.setOrgId(conversation.getOrgId());

        this.setConversationID(conversation.getConversationID());
        this.setGroupID(conversation.getGroupID());
        this.setGroupName(conversation.getGroupName());

        this.setShowName(conversation.getShowName());
        this.setFaceUrl(conversation.getFaceUrl());
        this.setUnreadCount(conversation.getUnreadCount());
        this.setRecvOpt(conversation.getRecvOpt());
        this.setDraftText(conversation.getDraftText());
        this.setDraftTimestamp(conversation.getDraftTimestamp());
        this.setLastUpdate(conversation.getLastUpdate());
        this.setPinned(conversation.getIsPinned());

        this.setOrderKey(conversation.getOrderKey());
        // A new AIMMessage wrapper is built from the source's last message on every copy, so
        // lastMsg is a fresh object rather than the source's own.
        this.setLastMsg(new AIMMessage(conversation.getLastMsg()));
        this.setScene(conversation.getScene());
        this.setLastMsgSeq(conversation.getLastMsgSeq());
        this.setGroupAtInfoList(conversation.getGroupAtInfoList());
        this.setWaitDelete(conversation.getIsWaitDelete());

        this.setWaitDisband(conversation.getIsWaitDisband());
        this.setForbidden(conversation.getIsForbidden());
        this.setSecurityType(conversation.getSecurityType());
        this.setScreenshot(conversation.getScreenshot());

        this.setJoinSeq(conversation.getJoinSeq());



    }

    @Override
    public boolean equals(Object o) {

        // test if the passed object is identical
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal to an AIMConversation.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AIMConversation that = (AIMConversation) o;

        // Compares only these display fields, not uniqueId, conversationID, orderKey or scene, so
        // two different conversations with identical counts, names, drafts and last messages are
        // equal; lastMsg is compared by AIMMessage's own equals, and screenshot is boxed before
        // Objects.equals.
        return unreadCount == that.unreadCount
            && recvOpt == that.recvOpt
            && lastUpdate == that.lastUpdate
            && lastMsgSeq == that.lastMsgSeq
            && isPinned == that.isPinned
            && joinSeq == that.joinSeq
            && Objects.equals(showName, that.showName)
            && Objects.equals(faceUrl, that.faceUrl)
            && Objects.equals(draftText, that.draftText)
            && Objects.equals(lastMsg, that.lastMsg)
            && Objects.equals(groupAtInfoList, that.groupAtInfoList)
            && Objects.equals(groupName, that.groupName)
            && Objects.equals(screenshot, that.screenshot);

    }

    /**
     * For a C2C scene the conversationID is returned as the user id; any other scene yields an
     * empty string instead of null.
     */
    public String getUserId() {
        if (isC2C()) {
            return conversationID;
        } else {
            return "";
        }
    }

    /**
     * Builds the model by delegating to copy; passing null gives an instance holding only
     * defaults.
     */
    public AIMConversation(Conversation conversation) {
        this.copy(conversation);

    }

    /**
     * Orders lists in three tiers: collect-scene conversations first, then pinned ones, then by
     * orderKey descending. For example, two pinned non-collect conversations with orderKeys 200
     * and 100 compare as -1, so 200 comes first; equal orderKeys give 0. A null argument returns
     * -1, placing this instance before it.
     */
    @Override
    public int compareTo(AIMConversation aimConversation) {

        if (aimConversation == null) {
            return -1;
        }

        // 特殊项排序
        if (isCollect() && !aimConversation.isCollect()) {
            return -1;
        }

        if (!isCollect() && aimConversation.isCollect()) {
            return 1;
        }

        // 置顶项排序
        if (isPinned() && !aimConversation.isPinned()) {
            return -1;
        }

        if (!isPinned() && aimConversation.isPinned()) {
            return 1;
        }

        // orderKey 降序
        if (orderKey > aimConversation.orderKey) {
            return -1;
        }
        if (orderKey == aimConversation.orderKey) {
            return 0;
        }
        return 1;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupAtInfoList() {
        return groupAtInfoList;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public AIMHighlight getHighlight() {
        return highlight;
    }

    public int getItemType() {
        return itemType;
    }

    public long getJoinSeq() {
        return joinSeq;
    }

    public AIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getLastMsgSeq() {
        return lastMsgSeq;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public short getRecvOpt() {
        return recvOpt;
    }

    public int getScene() {
        return scene;
    }

    public boolean getScreenshot() {
        return screenshot;
    }

    public int getSecurityType() {
        return securityType;
    }

    public String getShowName() {
        return showName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * The scene predicates below each delegate to AIMScene.isSame on the int scene, so their
     * results depend on how that enum maps values.
     */
    public boolean isC2C() {
        return AIMScene.C2C.isSame(scene);
    }

    public boolean isCollect() {
        return AIMScene.COLLECT.isSame(scene);
    }

    public boolean isForbidden() {
        return isForbidden;
    }

    public boolean isGroup() {
        return AIMScene.GROUP.isSame(scene);
    }

    public boolean isManager() {
        return isManager;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public boolean isSecretary() {
        return AIMScene.SECRETARY.isSame(scene);
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * True for recvOpt 1 or 2 and for any value other than CONVERSATION_RECVOPT_RECEIVE.
     */
    public boolean isShowDisturbIcon() {
        return recvOpt != CONVERSATION_RECVOPT_RECEIVE;
    }

    public boolean isSmartAssistant() {
        return AIMScene.SMART_ASSISTANT.isSame(scene);
    }

    public boolean isSystem() {
        return AIMScene.SYSTEM.isSame(scene);
    }

    public boolean isWaitDelete() {
        return isWaitDelete;
    }

    public boolean isWaitDisband() {
        return isWaitDisband;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTimestamp(long draftTimestamp) {
        this.draftTimestamp = draftTimestamp;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setForbidden(boolean forbidden) {
        isForbidden = forbidden;
    }

    public void setGroupAtInfoList(String groupAtInfoList) {
        this.groupAtInfoList = groupAtInfoList;
    }

    public void setGroupFaceUrl(String groupFaceUrl) {
        this.groupFaceUrl = groupFaceUrl;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public void setHighlight(AIMHighlight highlight) {
        this.highlight = highlight;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJoinSeq(long joinSeq) {
        this.joinSeq = joinSeq;
    }

    public void setLastMsg(AIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLastMsgSeq(long lastMsgSeq) {
        this.lastMsgSeq = lastMsgSeq;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setOrderKey(long orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public void setRecvOpt(short recvOpt) {
        this.recvOpt = recvOpt;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setScreenshot(boolean screenshot) {
        this.screenshot = screenshot;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setWaitDelete(boolean waitDelete) {
        isWaitDelete = waitDelete;
    }

    public void setWaitDisband(boolean waitDisband) {
        isWaitDisband = waitDisband;
    }

    /**
     * Omits lastMsg, highlight, joinSeq, screenshot, securityType, the forbidden and wait flags
     * and the wrapped source, so two instances can print alike yet differ under equals.
     */
    @Override
    public String toString() {
        return "AIMConversation{"
            + "uniqueId='" + uniqueId + '\''
            + ", orgId='" + orgId + '\''
            + ", scene=" + scene
            + ", conversationID='" + conversationID + '\''
            + ", groupID='" + groupID + '\''
            + ", groupName='" + groupName + '\''
            + ", groupFaceUrl='" + groupFaceUrl + '\''
            + ", groupRole=" + groupRole
            + ", isManager=" + isManager
            + ", showName='" + showName + '\''
            + ", faceUrl='" + faceUrl + '\''
            + ", unreadCount=" + unreadCount
            + ", recvOpt=" + recvOpt
            + ", lastMsgSeq=" + lastMsgSeq
            + ", groupAtInfoList='" + groupAtInfoList + '\''
            + ", draftText='" + draftText + '\''
            + ", draftTimestamp=" + draftTimestamp
            + ", lastUpdate=" + lastUpdate
            + ", isPinned=" + isPinned
            + ", orderKey=" + orderKey
            + ", isSelected=" + isSelected
            + ", itemType=" + itemType
            + '}';
    }
}
