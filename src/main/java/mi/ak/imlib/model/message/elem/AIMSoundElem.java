/*
 * Converts a voice element. copy keeps the protocol SoundElem and reads its location, size,
 * duration, checksum and storage fields, and getElem writes them back into that same SoundElem,
 * creating one when none was given. The base meta is converted with AIMElemMeta.getMeta only when
 * it has been set, since copy itself does not fill it.
 */
package mi.ak.imlib.model.message.elem;

import msg.SoundElem;

public class AIMSoundElem extends AIMBaseElem {

    private SoundElem elem;

    public AIMSoundElem(){

    }

    /**
     * Public, so an existing wrapper can be pointed at another SoundElem. The null check comes
     * after storing the reference, so null clears the link and the next getElem builds a new
     * SoundElem from the current fields.
     */
    public void copy(SoundElem elem){
        this.elem = elem;
        if(elem == null){
            return ;
        }
        setPath(elem.getPath());
        setUuid(elem.getUuid());
        setDataSize(elem.getDataSize());
        setDuration(elem.getDuration());
        setUrl(elem.getUrl());
        setMd5(elem.getMd5());
        setFileKey(elem.getFileKey());
        setFileType(elem.getFileType());
    }

    public SoundElem getElem(){
        if(elem == null){
            elem = new SoundElem();
        }
        if(getMeta() != null){
            elem.setMeta(getMeta().getMeta());
        }
        elem.setPath(getPath());
        elem.setUuid(getUuid());
        elem.setDataSize(getDataSize());
        elem.setDuration(getDuration());
        elem.setUrl(getUrl());
        elem.setMd5(getMd5());
        elem.setFileKey(getFileKey());
        elem.setFileType(getFileType());
        return elem;
    }

    public AIMSoundElem(SoundElem elem) {
        copy(elem);
    }


    private String   fileKey;         //对象存储文件key
    /**
     * dataSize and duration are primitives, so a wrapper never filled reports 0 for both. getElem
     * copies them without any conversion.
     */
    private long dataSize;           //数据大小
    private long duration;           //语音时长
    private String fileType;
    private String md5;              //MD5

    private String path;             //文件路径(本地)
    private String url;              //文件url
    private String uuid;             //文件uuid


    public long getDataSize() {
        return dataSize;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFileType() {
        return fileType;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {

        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
