/*
 * Converts a tips element that holds text and an extension string. The constructor copies them and
 * the meta from a protocol TipsElem, and getElem writes them back into the same TipsElem, making a
 * new one only when built from null.
 */
package mi.ak.imlib.model.message.elem;

import msg.TipsElem;

public class AIMTipsElem extends AIMBaseElem {

    private TipsElem elem;

    public AIMTipsElem(TipsElem elem){
            copy(elem);
    }

    public void copy(TipsElem elem){
        this.elem = elem;
        if(elem == null){
            return ;
        }
        setText(elem.getText());
        setExt(elem.getExt());
        setMeta(new AIMElemMeta(elem.getMeta()));
    }

    public TipsElem getElem(){
        if(elem == null){
            elem = new TipsElem();
        }
        elem.setText(getText());
        elem.setExt(getExt());
        if(getMeta() != null){
            elem.setMeta(getMeta().getMeta());
        }
        return elem;
    }


    private  String text;       //提示内容
    /**
     * Passed through as an opaque string; neither copy nor getElem inspects it.
     */
    private String ext;         //扩展字段

    public String getExt() {
        return ext;
    }

    public String getText() {
        return text;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AIMTipsElem{" +
                "text='" + text + '\'' +
                ", ext='" + ext + '\'' +
                '}';
    }
}
