/*
 * Shows an app update prompt and mirrors a download's progress in it. create sets the title,
 * detail, force flag and download action before show, because onCreate reads them in initViews.
 * The DownloadListener methods change the texts and the status field. A click on the main button
 * hands status and the APK path to the action, which decides whether to download, hide or install.
 */
package update

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.binding.AboutUpdateDialogBinding
import app.ui.core.AnimStyles
import app.loading.LoadingDialog
import mi.ak.uicore.R
import app.uicore.util.BitmapFiles
import app.uicore.util.ColorUtils
import app.uicore.util.PrefsStore
import extensions.setVisible
import java.io.File

class UpdateDialog(context: Context) : LoadingDialog(context), DownloadListener {
    private val binding: AboutUpdateDialogBinding = AboutUpdateDialogBinding.inflate(LayoutInflater.from(context), null, false)
    private var apkPath: String = ""
    private var downloadAction: ((Int, String?) -> Unit)? = null
    private var forceUpdate: Boolean = false
    private var detail: String? = null
    private var title: String = ""
    private var version: String = ""
    /**
     * Status passed to downloadAction: 1 means download (initially or after onFailed), 2 means
     * downloading in the background, and 3 means the file is ready to install. A forced update
     * stays at 1 while downloading, because onDownloadStart hides the button instead.
     */
    private var status = 1

    private fun initViews() {
        setContentView(binding.root)
        binding.auimineDialogUpdateCancel.setVisible(!forceUpdate)
        binding.auimineDialogUpdateTitle.text = title
        binding.auimineDialogUpdateDetail.setVisible(!detail.isNullOrEmpty())
        binding.auimineDialogUpdateDetail.text = detail
        binding.auimineDialogUpdateJumpNow.setOnClickListener { onUpdateClick(it) }
        binding.auimineDialogUpdateCancel.setOnClickListener { onCancelClick(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onProgress(progress: Int, total: Long, downloadSize: Long) {
        binding.pbProgress.progress = progress
        binding.tvDownloadProgress.text = "${BitmapFiles.formatFileSize(downloadSize)}/${BitmapFiles.formatFileSize(total)}"
    }

    override fun onDownloadStart() {
        binding.auimineDialogUpdateTitle.setText(R.string.updating)
        binding.llProgress.setVisible(true)
        binding.auimineDialogUpdateDetail.setVisible(false)
        // In a forced update the button and divider are hidden, so nothing can be pressed until
        // onFailed or onComplete shows the button again.
        if (forceUpdate) {
            binding.auimineDialogUpdateJumpNow.setVisible(false)
            binding.vDivider.setVisible(false)
        } else {
            status = 2
            binding.auimineDialogUpdateJumpNow.setText(R.string.updatingBackstage)
            binding.auimineDialogUpdateJumpNow.setTextColor(ColorUtils.getColor(R.color.TextGray7))
        }
    }

    override fun onFailed() {
        binding.tvDownloadProgress.setText(R.string.downloadFail)
        binding.auimineDialogUpdateJumpNow.setVisible(true)
        binding.auimineDialogUpdateJumpNow.setTextColor(ColorUtils.getColor(R.color.LinkText))
        binding.auimineDialogUpdateJumpNow.setText(R.string.reDownload)
        status = 1
    }

    override fun onComplete(file: File?) {
        apkPath = file?.absolutePath ?: ""
        binding.auimineDialogUpdateJumpNow.setText(R.string.installNow)
        binding.auimineDialogUpdateJumpNow.setVisible(true)
        binding.auimineDialogUpdateJumpNow.setTextColor(ColorUtils.getColor(R.color.LinkText))
        status = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // A forced dialog cannot be closed with back or an outside tap, and its cancel button is
        // hidden as well.
        setCancelable(!forceUpdate)
    }

    private fun onUpdateClick(view: View) {
        if (!forceUpdate) {
            // UpdateManager checks this timestamp with DateUtils2.isToday and skips non-forced
            // prompts for the rest of that day.
            PrefsStore.getDefault().putLong("key_update_dialog", System.currentTimeMillis())
        }
        downloadAction?.invoke(status, apkPath)
    }

    private fun onCancelClick(view: View) {
        // Cancel always records the time; the cancel button is visible only when the update is not
        // forced.
        PrefsStore.getDefault().putLong("key_update_dialog", System.currentTimeMillis())
        dismiss()
    }

    companion object {
        fun create(
            context: Context,
            title: String,
            detail: String?,
            forceUpdate: Boolean,
            version: String,
            download: (status: Int, path: String?) -> Unit): UpdateDialog {
            return UpdateDialog(context).apply {
                window?.setWindowAnimations(AnimStyles.iosAnimStyle)
                this.title = title
                this.detail = detail
                this.forceUpdate = forceUpdate
                this.version = version
                this.downloadAction = download
            }
        }
    }
}
