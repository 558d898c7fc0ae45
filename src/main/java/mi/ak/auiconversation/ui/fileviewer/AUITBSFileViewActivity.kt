/*
 * Shows a local file inside an embedded TBS reader hosted in the layout's container. start passes
 * the path and extension as intent extras. initView reads them and, only when both are non-empty,
 * builds a parameter Bundle and opens the reader once the container has been laid out. The
 * reader's callback can finish the activity, and closeReader tears the reader down at most once,
 * whether it is reached from onPause while finishing or from onDestroy.
 */
package mi.ak.auiconversation.ui.fileviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tencent.tbs.reader.TbsFileInterfaceImpl

import conversation.binding.ActivityTbsFileViewBinding

import util.AppPaths
import log.Logger

import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

/**
 * TBS文件打开界面\查看界面
 */
class AUITBSFileViewActivity : AUIBaseViewBindingActivity<ActivityTbsFileViewBinding>() {

    /**
     * Set after the first close so that onPause and onDestroy do not both remove views and close
     * the reader.
     */
    private var readerClosed: Boolean = false

    companion object {
        fun start(context: Context, filePath: String, fileExt: String) {
            val intent = Intent(context, AUITBSFileViewActivity::class.java)
            intent.putExtra("file_path", filePath)
            intent.putExtra("file_ext", fileExt)
            context.startActivity(intent)
        }
    }

    override fun getBinding(): ActivityTbsFileViewBinding {
        return ActivityTbsFileViewBinding.inflate(layoutInflater)
    }

    private fun onReaderCallback(actionType: Int?, args: Any?, result: Any?) {
        Logger.info("AUITBSFileViewActivity", "open file, actionType=${actionType}，args=${args}，result=${result}")
        when (args) {
            is Bundle -> {
                val extraId = args.getInt("typeId")
                // Only a Bundle argument whose typeId is 1 ends the activity; any other callback
                // arguments are just logged.
                if (1 == extraId) {
                    finish()
                }
            }
        }
    }

    private fun openFileInReader(params: Bundle) {
        params.putInt("set_content_view_height", mBinding.container.height)
        TbsFileInterfaceImpl.getInstance().openFileReader(this, params, this::onReaderCallback, mBinding.container)
    }

    private fun openFile(filePath: String, fileExt: String) {
        val params = Bundle()
        params.putString("filePath", filePath)
        params.putString("fileExt", fileExt)
        params.putString("tempPath", AppPaths.tempPath())
        // Posting defers opening until after layout, so the container height passed as
        // set_content_view_height is the measured one rather than zero.
        mBinding.container.post {
            openFileInReader(params)
        }
    }

    private fun closeReader() {
        if (!readerClosed) {
            mBinding.container.removeAllViews()
            TbsFileInterfaceImpl.getInstance().closeFileReader()
            readerClosed = true
        }
    }


    override fun isSecureWindow(): Boolean {
        return true
    }

    override fun initView() {
        applyStatusBarPadding(mBinding.container)
        val filePath = intent.getStringExtra("file_path")
        val fileExt = intent.getStringExtra("file_ext")
        if (!filePath.isNullOrEmpty() && !fileExt.isNullOrEmpty()) {
            openFile(filePath, fileExt)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeReader()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            closeReader()
        }
    }
}
