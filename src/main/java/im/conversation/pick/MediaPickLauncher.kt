/*
 * Registers two activity-result launchers on a host activity and turns their results into calls on
 * one ResultListener. The file picker path passes the chosen document Uri straight through. The
 * generic path starts any activity class and later sorts its reply by result code into album,
 * camera or location callbacks. Each of these reads an isSuccess flag and a Parcelable stored
 * under the key data from the reply extras. Both launchers are created in the constructor, so the
 * object must be built before the activity is started.
 */
package im.conversation.pick

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument as PickFileContract
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import mi.ak.auiconversation.widget.moreoperation.camera.data.CameraActivityResData
import mi.ak.auiconversation.widget.moreoperation.location.data.LocationGetResData
import mi.ak.auiconversation.widget.moreoperation.photo.data.PhotoPickActivityResData

/**
 * 统一的媒体选择Launcher管理类
 */
class MediaPickLauncher(
    private val activity: FragmentActivity,
    private val mResListener: ResultListener // 结果回调
) {


    // 回调接口（定义结果分发方法）
    interface ResultListener {
        /**
         * Receives null when the user leaves the document picker without choosing.
         */
        fun onFileSelected(uri: Uri?)
        fun onCameraActivityRes(success: Boolean, uri: Uri?, isVideo: Boolean = false)
        fun onPhotoPickActivityRes(
            success: Boolean,
            photos: Map<Uri, Boolean>?,
            isOriginData: Boolean = false
        )

        fun onLocationResult(
            success: Boolean,
            title: String?,
            content: String?,
            latitude: Double?,
            longitude: Double?
        )
    }

    /**
     * registerForActivityResult throws IllegalStateException once the activity is started, so
     * constructing this class later, for example inside a click handler, fails here.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(StartActivityContract()) { result ->
            handleActivityResult(result)
        }
    private val filePickerLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(PickFileContract()) { uri ->
            handleFileResult(uri)
        }


    /**
     * 启动文件选择器
     */
    fun launchFilePicker() {
        filePickerLauncher.launch(arrayOf("*/*"))
    }

    /**
     * 启动自定义Activity并接收结果
     * @param targetClass 目标Activity类
     */
    fun openActivity(targetClass: Class<*>) {
        // The reply comes back through handleActivityResult. The target must finish with result
        // code 0, 1 or 3 and a non-empty extras bundle for the listener to hear anything.
        val intent = Intent(activity, targetClass)
        activityLauncher.launch(intent)
    }

    /**
     * 处理Activity结果
     */
    private fun handleActivityResult(result: ActivityResult) {
        val data: Intent? = result.data
        var locationData: LocationGetResData? = null
        var cameraData: CameraActivityResData? = null
        var photoData: PhotoPickActivityResData? = null
        val getBundle: Bundle? = data?.extras
        // 没有附加数据时不回调
        if (getBundle == null) return
        // Each branch reads isSuccess, which getBoolean reports as false when absent, and the
        // Parcelable data. A failing read is swallowed and leaves data null. Other result codes
        // produce no callback, and neither does a reply without extras.
        when (result.resultCode) {
            0 -> { // 相册选择
                var isSuccess: Boolean = false
                getBundle.let {
                    isSuccess = it.getBoolean("isSuccess")
                    try {
                        photoData = it.getParcelable("data")
                    } catch (_: Exception) {
                    }
                }
                // Success needs both the flag and parsed data. Otherwise the failure call falls
                // back to the listener's default isOriginData of false.
                if (isSuccess && photoData != null) {
                    // 回调：传递相册结果
                    mResListener.onPhotoPickActivityRes(
                        success = true,
                        photos = photoData.allPhotosUriWithVideoJudge,
                        isOriginData = photoData.isOriginData
                    )
                } else {
                    mResListener.onPhotoPickActivityRes(
                        success = false,
                        photos = null,
                    )
                }
            }

            1 -> { // 相机拍照/录视频
                var isSuccess: Boolean = false
                getBundle.let {
                    isSuccess = it.getBoolean("isSuccess")
                    try {
                        cameraData = it.getParcelable("data")
                    } catch (_: Exception) {
                    }
                }

                if (isSuccess && cameraData != null) {
                    // 回调：传递相机结果
                    mResListener.onCameraActivityRes(
                        success = true,
                        uri = cameraData.photoUri,
                        isVideo = cameraData.isVideo
                    )
                } else {
                    // The failure call relies on the default isVideo of false.
                    mResListener.onCameraActivityRes(
                        success = false,
                        uri = null,
                    )
                }
            }

            3 -> { // 位置获取
                var isSuccess: Boolean = false
                getBundle.let {
                    isSuccess = it.getBoolean("isSuccess")
                    try {
                        locationData = it.getParcelable("data")
                    } catch (_: Exception) {
                    }
                }
                if (isSuccess && locationData != null) {
                    // 回调：传递位置结果
                    mResListener.onLocationResult(
                        success = true,
                        title = locationData.title,
                        content = locationData.content,
                        latitude = locationData.latitude,
                        longitude = locationData.longitude
                    )
                } else {
                    // On failure all four location values are null, so listeners must treat them
                    // as absent whenever success is false.
                    mResListener.onLocationResult(
                        success = false,
                        title = null,
                        content = null,
                        latitude = null,
                        longitude = null
                    )
                }
            }
        }
    }

    /**
     * 处理文件选择结果
     */
    private fun handleFileResult(uri: Uri?) {
        // 回调：传递文件选择结果
        mResListener.onFileSelected(uri)
    }
}
