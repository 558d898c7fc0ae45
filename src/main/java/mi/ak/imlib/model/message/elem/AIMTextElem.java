/*
 * Converts a text element. copy takes the protocol TextElem's text, serialized at-user list and
 * meta, and getElem writes them back into that same TextElem, creating one first when the wrapper
 * has none.
 */
package mi.ak.imlib.model.message.elem;

import msg.TextElem;

public class AIMTextElem extends AIMBaseElem {
    /**
     * Public, unlike in the sibling adapters, so callers can read or replace the wrapped TextElem
     * directly. getElem reuses whatever is stored here.
     */
    public TextElem elem;
    public AIMTextElem() {

    }

    public void copy(TextElem elem) {
        this.elem = elem;
        if(elem == null){
            return ;
        }
        setText(elem.getText());
        setAtUserInfoList(elem.getAtUserInfoList());
        // Meta is wrapped even when the TextElem has none, so getElem later sets a new ElemMeta on
        // it.
        setMeta(new AIMElemMeta(elem.getMeta()));
    }


    public TextElem getElem(){
        if(elem == null){
            elem = new TextElem();
        }
         elem.setText(getText());
         elem.setAtUserInfoList(getAtUserInfoList());
         if(getMeta() != null){
             elem.setMeta(getMeta().getMeta());
         }
         return elem;
    }

    public AIMTextElem(TextElem elem) {
        copy(elem);
    }

    private String text;       //文本内容
    private String atUserInfoList;   //at_user_info_list序列化字段

    public String getAtUserInfoList() {
        return atUserInfoList;
    }

    public String getText() {
        return text;
    }

    public void setAtUserInfoList(String atUserInfoList) {
        this.atUserInfoList = atUserInfoList;

    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AIMTextElem{" +
                "text='" + text + '\'' +
                ", atUserInfoList='" + atUserInfoList + '\'' +
                '}';
    }

}
