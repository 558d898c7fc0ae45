/*
 * Wraps a protocol ElemMeta and keeps its element type and current index in local fields. getMeta
 * writes those cached values back into the wrapped object and returns that same instance.
 */
package mi.ak.imlib.model.message.elem;

import msg.ElemMeta;

public class AIMElemMeta {
    private ElemMeta meta;

    public AIMElemMeta(ElemMeta meta) {
        copy(meta);

    }

    /**
     * A null meta is still stored, which leaves elemType at 0 and currentIndex null. getMeta then
     * creates a fresh ElemMeta from those values.
     */
    private void copy(ElemMeta meta) {
        this.meta = meta;

        if(meta == null) {
            return ;

        }

        setElemType(meta.getElemType());

        setCurrentIndex(meta.getCurrentIndex());

    }

    public ElemMeta getMeta() {
        if(meta == null){
            meta = new ElemMeta();
        }
        meta.setElemType(getElemType());
        meta.setCurrentIndex(getCurrentIndex());
        return meta;
    }

    private Long currentIndex; //当前消息标记

    private short elemType;


    public Long getCurrentIndex() {
        return currentIndex;
    }

    public short getElemType() {
        return elemType;
    }


    public void setCurrentIndex(Long currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setElemType(short elemType) {
        this.elemType = elemType;
    }

    /**
     * This only swaps the wrapped object. The cached fields stay as they are and overwrite its
     * values on the next getMeta.
     */
    public void setMeta(ElemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return "AIMElemMeta{" +
                "elemType=" + elemType +
                ", currentIndex=" + currentIndex +
                '}';
    }
}
