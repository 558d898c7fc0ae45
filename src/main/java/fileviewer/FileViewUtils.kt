/*
 * Opens a local file for viewing, based on its extension. Images, audio and video go to the
 * browser navigator as a file URL. Everything else, including names with no dot, goes to the TBS
 * reader engine. The engine is loaded on first need, with a loading dialog shown during the
 * asynchronous init. The last step checks that the engine supports the extension before it starts
 * the viewer activity, and it logs any throwable instead of rethrowing it.
 */
package fileviewer

import android.content.Context
import browser.BrowserNavigator
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import dialog.DialogFactory
import log.Logger
import mi.ak.auiconversation.ui.fileviewer.AUITBSFileViewActivity
import app.uicore.util.MainThread
import app.uicore.util.ToastUtils
import java.util.Locale

object FileViewUtils {
    /**
     * 打开文件
     * @param context 上下文
     */
    fun openFile(context: Context, filePath: String?) {
        // Null or empty paths return silently, with no message to the user.
        if (filePath.isNullOrEmpty()) {
            return
        }
        val type: String
        var typeStr = ""
        // The type is everything after the last dot, lowercased: "Report.PDF" gives "pdf". A path
        // with no dot leaves typeStr empty, which falls to the TBS branch.
        val typeIndex = filePath.lastIndexOf(".")
        if (typeIndex > -1) {
            type = filePath.substring(typeIndex + 1)
            typeStr = type.lowercase(Locale.ROOT)
        }
        when (typeStr) {
            "jpeg",
            "jpg",
            "png",
            "gif",
            "mp3",
            "mp4",
            "avi",
            "mkv",
            "aac",
            "ape",
            "flac",
            "wav",
            "wma",
            "wmv",
            "amr" -> {
                // This recomputes the same lowercased extension as typeStr, so "clip.MP4" gives
                // ext "mp4".
                var ext = ""
                val extIndex = filePath.lastIndexOf(".")
                if (extIndex > -1) {
                    ext = filePath.substring(extIndex+ 1)
                    ext = ext.lowercase(Locale.ROOT)
                }

                BrowserNavigator.open(context, "file:///" + filePath, ext)
            }
            else -> {
                initAndOpen(context, filePath, typeStr)
            }
        }
    }

    /**
     * 初始化TBS服务，并打开文件
     * @param context 上下文
     */
    private fun initAndOpen(context: Context, filePath: String, fileExt: String) {
        // Each call made before the engine has loaded starts another asynchronous init, with its
        // own callback and loading dialog.
        if (!TbsFileInterfaceImpl.isEngineLoaded()) {
            DialogFactory.showLoading()
            TbsFileInterfaceImpl.setLicenseKey("YOUR_TBS_LICENSE_KEY")
            TbsFileInterfaceImpl.initEngineAsync(
                context.applicationContext
            ) { actionType, args, result ->
                Logger.debug(TAG, "initEngineAsync, actionType=$actionType，args=$args，result=$result")
                // Only callbacks with action type 7002 are acted on. args is cast to Int: a code
                // of 0 leads to opening the file, and any other code leads to a log entry and an
                // error toast.
                if (7002 == actionType) {
                    val code = args as Int
                    if (code == 0) {
                        DialogFactory.dismissLoading()
                        // The open is posted through MainThread so the activity starts on the main
                        // thread, whichever thread delivers the callback.
                        MainThread.post { openFileByTBS(context, filePath, fileExt) }
                    } else {
                        DialogFactory.dismissLoading()
                        Logger.error(TAG, "初始化文件浏览服务失败，error code:$code")
                        Logger.info(TAG, "init TBS fail, code:$code, msg:$result", true)
                        ToastUtils.show("初始化文件浏览服务失败，error code:$code")
                    }
                }
            }
        } else {
            openFileByTBS(context, filePath, fileExt)
        }
    }

    /**
     * 通过TBS打开文件预览
     * @param context 上下文
     */
    private fun openFileByTBS(context: Context, filePath: String, fileExt: String) {
        return try {
            // 是否支持打开的文件类型
            val isSupport = TbsFileInterfaceImpl.canOpenFileExt(fileExt)
            if (isSupport) {
                AUITBSFileViewActivity.start(context, filePath, fileExt)
            } else {
                Logger.error(TAG, "不支持的文件类型:$fileExt")
                ToastUtils.show("不支持的文件类型:$fileExt")
            }
        } catch (throwable: Throwable) {
            Logger.info(TAG, "open file by TBS fail, error: ${throwable.message}", true)
            Logger.error(TAG, "openFileByTBSImpl get error: ${throwable.message}")
        }
    }

    private const val TAG = "FileViewUtils"
}
