/*
 * Receives download, decrypt, error and success events from the message SDK for one task. It
 * reposts each event, wrapped in a notifier runnable, through MainThreadExecutor to the listener
 * the task was built with. For requests made via the manager, that listener is the owner's
 * DownloadDispatcher. Progress is converted to a whole percentage here, so listeners see only an
 * int and the task id.
 */
package mi.imlib.message.download;

import cmn.FileModel;

import log.Logger;
import util.MainThreadExecutor;

import listener.DownloadListener;

import mi.ak.imlib.model.message.AIMMessage;

import msg.DownloadMsgElemOption;
import msg.IDownloadMsgElemCallback;

public class DownloadCallback implements IDownloadMsgElemCallback {

    public final DownloadTask task;
    public final DownloadListener listener;
    public final String taskId;
    public final AIMMessage message;
    public final int fileType;
    public final boolean quoted;

    public DownloadCallback(DownloadTask task, DownloadListener listener, String taskId, AIMMessage message, int fileType, boolean quoted) {
        this.task = task;
        this.listener = listener;
        this.taskId = taskId;
        this.message = message;
        this.fileType = fileType;
        this.quoted = quoted;
    }

    @Override
    public void onDecryptProgress(long total, long current, DownloadMsgElemOption downloadParam) {
        // A non-positive total would divide by zero, so such reports are dropped.
        if (total <= 0) {
            return;
        }
        // Multiplying before dividing keeps precision in long arithmetic. For example, 512 of 2048
        // bytes gives 51200 / 2048 = 25.
        int progress = (int) (current * 100 / total);
        Logger.debug(task.tag, "onDecryptProgress : " + progress);

        MainThreadExecutor.getInstance()
                .execute(new DecryptProgressNotifier(this, progress));
    }


    @Override
    public void onDownloadProgress(long src, long dest, DownloadMsgElemOption downloadMsgElemOption) {
        if (src <= 0) {
            return;
        }
        int progress = (int) (dest * 100 / src);

        Logger.debug(task.tag, "onDownloadProgress : " + progress);

        MainThreadExecutor.getInstance()
                .execute(new DownloadProgressNotifier(this, progress));

    }

    @Override
    public void onError(int code, String msg, DownloadMsgElemOption downloadParam) {
        Logger.debug(task.tag, "onError : code = " + code + " msg = " + msg);

        Logger.info("AUIImageMessageViewHolder", "onError msgID " + downloadParam.getMsgID() + " msg " + msg);

        MainThreadExecutor.getInstance()
                .execute(new ErrorNotifier(this, code, msg));
    }

    @Override
    public void onSuccess(FileModel result, DownloadMsgElemOption downloadParam) {
        // A null result is dropped without notifying anyone, so the dispatcher keeps the task and
        // a repeat request for the same taskId starts no new download.
        if (result == null) {
            return;
        }
        Logger.debug(task.tag, "onSuccess : " + result.getFilePath());

        Logger.info("AUIImageMessageViewHolder", "onSuccess msgID " + downloadParam.getMsgID() + " fileModel "  + result.getFilePath());

        MainThreadExecutor.getInstance()
                .execute(new SuccessNotifier(this, result));
    }
}
