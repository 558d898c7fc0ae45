/*
 * A plain holder with one list per search kind; each setter stores the given list itself and each
 * getter returns it. Message and file results share AIMSearchMsgItem rows.
 */
package mi.ak.imlib.model.search;

import java.util.List;

import mi.ak.imlib.model.conversation.AIMConversation;

/** A local search's results by kind; a kind that was not searched stays null. */
public class AIMSearchResult {
    private List<AIMSearchMsgItem> msgList;
    /**
     * Typed as the base item rather than AIMSearchGroupItem, so elements here need not be that
     * subclass.
     */
    private List<AIMSearchItem<AIMConversation>> groupList;
    private List<AIMSearchItem<AIMConversation>> c2cList;
    private List<AIMSearchMsgItem> fileList;

    public List<AIMSearchMsgItem> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<AIMSearchMsgItem> msgList) {
        this.msgList = msgList;
    }

    public List<AIMSearchItem<AIMConversation>> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<AIMSearchItem<AIMConversation>> groupList) {
        this.groupList = groupList;
    }

    public List<AIMSearchItem<AIMConversation>> getC2cList() {
        return c2cList;
    }

    public void setC2cList(List<AIMSearchItem<AIMConversation>> c2cList) {
        this.c2cList = c2cList;
    }

    public List<AIMSearchMsgItem> getFileList() {
        return fileList;
    }

    public void setFileList(List<AIMSearchMsgItem> fileList) {
        this.fileList = fileList;
    }
}
