/*
 * Serializable base for message elements; it holds the element's meta wrapper, which subclasses
 * fill during copy.
 */
package mi.ak.imlib.model.message.elem;

import java.io.Serializable;

public class AIMBaseElem implements Serializable {
    public AIMElemMeta meta;


    public AIMElemMeta getMeta() {
        return meta;
    }


    public void setMeta(AIMElemMeta meta) {
        this.meta = meta;
    }

}
