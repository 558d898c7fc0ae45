/*
 * Starts one message-element download as soon as it is constructed. It copies the request's
 * message ids, scene and file type into a DownloadMsgElemOption, picks a save directory from the
 * file type, and hands the option to MessageFactory with a DownloadCallback bound to this task. On
 * success, SuccessNotifier calls applyDownloadedPath to write the file path back into the matching
 * element of the message, or of the message it quotes.
 */
package mi.imlib.message.download;

import util.AppPaths;
import log.Logger;

import listener.DownloadListener;

import message.MessageFactory;

import mi.ak.imlib.model.message.AIMFileType;
import mi.ak.imlib.model.message.AIMMessage;

import msg.DownloadMsgElemOption;

public class DownloadTask {
    /**
     * DownloadCallback uses this as the log tag for the task's events.
     */
    public String tag = DownloadTask.class.getSimpleName();

    public DownloadTask(AIMDownloadManager.DownloadRequestBuilder builder, DownloadListener listener) {
        download(builder.message, builder.fileType, builder.taskId, builder.quoted, listener);
    }


    public final void download(final AIMMessage message, final int fileType, final String taskId, boolean quoted, final DownloadListener listener) {
        DownloadMsgElemOption downloadOption = new DownloadMsgElemOption();
        downloadOption.setMsgID(message.getMsgID());
        downloadOption.setGroupID(message.getGroupID());
        downloadOption.setUserID(message.getUserID());
        // fileType is an AIMFileType ordinal, narrowed to short for the SDK option.
        downloadOption.setElemSubType((short) fileType);
        downloadOption.setSaveDir(getSaveDir(fileType));
        downloadOption.setScene(message.getScene());


        Logger.info("AUIImageMessageViewHolder", "download msgID " + message.getMsgID());
        MessageFactory.getInstance().downloadMessageElem(downloadOption, new DownloadCallback(this, listener, taskId, message, fileType, quoted));
    }

    public final String getSaveDir(int fileType) {
        String saveDir;
        // Matching is on enum ordinals, so reordering AIMFileType constants changes which
        // directory a stored fileType maps to. Unmatched values fall back to the default
        // directory.
        if (fileType == AIMFileType.ORIGIN.ordinal() ||
                fileType == AIMFileType.LARGE.ordinal() ||
                fileType == AIMFileType.THUMB.ordinal()) {
            saveDir = AppPaths.getImageDir();
        } else if (fileType == AIMFileType.VIDEO_SNAPSHOT.ordinal() || fileType == AIMFileType.VIDEO_FILE.ordinal()) {
            saveDir = AppPaths.getVideoDir();
        } else if (fileType == AIMFileType.FILE.ordinal()) {
            saveDir = AppPaths.getFileDir();
        } else if (fileType == AIMFileType.SOUND.ordinal()) {
            saveDir = AppPaths.getSoundDir();
        } else {
            saveDir = AppPaths.getDefaultDir();
        }
        return saveDir;
    }

    public final void applyDownloadedPath(AIMMessage message, int fileType, boolean quoted, String path) {
        // The try covers the whole getter chain, so a missing element on the way is caught and
        // printed, and SuccessNotifier still notifies the listener afterwards.
        try {
            // Only THUMB, VIDEO_SNAPSHOT, FILE and SOUND paths are written back. ORIGIN, LARGE and
            // VIDEO_FILE downloads leave the message unchanged.
            if (fileType == AIMFileType.THUMB.ordinal()) {
                // quoted selects the message referenced by this message's ref element instead of
                // the message itself.
                if (quoted) {
                    message.getRefElem().getRefMessage().getImageElem().getThumbImage().setPath(path);
                } else {
                    message.getImageElem().getThumbImage().setPath(path);
                }
            } else if (fileType == AIMFileType.VIDEO_SNAPSHOT.ordinal()) {
                if (quoted) {
                    message.getRefElem().getRefMessage().getVideoElem().setSnapshotPath(path);
                } else {
                    message.getVideoElem().setSnapshotPath(path);
                }
            } else if (fileType == AIMFileType.FILE.ordinal()) {
                if (quoted) {
                    message.getRefElem().getRefMessage().getFileElem().setPath(path);
                } else {
                    message.getFileElem().setPath(path);
                }
            } else if (fileType == AIMFileType.SOUND.ordinal()) {
                if (quoted) {
                    message.getRefElem().getRefMessage().getSoundElem().setPath(path);
                } else {
                    message.getSoundElem().setPath(path);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
