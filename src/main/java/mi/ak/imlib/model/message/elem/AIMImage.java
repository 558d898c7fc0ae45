/*
 * Holds one picture's fields (type, size, dimensions, storage location and identifiers) next to
 * the protocol Image it was built from. It has no meta and is used by AIMImageElem for its
 * thumbnail, large and origin images. Construction copies the Image's fields in, and getImage
 * hands an Image back.
 */
package mi.ak.imlib.model.message.elem;

import msg.Image;

public class AIMImage {

    private Image image;
    public AIMImage(Image image){
        copy(image);
    }

    /**
     * The Image reference is stored before the null check. A null argument therefore leaves every
     * field at its default (0 or null), and getImage later builds a new Image from those defaults.
     */
    private void copy(Image image) {

        this.image = image;
        if(image == null){
            return ;
        }

        setUuid(image.getUuid());
        setImageType(image.getImageType());
        setSize(image.getSize());
        setWidth(image.getWidth());
        setHeight(image.getHeight());
        setPath(image.getPath());
        setUrl(image.getUrl());
        setFileType(image.getFileType());
        setFileKey(image.getFileKey());
    }

    /**
     * Returns the same Image on every call, so callers share one instance. The setters affect that
     * instance only before the first call, and only on a wrapper built from null.
     */
    public Image getImage() {
        // Fields are only written into a newly created Image; an existing one is returned as is
        if(image == null){
            image = new Image();
            image.setImageType(getImageType());
            image.setSize(getSize());
            image.setWidth(getWidth());
            image.setHeight(getHeight());
            image.setPath(getPath());
            image.setUrl(getUrl());
            image.setFileType(getFileType());
            image.setFileKey(getFileKey());
            image.setUuid(getUuid());
        }
            return image;
    }

    private String fileKey;             //对象存储文件key
    private String fileType;           //文件类型
    private long height;               //图片高度
    /**
     * Copied as a raw short; this class gives the value no meaning of its own.
     */
    private short imageType;          //图片类型

    private String path;           //文件路径(本地)
    private long size;             //文件大小
    private String url;            //文件url
    private String uuid;           //文件uuid
    private long width;                //图片宽度

    public String getFileKey() {
        return fileKey;
    }

    public String getFileType() {
        return fileType;
    }

    public long getHeight() {
        return height;
    }

    public short getImageType() {
        return imageType;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public long getWidth() {
        return width;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setImageType(short imageType) {
        this.imageType = imageType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(long width) {
        this.width = width;
    }
}
