/*
 * Wraps a protocol NoticeElem. The constructor copies its text and meta into this object, and
 * getElem writes them back into the same NoticeElem, making a new one only if the wrapper was
 * built from null.
 */
package mi.ak.imlib.model.message.elem;

import msg.NoticeElem;

public class AIMNoticeElem extends AIMBaseElem {

    public AIMNoticeElem(NoticeElem elem) {
        copy(elem);
    }

    private NoticeElem elem;

    /**
     * A null argument returns before meta is set, so getElem then skips the meta step.
     */
    public void copy(NoticeElem elem){

        this.elem = elem;
        if(elem == null){
            return ;
        }
        setText(elem.getText());
        setMeta(new AIMElemMeta(elem.getMeta()));
    }

    public NoticeElem getElem(){
        if(elem == null){
            elem = new NoticeElem();
        }
        elem.setText(getText());
        if(getMeta() != null) {
            elem.setMeta(getMeta().getMeta());
        }
        return elem;
    }

    private  String text;       //通知内容


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AIMNoticeElem{" +
                "text='" + text + '\'' +
                '}';
    }
}
