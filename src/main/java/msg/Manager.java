/*
 * Manager exposes IMessage operations as native methods on the record its refnum names. These
 * operations build Message objects, send, revoke, edit, delete and search messages, read history
 * and group read lists, and convert messages to and from bytes. Unlike the data classes it has no
 * no-argument constructor, so Java code can only wrap an existing number. Methods that take a
 * callback return void, except sendMessage, which also returns a String. The create methods return
 * a Message directly. A listener is added with addListener, and removeListener takes no argument.
 */
package msg;

import cmn.ICallback;
import cmn.IValueCallback;
import cmn.Meta;
import cmn.SearchParam;
import cmn.UploadLogRange;

import evmetix.CleanParam;
import evmetix.GroupMsgReadListParam;
import evmetix.ListGetOption;

import go.Seq;

public final class Manager implements Seq.Proxy, IMessage {
    static {
        Msg.touch();
    }
    
    /**
     * The only field; Manager keeps no other Java state, which is why equals and toString see
     * nothing to compare or print.
     */
    private final int refnum;
    
    /**
     * Adds a Seq reference and returns the number unchanged.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * The sole constructor; a Manager comes into being only by adopting an existing number and
     * registering it with Seq.
     */
    public Manager(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }
    
    @Override
    public String toString() {
        // No fields are appended, so every Manager prints as "Manager{}".
        StringBuilder b = new StringBuilder();
        b.append("Manager").append("{");
        return b.append("}").toString();
    }
    
    /**
     * Any Manager equals any other Manager, whatever its refnum; the constant hashCode below keeps
     * the two consistent.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Manager)) {
            return false;
        }
        Manager that = (Manager)o;
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode of an empty array is 1, so every Manager hashes to 1.
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    /**
     * Declared to throw Exception, so registration failures surface to the caller rather than
     * through a callback.
     */
    @Override public native void addListener(IListener listener) throws Exception;
    @Override public native void cleanLocalMessageOfConv(CleanParam option, ICallback callback);
    @Override public native void collectMessage(Message option, ISendCallback callback);
    @Override public native void copyMsgFile(CopyMsgFileOption option, IValueCallback callback);
    /**
     * The create methods build and return a Message synchronously, with no callback; of them, only
     * createImageMessage declares Exception.
     */
    @Override public native Message createFileMessage(String option);
    @Override public native Message createForwardMessage(Message option);
    @Override public native Message createImageMessage(Image option, Image option_, Image option__) throws Exception;
    @Override public native Message createLocationMessage(String option, String option_, double option__, double option___);
    @Override public native Message createReferenceMessage(String option, Message option_, String option__, String option___);
    @Override public native Message createSoundMessage(String option, long option_);
    @Override public native Message createTextMessage(String option, String option_, String option__);
    public native Message createTipsMessage(String option);
    @Override public native Message createVideoMessage(String option, long option_, Image option__);
    /**
     * Takes the message IDs as one byte array together with a conversation type and ID, and
     * reports through an ICallback.
     */
    public native void deleteMessages(int convType, byte[] msgIDs, String convID, ICallback callback);
    @Override public native void deleteMessagesFromLocalStorage(int option, String option_, String option__, ICallback callback);
    @Override public native void downloadMessageElem(DownloadMsgElemOption option, IDownloadMsgElemCallback callback);
    @Override public native void editTextMessage(Message option, ICallback callback);
    @Override public native void forceReovkeMsgs(int option, String option_, ICallback callback);
    @Override public native void getGroupMsgReadList(GroupMsgReadListParam option, IValueCallback callback);
    @Override public native void getHistoryMessageList(ListGetOption option, IValueCallback callback);
    @Override public native void getLocalMessage(int option, String option_, String option__, IValueCallback callback);
    @Override public native void getMessage(int option, String option_, String option__, IMsgValueCallback callback);
    /**
     * Returns a boolean directly for the same option type that downloadMessageElem accepts.
     */
    @Override public native boolean isExistDownloadMessageElem(DownloadMsgElemOption option);
    @Override public native long mK_SaveUploadLogCtrlMsg(UploadLogRange option, long option_);
    public native Message makeMsgHeaderWithMeta(Meta meta);
    public native Message makeMsgWithMeta(Meta meta) throws Exception;
    /**
     * marshalMessage and unmarshalMessageBytes convert between a Message and a byte array in
     * opposite directions.
     */
    @Override public native byte[] marshalMessage(Message option);
    public native void onCleanMsgOfConv(CleanParam option);
    public native void onCleanMsgOfConvWithMsgSeq(CleanParam option, long option_);
    @Override public native void removeListener();
    @Override public native void revokeMessage(Message option, ICallback callback);
    @Override public native void searchLocalMessage(SearchParam option, IValueCallback callback);
    @Override public native void sendForWardMessage(SendForWardMessageParam option, ICallback callback);
    /**
     * The only callback-taking method here that also returns a value, a String.
     */
    @Override public native String sendMessage(Message option, ISendCallback callback);
    @Override public native void sendMessageReadReceipts(int option, String option_, ICallback callback);
    @Override public native Message setGroupMemberInfo(String option, String option_, String option__, Message option___);
    @Override public native Message unmarshalMessageBytes(byte[] option);
    @Override public native void upLogWithMyFavSeq(long option);
    /**
     * Has no callback parameter and declares Exception, so any failure reaches the caller
     * directly.
     */
    public native void updateMessageContent(Message option, short option_, String option__, String option___) throws Exception;
    
}
