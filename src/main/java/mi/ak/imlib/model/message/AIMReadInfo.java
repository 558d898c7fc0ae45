/*
 * Describes one user's read entry for a message: who the user is, their avatar and nickname, when
 * they read it, and a numeric status flag that `hasRead` interprets.
 */
package mi.ak.imlib.model.message;

public class AIMReadInfo {
    /**
     * 已读时间
     */
    private long datetime;
    /**
     * 用户头像
     */
    private String faceUrl;
    /**
     * 已读标记
     */
    private int status;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 用户昵称
     */
    private String userNick;

    public long getDatetime() {
        return datetime;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    /**
     * Only status 1 counts as read; the default 0 and any other value return false.
     */
    public boolean hasRead() {
        return 1 == status;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
