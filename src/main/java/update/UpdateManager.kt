/*
 * Decides when to offer an app update and drives the resulting download and install from one
 * shared instance. showUpdateDialog filters the update info through version, daily-limit,
 * open-dialog and activity checks. It then builds an UpdateDialog whose button callback opens a
 * store, starts UpdateService, hides the dialog or installs the APK, depending on status. While a
 * download runs, the listener field relays events to that dialog only while it is showing.
 */
package update

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import mi.ak.imlib.model.update.AIMUpdateInfo
import mi.ak.uicore.R
import mi.ak.uicore.appupdate.UpdateService
import app.uicore.util.ActivityUtil
import app.uicore.util.ApkInstaller
import app.uicore.util.AppStoreUtils
import app.uicore.util.AppContext
import app.uicore.util.DateUtils2
import app.uicore.util.AppInfo
import app.uicore.util.PrefsStore
import app.uicore.util.StringUtils
import java.io.File

class UpdateManager {
    private var dialog: UpdateDialog? = null
    var listener: DownloadListener? = null
    var updateInfo: AIMUpdateInfo? = null
        private set

    companion object {
        val instance: UpdateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpdateManager() }
    }

    /**
     * True only when the file exists and its checksum equals expectedHash. Any exception yields
     * false, and a null expectedHash matches only a null checksum.
     */
    fun isFileValid(filePath: String, expectedHash: String?): Boolean {
        return try {
            val file = File(filePath)
            if (!file.exists()) {
                false
            } else {
                val fileHash = FileChecksum.checksum(file)
                TextUtils.equals(fileHash, expectedHash)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    fun deleteFile(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares dot-separated numeric parts as Longs and pads the shorter list with zeros; any
     * non-numeric or empty part gives false. For example, current 1.2 against 1.2.1 compares 0
     * with 1 at the third part and returns true. Current 1.10 against 1.9 returns false because 10
     * is greater than 9.
     */
    fun isNewerVersion(latestVersionName: String): Boolean {
        try {
            val v1 = AppInfo.getVersionName().split(".").map { it.toLongOrNull() }
            val v2 = latestVersionName.split(".").map { it.toLongOrNull() }
            if (v1.any { it == null } || v2.any { it == null }) return false
            for (i in 0 until maxOf(v1.size, v2.size)) {
                val currentVersion = v1.getOrNull(i) ?: 0L
                val latestVersion = v2.getOrNull(i) ?: 0L
                if (currentVersion != latestVersion) return currentVersion < latestVersion
            }
            return false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun showUpdateDialog(info: AIMUpdateInfo?, force: Boolean = false) {
        if (info == null) {
            return
        }
        val version = info.version ?: return
        if (!isNewerVersion(version)) {
            return
        }
        // A non-forced prompt is skipped if the stored time falls on today; the force argument
        // bypasses this check.
        if (!info.isForceUpdate && !force && DateUtils2.isToday(PrefsStore.getDefault().getLong("key_update_dialog", 0L))) {
            return
        }
        // updateInfo is kept even if a dialog is already showing or no suitable activity is on
        // top.
        this.updateInfo = info
        if (dialog?.isShowing == true) {
            return
        }
        val topActivity = ActivityUtil.getTopActivity()
        if (topActivity !is FragmentActivity) {
            return
        }
        val activity: FragmentActivity = topActivity
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        dialog = UpdateDialog.create(
            activity,
            StringUtils.getString(R.string.UserCenter_EditionInfor_FindNewEdition_Popup_General, info.version),
            info.desc,
            info.isForceUpdate,
            version
        ) { status, path ->
            if (AppStoreUtils.openMarketByChannel(info.markets)) {
                return@create
            }
            // Reached only when no store app opened for the channel.
            when (status) {
                1 -> {
                    // initListener runs before the service starts, so listener already forwards to
                    // this dialog.
                    initListener()
                    UpdateService.start(AppContext.getApplication())
                }

                2 -> {
                    listener = null
                    dialog?.dismiss()
                    dialog = null
                }

                3 -> {
                    // A forced dialog stays open after install starts, so the user can press
                    // install again.
                    if (!info.isForceUpdate) {
                        listener = null
                        dialog?.dismiss()
                        dialog = null
                    }
                    ApkInstaller.install(path)
                }
            }
        }
        dialog?.show()
    }

    /**
     * Builds <external cache dir>/apks/<app name>_<version>.apk.
     */
    fun getApkPath(versionName: String): String {
        val appName = AppInfo.getAppName()
        return "${getApkDir()}/${appName}_${versionName}.apk"
    }

    private fun getApkDir(): String {
        AppInfo.getPackageName()
        return "${AppContext.getApplication().externalCacheDir}/apks"
    }

    /**
     * Each event reaches the dialog only while it is showing; after a dismiss, events are dropped.
     */
    private fun initListener() {
        listener = object : DownloadListener {
            override fun onProgress(progress: Int, total: Long, downloadSize: Long) {
                dialog?.takeIf { it.isShowing }
                    ?.onProgress(progress, total, downloadSize)
            }

            override fun onDownloadStart() {
                dialog?.takeIf { it.isShowing }
                    ?.onDownloadStart()
            }

            override fun onFailed() {
                dialog?.takeIf { it.isShowing }
                    ?.onFailed()
            }

            override fun onComplete(file: File?) {
                dialog?.takeIf { it.isShowing }
                    ?.onComplete(file)
            }
        }
    }
}
