/*
 * Camera screen that slides in and out from the bottom and hands its capture back to the caller:
 * setBackResult packs the uri and a video flag into the result intent and then finishes. The
 * companion helpers return the camera save directory and build time-named files inside it.
 */
package mi.ak.auiconversation.widget.moreoperation.camera

import android.content.Intent
import android.net.Uri
import conversation.binding.CameraActivityBinding
import util.AppPaths
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.camera.data.CameraActivityResData
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CameraActivity : AUIBaseViewBindingActivity<CameraActivityBinding>() {
    override fun getBinding(): CameraActivityBinding {
        return CameraActivityBinding.inflate(layoutInflater)
    }

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initView() {

    }

    fun setBackResult(uri: Uri, isVideo: Boolean) {
        val mIntentResult = Intent()
        //isSuccess 固定为true，表示成功
        mIntentResult.putExtra("isSuccess", true)
        mIntentResult.putExtra(
            "data",
            CameraActivityResData(uri, isVideo)
        )
        // The result code is 1, not Activity.RESULT_OK (-1), so callers must check for 1.
        val resultCode = 1
        setResult(resultCode, mIntentResult)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getEnterAnim(): Int {
        return R.anim.window_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.window_bottom_out
    }

    companion object {
        /**
         * 获取保存目录，不存在时创建
         */
        fun getSaveDirectory(): File {
            val directory = File(AppPaths.getCameraPath())
            if (!directory.exists()) {
                // mkdirs also creates any missing parent folders.
                directory.mkdirs()
            }
            return directory
        }

        /**
         * 以当前时间按格式命名创建文件对象
         */
        fun createImageFile(
            baseFolder: File,
            format: String,
            extension: String
        ): File {
            // Locale.CHINA fixes how the format renders its fields. The file name is the formatted
            // time followed directly by the extension with no separator, so the extension must
            // include its own dot, and calls within the same formatted time unit produce the same
            // name.
            val timeStamp = SimpleDateFormat(format,
                Locale.CHINA
            ).format(System.currentTimeMillis())

            return File(baseFolder, "$timeStamp$extension")
        }
    }
}
