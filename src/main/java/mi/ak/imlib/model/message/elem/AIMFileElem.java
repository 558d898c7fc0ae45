/*
 * Converts both ways between the protocol FileElem and plain fields. copy stores the given
 * FileElem and reads its file fields, and getElem writes the fields back into that same stored
 * instance, creating one first if none was given. A wrapper built with the no-arg constructor
 * therefore yields a new FileElem on its first getElem and the same object on later calls. Meta
 * comes from the base class and is converted with AIMElemMeta.getMeta.
 */
package mi.ak.imlib.model.message.elem;

import msg.FileElem;

public class AIMFileElem extends AIMBaseElem{

    private  FileElem elem;
    public AIMFileElem(){

    }


    /**
     * Public, so a wrapper can be rebound to another FileElem. The reference is kept even when
     * null, so getElem later builds a fresh one. copy does not read the FileElem's meta, so the
     * base meta keeps whatever was set before.
     */
    public void copy(FileElem elem){
        this.elem = elem;
        if(elem == null){
            return ;
        }
        setPath(elem.getPath());
        setUuid(elem.getUuid());
        setFilename(elem.getFilename());
        setFileSize(elem.getFileSize());
        setFileType(elem.getFileType());
        setUrl(elem.getUrl());
        setFileKey(elem.getFileKey());
        setMd5(elem.getMd5());

    }

    public FileElem getElem(){
        if(elem == null){
            elem = new FileElem();
        }
        // Meta is written only when set, so a FileElem's own meta stays untouched when this
        // wrapper has none.
        if(getMeta() != null){
            elem.setMeta(getMeta().getMeta());
        }

        elem.setPath(getPath());
        elem.setUuid(getUuid());
        elem.setFilename(getFilename());
        elem.setFileSize(getFileSize());
        elem.setFileType(getFileType());
        elem.setUrl(getUrl());
        elem.setFileKey(getFileKey());
        elem.setMd5(getMd5());

        return elem;
    }

    public AIMFileElem(FileElem elem){
        copy(elem);
    }




    private String   fileKey;         //对象存储文件key
    /**
     * Primitive, so a wrapper never given a FileElem reports 0 here rather than null.
     */
    private  long fileSize;         //文件大小
    private  String fileType;         //文件类型
    private String filename;         //文件名
    private String md5;         //文件 md5

    private String path;           // 文件路径(本地)
    private String url;            //文件Url
    private String uuid;         //文件唯一标识符




    public String getFileKey() {
        return fileKey;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilename() {
        return filename;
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

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFilename(String filename) {
        this.filename = filename;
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

    @Override
    public String toString() {
        return "AIMFileElem{" +
                "path='" + path + '\'' +
                ", uuid='" + uuid + '\'' +
                ", filename='" + filename + '\'' +
                ", fileSize=" + fileSize +
                ", fileType='" + fileType + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
