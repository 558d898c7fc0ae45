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
    private var status = 1

    private fun initViews() {
        setContentView(binding.root)
        binding.cancelButton.setVisible(!forceUpdate)
        binding.titleText.text = title
        binding.detailText.setVisible(!detail.isNullOrEmpty())
        binding.detailText.text = detail
        binding.jumpNowText.setOnClickListener { onUpdateClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    @SuppressLint("SetTextI18n")
    override fun onProgress(progress: Int, total: Long, downloadSize: Long) {
        binding.progressBar.progress = progress
        binding.downloadProgressText.text = "${BitmapFiles.formatFileSize(downloadSize)}/${BitmapFiles.formatFileSize(total)}"
    }

    override fun onDownloadStart() {
        binding.titleText.setText(R.string.updating)
        binding.progressLayout.setVisible(true)
        binding.detailText.setVisible(false)
        if (forceUpdate) {
            binding.jumpNowText.setVisible(false)
            binding.divider.setVisible(false)
        } else {
            status = 2
            binding.jumpNowText.setText(R.string.updatingBackstage)
            binding.jumpNowText.setTextColor(ColorUtils.getColor(R.color.TextGray7))
        }
    }

    override fun onFailed() {
        binding.downloadProgressText.setText(R.string.downloadFail)
        binding.jumpNowText.setVisible(true)
        binding.jumpNowText.setTextColor(ColorUtils.getColor(R.color.LinkText))
        binding.jumpNowText.setText(R.string.reDownload)
        status = 1
    }

    override fun onComplete(file: File?) {
        apkPath = file?.absolutePath ?: ""
        binding.jumpNowText.setText(R.string.installNow)
        binding.jumpNowText.setVisible(true)
        binding.jumpNowText.setTextColor(ColorUtils.getColor(R.color.LinkText))
        status = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setCancelable(!forceUpdate)
    }

    private fun onUpdateClick(view: View) {
        if (!forceUpdate) {
            PrefsStore.getDefault().putLong("key_update_dialog", System.currentTimeMillis())
        }
        downloadAction?.invoke(status, apkPath)
    }

    private fun onCancelClick(view: View) {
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
                setAnimStyle(AnimStyles.iosAnimStyle)
                this.title = title
                this.detail = detail
                this.forceUpdate = forceUpdate
                this.version = version
                this.downloadAction = download
            }
        }
    }
}
