/*
 * Converts the protocol ImageElem. copy keeps the given ImageElem, wraps its meta in AIMElemMeta
 * and wraps each present image variant in AIMImage. getElem pushes md5, meta and the variants back
 * into that same ImageElem, creating one if none was set.
 */
package mi.ak.imlib.model.message.elem;

import msg.ImageElem;

public class AIMImageElem extends AIMBaseElem {

    private ImageElem elem;
    public AIMImageElem(){

    }


     public void copy(ImageElem elem){

         this.elem = elem;
         if(elem == null){
            return ;
        }
         // Meta is wrapped even when the ImageElem carries none. That wrapper then yields a new
         // ElemMeta with type 0 and a null index on getElem.
         setMeta(new AIMElemMeta(elem.getMeta()));

         setMd5(elem.getMd5());

         // Absent variants are skipped rather than wrapped, so their fields stay null here and
         // getElem leaves the ImageElem's own slot untouched.
         if(elem.getThumbImage() != null  ){
             setThumbImage(new AIMImage(elem.getThumbImage()));
         }

        if(elem.getLargeImage() != null ){
             setLargeImage(new AIMImage(elem.getLargeImage()));
         }

        if(elem.getOriginImage() != null){
             setOriginImage(new AIMImage(elem.getOriginImage()));
         }
    }

    public ImageElem getElem(){
        if(elem == null){
            elem = new ImageElem();
        }
        if(getMeta()!= null) {
            elem.setMeta(getMeta().getMeta());
        }

        elem.setMd5(getMd5());
        if(getThumbImage() != null){
            // Each AIMImage returns its stored Image, so a variant copied from this ImageElem is
            // handed back as the same object.
            elem.setThumbImage(getThumbImage().getImage());
        }

        if(getLargeImage() != null){
            elem.setLargeImage(getLargeImage().getImage());
        }

        if(getOriginImage() != null){
            elem.setOriginImage(getOriginImage().getImage());
        }
        return elem;
    }
    public AIMImageElem(ImageElem elem){
        copy(elem);
    }

    public AIMImage getLargeImage() {
        return largeImage;
    }

    public String getMd5() {
        return md5;
    }

    public AIMImage getOriginImage() {
        return originImage;
    }

    public AIMImage getThumbImage() {
        return thumbImage;
    }

    public void setLargeImage(AIMImage largeImage) {
        this.largeImage = largeImage;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOriginImage(AIMImage originImage) {
        this.originImage = originImage;
    }

    public void setThumbImage(AIMImage thumbImage) {
        this.thumbImage = thumbImage;
    }

    private AIMImage thumbImage;     //协议结构：Image

    private AIMImage originImage;    //协议结构：Image

    private AIMImage largeImage;    //协议结构：Image

    private String md5;    //md5

}
