/*
 * Holds per-user group control settings as eight boolean flags and one integer, MsgGap. Each is
 * read and written through plain accessors with no checks.
 */
package mi.ak.imlib.model.group;

public class AIMUserGroupControl {
    /**
     * Field names start with a capital letter, while the accessors follow the usual is, get and
     * set naming. Anything that maps data by field name sees the capitalized spelling, and
     * anything that maps by bean property sees the lower-case one.
     */
    private boolean AddFriendType;
    private boolean CheckGroupMember;
    private boolean ForwardFile;
    /**
     * The only non-boolean setting. It stays 0 until setMsgGap runs, and no range is enforced.
     */
    private int MsgGap;
    private boolean Mute;
    private boolean RenameNum;
    private boolean ScreenshotPunish;
    private boolean ShareFile;
    private boolean ShareInvite;

    public int getMsgGap() {
        return MsgGap;
    }

    public boolean isAddFriendType() {
        return AddFriendType;
    }

    public boolean isCheckGroupMember() {
        return CheckGroupMember;
    }

    public boolean isForwardFile() {
        return ForwardFile;
    }

    public boolean isMute() {
        return Mute;
    }

    public boolean isRenameNum() {
        return RenameNum;
    }

    public boolean isScreenshotPunish() {
        return ScreenshotPunish;
    }

    public boolean isShareFile() {
        return ShareFile;
    }

    public boolean isShareInvite() {
        return ShareInvite;
    }

    public void setAddFriendType(boolean AddFriendType) {
        this.AddFriendType = AddFriendType;
    }

    public void setCheckGroupMember(boolean CheckGroupMember) {
        this.CheckGroupMember = CheckGroupMember;
    }

    public void setForwardFile(boolean ForwardFile) {
        this.ForwardFile = ForwardFile;
    }

    public void setMsgGap(int MsgGap) {
        this.MsgGap = MsgGap;
    }

    public void setMute(boolean Mute) {
        this.Mute = Mute;
    }

    public void setRenameNum(boolean RenameNum) {
        this.RenameNum = RenameNum;
    }

    public void setScreenshotPunish(boolean ScreenshotPunish) {
        this.ScreenshotPunish = ScreenshotPunish;
    }

    public void setShareFile(boolean ShareFile) {
        this.ShareFile = ShareFile;
    }

    public void setShareInvite(boolean ShareInvite) {
        this.ShareInvite = ShareInvite;
    }
}
