package mi.ak.uicore.component.base.bean;

/**
 * 分享信息
 */
public class AUIShareInfo {
    /**
     * 文本分享
     */
    public static int SHARE_TYPE_TEXT = 1;
    /**
     * 图片分享
     */
    public static int SHARE_TYPE_IMAGE = 2;
    /**
     * 视频分享
     */
    public static int SHARE_TYPE_VIDEO = 3;
    /**
     * 文件分享
     */
    public static int SHARE_TYPE_FILE = 4;
    /**
     * 分享文本内容
     */
    private String text;
    /**
     * 分享图片路径 或者 分享视频路径
     */
    private String filePath;
    /**
     * 分享方式
     *
     * @see AUIShareInfo#SHARE_TYPE_TEXT  文本分享
     * @see AUIShareInfo#SHARE_TYPE_IMAGE  图片分享
     * @see AUIShareInfo#SHARE_TYPE_VIDEO  视频分享
     * @see AUIShareInfo#SHARE_TYPE_FILE  文件分享
     */
    private int shareType;

    /**
     * Null until setFilePath is called.
     */
    public String getFilePath() {
        return filePath;
    }

    public int getShareType() {
        return shareType;
    }

    public String getText() {
        return text;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * No range check: any int is stored, and an instance whose type is never set keeps 0, which
     * matches none of the SHARE_TYPE constants.
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
