/*
 * Converts a video element together with its snapshot image. copy keeps the protocol VideoElem and
 * reads meta plus the video and snapshot location, size, type, duration, dimension, storage-key
 * and checksum fields. getElem writes them back into that same VideoElem. With the no-arg
 * constructor nothing is stored until copy runs, and the first getElem creates a new VideoElem
 * that later calls reuse. The video and snapshot fields are parallel sets that the class copies
 * the same way and never relates to each other.
 */
package mi.ak.imlib.model.message.elem;

import msg.VideoElem;

public class AIMVideoElem extends AIMBaseElem {

    private VideoElem elem;
    public AIMVideoElem(){

    }

    /**
     * Public for rebinding. A null argument still replaces the stored VideoElem, so the current
     * field values are written into a fresh one on the next getElem.
     */
    public void copy(VideoElem elem){
        this.elem = elem;
        if(elem == null){
            return ;
        }
        // Meta is wrapped even when the VideoElem has none. The resulting AIMElemMeta turns that
        // into a new ElemMeta with type 0 and a null index when getElem runs.
        setMeta(new AIMElemMeta(elem.getMeta()));
        setVideoPath(elem.getVideoPath());
        setVideoUrl(elem.getVideoUrl());
        setSnapshotPath(elem.getSnapshotPath());
        setSnapshotUrl((elem.getSnapshotUrl()));
        setVideoUUID(elem.getVideoUUID());
        setVideoSize(elem.getVideoSize());
        setVideoType(elem.getVideoType());
        setDuration(elem.getDuration());
        setSnapshotUUID(elem.getSnapshotUUID());
        setSnapshotSize(elem.getSnapshotSize());
        setSnapshotWidth(elem.getSnapshotWidth());
        setSnapshotHeight(elem.getSnapshotHeight());
        setFileType(elem.getFileType());
        setVideoFileKey(elem.getVideoFileKey());
        setSnapshotFileKey(elem.getSnapshotFileKey());
        setMd5(elem.getMd5());
    }

    public VideoElem getElem(){
        if(elem == null){
            elem = new VideoElem();
        }
        // Skipped when no meta was set, which happens after the no-arg constructor or a copy of
        // null. The VideoElem then keeps any meta it already had.
        if(getMeta() != null){
            elem.setMeta(getMeta().getMeta());
        }
        elem.setVideoPath(getVideoPath());
        elem.setVideoUrl(getVideoUrl());
        elem.setSnapshotPath(getSnapshotPath());
        elem.setSnapshotUrl((getSnapshotUrl()));
        elem.setVideoUUID(getVideoUUID());
        elem.setVideoSize(getVideoSize());
        elem.setVideoType(getVideoType());
        elem.setDuration(getDuration());
        elem.setSnapshotUUID(getSnapshotUUID());
        elem.setSnapshotSize(getSnapshotSize());
        elem.setSnapshotWidth(getSnapshotWidth());
        elem.setSnapshotHeight(getSnapshotHeight());
        elem.setMd5(getMd5());
        elem.setSnapshotFileKey(getSnapshotFileKey());
        elem.setVideoFileKey(getVideoFileKey());
        return elem;
    }

    public AIMVideoElem(VideoElem elem) {
        copy(elem);
    }

    /**
     * Local paths and URLs are kept side by side; nothing here chooses between them.
     */
    private String videoPath;        //视频文件（本地）
    private String videoUrl;          //视频文件URL
    private String snapshotPath;     //视频快照文件（本地）
    private String snapshotUrl;       //视频快照文件URL
    private String videoUUID;        //视频文件 UUID
    /**
     * Sizes, duration and snapshot dimensions are longs, so a wrapper that never received a
     * VideoElem reports 0 for each instead of null.
     */
    private long videoSize;          //视频大小
    private String videoType;         //视频类型
    private long duration;           //视频时长
    private String snapshotUUID;     //视频快照文件 UUID
    private long snapshotSize;       //视频快照大小
    private long snapshotWidth;      //快照宽度
    private long snapshotHeight;     //快照高度
    private String fileType;
    /**
     * The snapshot and the video each have their own storage key, UUID, path and URL, and getElem
     * writes each one into the matching VideoElem slot.
     */
    private String snapshotFileKey;         //对象存储 快照文件 key
    private String videoFileKey;         //对象存储 视频文件 key
    private String md5;


    public long getDuration() {
        return duration;
    }

    public String getFileType() {
        return fileType;
    }

    public String getMd5() {
        return md5;
    }

    public String getSnapshotFileKey() {
        return snapshotFileKey;
    }

    public long getSnapshotHeight() {
        return snapshotHeight;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public long getSnapshotSize() {
        return snapshotSize;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public long getSnapshotWidth() {
        return snapshotWidth;
    }

    public String getVideoFileKey() {
        return videoFileKey;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSnapshotFileKey(String snapshotFileKey) {
        this.snapshotFileKey = snapshotFileKey;
    }

    public void setSnapshotHeight(long snapshotHeight) {
        this.snapshotHeight = snapshotHeight;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setSnapshotSize(long snapshotSize) {
        this.snapshotSize = snapshotSize;
    }

    public void setSnapshotUUID(String snapshotUUID) {
        this.snapshotUUID = snapshotUUID;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public void setSnapshotWidth(long snapshotWidth) {
        this.snapshotWidth = snapshotWidth;
    }

    public void setVideoFileKey(String videoFileKey) {
        this.videoFileKey = videoFileKey;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUUID(String videoUUID) {
        this.videoUUID = videoUUID;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Besides the plain fields, this prints the wrapped VideoElem and the base meta through their
     * own toString, so meta shows as AIMElemMeta{elemType=…, currentIndex=…}. The storage keys,
     * file type and md5 are not printed.
     */
    @Override
    public String toString() {
        return "AIMVideoElem{" +
                "elem=" + elem +
                ", meta=" + meta +
                ", videoPath='" + videoPath + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", snapshotPath='" + snapshotPath + '\'' +
                ", snapshotUrl='" + snapshotUrl + '\'' +
                ", videoUUID='" + videoUUID + '\'' +
                ", videoSize=" + videoSize +
                ", videoType='" + videoType + '\'' +
                ", duration=" + duration +
                ", snapshotUUID='" + snapshotUUID + '\'' +
                ", snapshotSize=" + snapshotSize +
                ", snapshotWidth=" + snapshotWidth +
                ", snapshotHeight=" + snapshotHeight +
                '}';
    }
}
