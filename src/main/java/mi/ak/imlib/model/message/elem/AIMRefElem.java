/*
 * Converts a reply element. copy keeps the protocol RefElem, reads its text, reply target id,
 * serialized at-user list and meta, and wraps the referenced message in an AIMMessage. getElem
 * writes these back into the same RefElem, converting the referenced message with
 * AIMMessage.getMessage. The no-arg constructor leaves everything null until copy is called or
 * getElem builds a fresh RefElem.
 */
package mi.ak.imlib.model.message.elem;

import mi.ak.imlib.model.message.AIMMessage;

import msg.RefElem;

public class AIMRefElem extends AIMBaseElem {

    private RefElem elem;

    public AIMRefElem(){

    }

    public void copy(RefElem elem){
        this.elem = elem;
        if(elem == null){
            return ;
        }
        setText(elem.getText());
        setMeta(new AIMElemMeta(elem.getMeta()));
        // The referenced message is wrapped unconditionally. refMessage is therefore non-null
        // after any copy of a non-null RefElem, and getElem then sets it back.
        setRefMessage(new AIMMessage(elem.getRefMessage()));
        setRefMsgID(elem.getRefMsgID());
        setAtUserInfoList(elem.getAtUserInfoList());
    }

    public RefElem getElem(){
        if(elem == null){
            elem = new RefElem();
        }
        if(getMeta() != null){
            elem.setMeta(getMeta().getMeta());
        }
        elem.setText(getText());
        if(getRefMessage() != null){
            elem.setRefMessage(getRefMessage().getMessage());
        }
        elem.setRefMsgID(getRefMsgID());
        elem.setAtUserInfoList(getAtUserInfoList());

        return elem;
    }

    public AIMRefElem(RefElem elem){
            copy(elem);
    }

    private String text;               //文本内容
    private AIMMessage refMessage;             //被回复的消息
    private String refMsgID;           //回复消息 ID
    /**
     * Kept as the serialized string the protocol carries and passed through without parsing.
     */
    private String atUserInfoList;     //at_user_info_list序列化字段

    public String getAtUserInfoList() {
        return atUserInfoList;
    }

    public AIMMessage getRefMessage() {
        return refMessage;
    }

    public String getRefMsgID() {
        return refMsgID;
    }

    public String getText() {
        return text;
    }

    public void setAtUserInfoList(String atUserInfoList) {
        this.atUserInfoList = atUserInfoList;
    }

    public void setRefMessage(AIMMessage refMessage) {
        this.refMessage = refMessage;
    }

    public void setRefMsgID(String refMsgID) {
        this.refMsgID = refMsgID;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "AIMRefElem{" +
                "text='" + text + '\'' +
                ", refMessage=" + refMessage +
                ", refMsgID='" + refMsgID + '\'' +
                ", atUserInfoList=" + atUserInfoList +
                '}';
    }
}
