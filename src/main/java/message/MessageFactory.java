/*
 * Process-wide factory that builds outgoing Message objects by delegating to the IMessage core
 * given through setIMessage. MessageManager.init supplies that core and MessageManager.release
 * clears it. Until a core is set, or after release, every create method returns null instead of
 * failing, and downloadMessageElem reports an error through its callback. Location and reference
 * creation also turn any exception from the core into a null result. Image creation lets its
 * checked exception propagate to the caller.
 */
package message;

import manager.ImClient;

import log.Logger;

import msg.DownloadMsgElemOption;
import msg.IDownloadMsgElemCallback;
import msg.IMessage;
import msg.Image;
import msg.Message;

public final class MessageFactory {

    /**
     * Core shared with MessageManager. Null means not yet initialised or already released, and the
     * other methods test for that first.
     */
    private IMessage imMessage;

    private MessageFactory() {

    }

    /**
     * The instance is built once by the JVM, the first time Holder is touched.
     */
    public static MessageFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Plain assignment. MessageManager.init calls this with the same core it keeps for itself.
     */
    public void setIMessage(IMessage imMessage) {
        this.imMessage = imMessage;
    }

    /**
     * 释放资源
     */
    public void release() {
        if (imMessage == null) {
            return;
        }
        // Listeners are detached before the reference is dropped. A second release is a no-op
        // because the field is then null.
        imMessage.removeListener();
        imMessage = null;
    }

    /**
     * 创建文件消息
     *
     * @param filePath
     * @return
     */
    public Message createFileMessage(String filePath) {
        return imMessage == null ? null :
            imMessage.createFileMessage(filePath);
    }

    public Message createImageMessage(Image sourceImg, Image thumbnailImg, Image previewImg) throws Exception {
        return imMessage == null ? null :
            imMessage.createImageMessage(sourceImg, thumbnailImg, previewImg);
    }

    /**
     * 创建地理位置消息
     *
     * @param description
     * @param address
     * @param latitude
     * @param longitude
     * @return
     */
    public Message createLocationMessage(String description,
                                         String address,
                                         Double latitude,
                                         Double longitude) {
        // Any exception from the core is printed and becomes null, the same result as the
        // uninitialised case, so callers cannot tell the two apart.
        try {
            return imMessage == null ? null :
                imMessage.createLocationMessage(description, address, latitude, longitude);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建回复消息
     *
     * @param text
     * @param referenceMsg
     * @param customElem
     * @param atUserList
     * @return
     */
    public Message createReferenceMessage(String text,
                                          Message referenceMsg,
                                          String customElem,
                                          String atUserList) {
        // Same rule as location messages: exceptions from the core are printed and mapped to null.
        try {
            return imMessage == null ? null :
                imMessage.createReferenceMessage(text, referenceMsg, customElem, atUserList);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建语音消息
     *
     * @param path
     * @param duration
     * @return
     */
    public Message createSoundMessage(String path, long duration) {
        if (imMessage == null) {
            return null;
        }

        // Rounds milliseconds up to whole seconds. For 2500 the quotient is 2.5, the remainder 500
        // adds one to give 3.5, and the cast below yields 3. An exact 2000 stays 2.
        float sec = duration / 1000.0f;
        if (duration % 1000 != 0) {
            sec = sec + 1;
        }
        // The cast truncates toward zero, so the fractional part left after the round-up is
        // discarded.
        return imMessage.createSoundMessage(path, (long) sec);
    }

    /**
     * 创建文本消息
     *
     * @param message
     * @param customElem
     * @param atUserList
     * @return
     */
    public Message createTextMessage(String message, String customElem, String atUserList) {
        return imMessage == null ? null :
            imMessage.createTextMessage(message, customElem, atUserList);
    }

    public Message createVideoMessage(String videoFile, long duration, Image snapImg) {
        return imMessage == null ? null :
            imMessage.createVideoMessage(videoFile, duration, snapImg);
    }

    public void downloadMessageElem(DownloadMsgElemOption option, IDownloadMsgElemCallback callback) {
        // Unlike the create methods, this also requires ImClient to report initialised. A failed
        // check returns code 6013 with the option echoed back, and a null callback makes it a
        // silent no-op.
        if (!ImClient.getInstance().isInitialized() || imMessage == null) {
            //sdk未初始化，通过回调返回给调用者
            if (callback != null) {
                callback.onError(6013, "sdk not init", option);
            }
            return;
        }

        Logger.warn("AUIImageMessageViewHolder", "downloadMessageElem msgID " + option.getMsgID());
        imMessage.downloadMessageElem(option, callback);
    }

    /**
     * Holder idiom: lazy, one-time creation without explicit locking.
     */
    private static class Holder {
        private static final MessageFactory INSTANCE = new MessageFactory();
    }
}
