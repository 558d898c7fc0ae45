/*
 * Holds the read state of one message: `msgID` names the message, and `scene` says whether it came
 * from a group or a one-to-one chat. Which of `userID` or `groupID` carries meaning depends on
 * that scene. `peerRead`, `readCount` and `unReadCount` carry the read figures, and all fields are
 * plain values set through setters, with `isGroup` the only derived check.
 */
package mi.ak.imlib.model.message;

import java.io.Serializable;

import mi.ak.imlib.model.enums.AIMScene;

/**
 * 消息的已读信息
 */
public class AIMReadReceipt implements Serializable {
    private String msgID;//消息id
    private String userID;//当scene为 C2C 时表示已读方 userID
    private long timestamp;//消息的时间戳
    private String groupID;//消息来源群,当scene为 GROUP 时，表示 groupID
    private int peerRead;//对方是否已读
    private int readCount;//已读数量
    private int unReadCount;//未读数量
    private short scene;//消息来源 AIMScene,如 GROUP， C2C

    public String getGroupID() {
        return groupID;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getPeerRead() {
        return peerRead;
    }

    public int getReadCount() {
        return readCount;
    }

    public short getScene() {
        return scene;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Matches `scene` against the GROUP ordinal through `AIMScene.isSame`. When true, `groupID` is
     * the meaningful id; for a C2C receipt it returns false and `userID` names who read it.
     */
    public boolean isGroup(){
        return AIMScene.GROUP.isSame(scene);
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setPeerRead(int peerRead) {
        this.peerRead = peerRead;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setScene(short scene) {
        this.scene = scene;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Prints every field, so a log line carries both ids and both counts whatever the scene.
     */
    @Override
    public String toString() {
        return "AIMReadReceipt{" +
                "msgID='" + msgID + '\'' +
                ", userID='" + userID + '\'' +
                ", timestamp=" + timestamp +
                ", groupID='" + groupID + '\'' +
                ", peerRead=" + peerRead +
                ", readCount=" + readCount +
                ", unReadCount=" + unReadCount +
                ", scene=" + scene +
                '}';
    }
}
