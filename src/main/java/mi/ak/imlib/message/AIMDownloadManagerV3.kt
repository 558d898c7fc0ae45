/*
 * Starts a download of one message element through MessageFactory, tied to a lifecycle owner, and
 * relays decrypt and download progress, errors and the saved file path to a caller's
 * DownloadCallback on the main thread. startDownload registers this object as a lifecycle
 * observer, holds the callback weakly, and builds a DownloadMsgElemOption whose save directory
 * comes from getSaveDir. Each event is posted to the main thread and delivered only while
 * isDestroyed is false and the callback is still reachable. onDestroy sets that flag, drops the
 * reference and unregisters. An instance holds one callbackRef, so a second startDownload
 * redirects the first download's events to the new callback.
 */
package mi.ak.imlib.message

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import cmn.FileModel

import util.AppPaths
import log.Logger
import util.MainThreadExecutor

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

import download.DownloadCallback

import message.MessageFactory

import msg.DownloadMsgElemOption
import msg.IDownloadMsgElemCallback

class AIMDownloadManagerV3 : DefaultLifecycleObserver {
    /**
     * Weak, so the caller must keep its own reference; once the callback is collected, events are
     * dropped silently.
     */
    private var callbackRef: WeakReference<DownloadCallback>? = null
    companion object {
        private const val TAG = "AIMDownloadManagerV3"
    }
    // Set once the owner is destroyed; later download callbacks are ignored
    private val isDestroyed = AtomicBoolean(false)

    fun startDownload(
        lifecycleOwner: LifecycleOwner?,
        msgId: String,
        groupID: String?,
        userID: String?,
        elemSubType: Short,
        scene: Int,
        callback: DownloadCallback
    ) {
        // A null or already destroyed owner makes the whole call a no-op, with no callback
        // invoked, not even onError.
        if (lifecycleOwner != null && lifecycleOwner.lifecycle.currentState !== Lifecycle.State.DESTROYED) {
            callbackRef = WeakReference(callback)
            // Registering is what lets onDestroy stop delivery when the owner ends.
            lifecycleOwner.lifecycle.addObserver(this)
            val option = DownloadMsgElemOption()
            option.setMsgID(msgId)
            option.setGroupID(groupID)
            option.setUserID(userID)
            option.setElemSubType(elemSubType)
            // For example, subtype 4 saves under the video directory.
            option.setSaveDir(getSaveDir(elemSubType))
            option.setScene(scene)
            MessageFactory.getInstance().downloadMessageElem(option, object : IDownloadMsgElemCallback {
                override fun onDecryptProgress(
                    sizeTotal: Long,
                    sizeDecrypt: Long,
                    options: DownloadMsgElemOption?
                ) {
                    // Multiplies before dividing to keep integer precision, e.g. 512 of 2048 bytes
                    // gives 25; a sizeTotal of 0 or less is not reported.
                    if (sizeTotal <= 0) return
                    val decryptProgress = (sizeDecrypt * 100 / sizeTotal).toInt()
                    // The destroyed check runs inside the posted block, so a destroy between
                    // posting and running still suppresses delivery.
                    MainThreadExecutor.get().post {
                        if (!isDestroyed.get()) {
                            callbackRef?.get()?.onDecryptProgress(decryptProgress)
                        }
                    }
                }

                override fun onDownloadProgress(
                    sizeTotal: Long,
                    sizeDownloaded: Long,
                    options: DownloadMsgElemOption?
                ) {
                    if (sizeTotal <= 0) return
                    // Only the computed integer crosses to the main thread, e.g. 300 of 1200 bytes
                    // gives 25.
                    val percentInt = (sizeDownloaded * 100 / sizeTotal).toInt()
                    MainThreadExecutor.get().post {
                        if (!isDestroyed.get()) {
                            callbackRef?.get()?.onDownloadProgress(percentInt)
                        }
                    }
                }

                override fun onError(code: Int, msg: String?, options: DownloadMsgElemOption?) {
                    MainThreadExecutor.get().post {
                        if (!isDestroyed.get()) {
                            callbackRef?.get()?.onError(code, msg)
                        }
                    }
                }

                override fun onSuccess(fileModel: FileModel?, options: DownloadMsgElemOption?) {
                    MainThreadExecutor.get().post {
                        // A null fileModel produces neither success nor error, so the caller gets
                        // no final event.
                        if (!isDestroyed.get() && fileModel != null) {
                            callbackRef?.get()?.onSuccess(fileModel.filePath)
                        }

                        // After onDestroy callbackRef is null, so this warns only when the caller
                        // let its callback be collected.
                        if(callbackRef!=null&&callbackRef?.get()==null){
                            Logger.w(TAG,"WeakReference recycled")
                        }
                    }
                }
            })
        }
    }

    fun getSaveDir(elemSubType: Short): String {
        // Any subtype outside 1 to 7 falls back to the default directory.
        return when (elemSubType.toInt()) {
            1, 2, 3 -> AppPaths.getImageDir()
            4, 5 -> AppPaths.getVideoDir()
            6 -> AppPaths.getAudioDir()
            7 -> AppPaths.getFileDir()
            else -> AppPaths.getDefaultDir()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Set first so posted events already queued see the flag and return.
        isDestroyed.set(true)
        callbackRef?.clear()
        callbackRef = null
        owner.lifecycle.removeObserver(this)
    }
}
