/*
 * Downloads and installs an app update as a started service. A start request runs startUpdateTask,
 * which hands downloadUpdate to a single-thread executor once UpdateManager holds update info.
 * downloadUpdate either reuses a cached APK whose MD5 matches or downloads a fresh one, forwarding
 * download events to UpdateManager's listener. A verified file goes to finishUpdate, which
 * installs it and stops the service, while a failure just stops the service. onDestroy clears the
 * running flag and shuts the executor down.
 */
package mi.ak.uicore.appupdate

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.uicore.util.ApkInstaller
import update.ApkDownloader
import update.DownloadListener
import update.UpdateManager
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UpdateService: Service(){
    /**
     * Keeps a second start request from launching another download while one is under way; it is
     * cleared only in onDestroy.
     */
    private var running = false

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun startUpdateTask(){
        val updateInfo = UpdateManager.instance.updateInfo
        if (updateInfo != null && !running) {
            running = true
            // A new executor is made for each task, so the download runs off the main thread that
            // delivers onStartCommand.
            executor = Executors.newSingleThreadExecutor()
            executor?.submit {
                downloadUpdate()
            }
        }
    }

    private fun finishUpdate(){
        ApkInstaller.install(filePath)
        stopSelf()
    }

    /**
     * Shared by downloadUpdate and finishUpdate: downloadUpdate must set it from the update
     * version before finishUpdate installs from it.
     */
    private var filePath: String = ""

    private fun downloadUpdate(){
        val updateInfo = UpdateManager.instance.updateInfo ?: return

        UpdateManager.instance.run {
            // A null version is passed on as an empty string.
            filePath = this.getApkPath(updateInfo.version.orEmpty())
            // A file from an earlier download that still matches the MD5 is reused
            if (this.isFileValid(filePath, updateInfo.fileMd5)) {
                Log.d(logTag, "using cache")
                finishUpdate()
                return
            }
            // Reached only when the file at this path failed the MD5 check, so that file is
            // removed before downloading anew.
            this.deleteFile(filePath)

            ApkDownloader.download(
                updateInfo.downloadUrl,
                filePath,
                object : DownloadListener {
                    override fun onDownloadStart() {
                        Log.d(logTag, "onCheckerStartDownload")
                        UpdateManager.instance.listener?.onDownloadStart()
                    }

                    override fun onProgress(progress: Int, curSize: Long, totalSize: Long) {
                        Log.d(logTag, "onCheckerDownloading progress = $progress")
                        UpdateManager.instance.listener?.onProgress(progress, curSize, totalSize)
                    }

                    override fun onComplete(file: File?) {
                        Log.d(logTag, "onCheckerDownloadSuccess file = ${file?.absolutePath}")

                        // The file at filePath is checked again after downloading; a mismatch
                        // deletes it, reports failure and stops the service without installing.
                        if (!UpdateManager.instance.isFileValid(filePath, updateInfo.fileMd5)) {
                            Log.d(logTag, "onCheckerDownloadFail md5 mismatch")
                            UpdateManager.instance.deleteFile(filePath)
                            UpdateManager.instance.listener?.onFailed()
                            stopSelf()
                            return
                        }

                        UpdateManager.instance.listener?.onComplete(file)

                        finishUpdate()
                    }

                    override fun onFailed() {
                        Log.d(logTag, "onCheckerDownloadFail")
                        UpdateManager.instance.listener?.onFailed()
                        stopSelf()
                    }
                })
        }
    }

    private val logTag = "UpdateService"

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, UpdateService::class.java)
            context.startService(intent)
        }
    }

    private var executor: ExecutorService? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
         Log.d(logTag, "version service create")
         startUpdateTask()
        // If the process is killed, the system restarts the service and redelivers the intent, so
        // the update task is started again.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(logTag, "version service destroy")
        running = false
        // A download that was already submitted still finishes, but the executor accepts no new
        // tasks.
        executor?.shutdown()
    }

}
