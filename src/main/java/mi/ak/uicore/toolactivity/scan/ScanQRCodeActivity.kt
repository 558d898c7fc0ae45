/*
 * Scans QR codes from the live camera or from a picked gallery image, passes the decoded text to
 * ScanQrViewModel, and opens a group or friend profile based on the type in the returned info.
 * Both paths pause camera analysis once a result arrives, and then meet at handleScanUrl. Analysis
 * is turned back on in onResume, after an invalid result and after a view-model error, so the user
 * can scan again without leaving the page. The two collectors started from initUI react to qrInfo
 * and errorMessage only while the activity is at least STARTED.
 */
package mi.ak.uicore.toolactivity.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils
import log.Logger
import kotlinx.coroutines.launch
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.uicore.R
import app.uicore.util.MainThread
import app.uicore.util.ToastUtils
import permission.PermissionCallback
import app.alliance2.AllianceRouter
import app.loading.LoadingDialog
import media.MediaType
import picker.MediaPicker
import permission.PermissionHelper
import app.ui.core.ToastHelper
import app.ui.core.ToastHost

/**
 * Camera scanning and picture recognition qrcode
 */
class ScanQRCodeActivity : CaptureActivity(), ToastHost {

    /**
     * Holds the qrInfo and errorMessage flows that initObserve collects; submitUrl starts a lookup
     * whose outcome arrives through them.
     */
    private val viewModel: ScanQrViewModel by viewModels()

    companion object {
        /**
         * Jump to page The user only needs to enter the page when he has permission.
         */
        fun requestCameraAndScan(context: Context) {
            // Starts the scan page only after camera permission is granted, so the activity never
            // opens without camera access; a denial does nothing.
            PermissionHelper.with(context).permission(Manifest.permission.CAMERA)
                .request(CameraPermissionCallback(context))
        }

        private class CameraPermissionCallback(private val context: Context) :
            PermissionCallback {
            override fun onGranted(permissions: List<String>, isGranted: Boolean) {
                if (isGranted) {
                    // The start is posted to the main thread before startActivity is called.
                    MainThread.post {
                        startScanActivity(context)
                    }
                }
            }

            private fun startScanActivity(context: Context) {
                context.startActivity(Intent(context, ScanQRCodeActivity::class.java))
            }
        }
    }

    /**
     * The ToastHost methods all pass this activity to ToastHelper, so toasts and loading dialogs
     * are shown from this page.
     */
    override fun topDarkToastInfo(titleRes: Int) = ToastHelper.showWarningToastRes(this, titleRes)
    override fun topDarkToast(message: String, iconRes: Int) = ToastHelper.showDarkIconToastText(this, message, iconRes)
    override fun topDarkToast(titleRes: Int, iconRes: Int) = ToastHelper.showDarkIconToastRes(this, titleRes, iconRes)
    override fun toast(message: String) = ToastHelper.showNonEmptyToast(this, message)
    override fun topLoadingDialog(context: Context, message: String): LoadingDialog = ToastHelper.createMessageDialog(this, context, message)
    override fun topLoadingDialog(context: Context, messageRes: Int): LoadingDialog = ToastHelper.showLoadingDialogRes(this, context, messageRes)
    override fun topToast(message: String, iconRes: Int, toastStyle: String) = ToastHelper.showStyledToast(this, message, iconRes, toastStyle)
    override fun topToast(message: String, iconRes: Int, toastStyle: String, autoCloseToast: Boolean?) =
        ToastHelper.showCustomToast(this, message, iconRes, toastStyle, autoCloseToast)

    override fun getLayoutId(): Int {
        return R.layout.auicore_fragment_scan_qr_code
    }

    override fun getViewfinderViewId(): Int {
        return super.getViewfinderViewId()
    }

    override fun initCameraScan() {
        super.initCameraScan()
    }

    override fun initUI() {
        super.initUI()
        // Runs after super.initUI so that the layout views exist before initClickListeners looks
        // them up.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
        initClickListeners()
        initObserve()
    }

    private fun initClickListeners() {
        findViewById<LinearLayout>(R.id.fragment_scan_qr_code_album_layout)
            .setOnClickListener { onAlbumClick(this) }
        findViewById<View>(R.id.fragment_scan_qr_code_return).setOnClickListener {
            onBackClick(this)
        }
    }

    private fun initObserve() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null qrInfo matches no branch and is ignored, because the else branch checks
                // for null before doing anything.
                viewModel.qrInfo.collect { qrCodeInfo ->
                    when (qrCodeInfo?.qrType) {
                        // Group invites pass orgId, groupId and owner id on as they are, with no
                        // null check, and then close the scanner.
                        AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.typeValue -> {
                            AllianceRouter.openGroupProfile(
                                qrCodeInfo.orgId,
                                qrCodeInfo.groupId,
                                qrCodeInfo.qrCodeOwnerId
                            )
                            finish()
                        }

                        AIMGroupGenerateQrCodeType.TYPE_ORG_FRD_APPLY.typeValue,
                        AIMGroupGenerateQrCodeType.TYPE_FRD_APPLY.typeValue -> {
                            val orgId = qrCodeInfo.orgId
                            val uid = qrCodeInfo.qrCodeOwnerId
                            // Both ids are needed. Otherwise the code shows a toast and turns
                            // analysis back on, because the scan paused it.
                            if (orgId != null && uid != null) {
                                AllianceRouter.openFriendProfile(orgId,uid , null)
                                finish()
                            } else {
                                topDarkToastInfo(R.string.InvalidQR)
                                getCameraScan().setAnalyzeImage(true)
                            }
                        }

                        else -> if (qrCodeInfo != null) {
                            topDarkToastInfo(R.string.InvalidQR)
                            getCameraScan().setAnalyzeImage(true)
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A failed lookup resumes analysis after a scan paused it, so the user can try
                // again without leaving the page.
                viewModel.errorMessage.collect { errorMessage ->
                    if (errorMessage != null) {
                        ToastHelper.showErrorToastText(this@ScanQRCodeActivity, errorMessage)
                        getCameraScan().setAnalyzeImage(true)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns analysis back on each time the page returns to the foreground, for example after
        // the image picker closes.
        getCameraScan().setAnalyzeImage(true)
    }

    /**
     * Returns true for every callback, including a null result, so the result counts as handled
     * here.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        result?.let {
            // Pauses analysis before submitting, so later frames of the same code do not start
            // more lookups while this one is pending.
            getCameraScan().setAnalyzeImage(false)
            handleScanUrl(it.text)
        }
        return true
    }

    private fun handleScanUrl(url: String?) {
        // A null or empty text shows the invalid-code toast and submits nothing.
        if (url.isNullOrEmpty()) {
            topDarkToastInfo(R.string.InvalidQR)
            return
        }
        Logger.d("ScanQRCodeActivity", "url is :$url")
        viewModel.submitUrl(url)
    }

    private fun onBackClick(context: Context) {
        finish()
    }

    private fun onAlbumClick(context: Context) {
        // Asks for storage permission here; openImagePicker then asks for the same permission
        // again before showing the picker.
        PermissionHelper.with(context).permission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, isGranted: Boolean) {
                // Runs on every callback, whatever isGranted is.
                openImagePicker()
            }
        })
    }

    // Asks for storage access, then lets the user pick a single image to decode.
    private fun openImagePicker() {
        PermissionHelper.with(this).permission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, isGranted: Boolean) {
                // Picker is limited to one image, and its result goes to onImagePicked.
                MediaPicker.from(this@ScanQRCodeActivity)
                    .type(MediaType.IMAGE)
                    .single()
                    .onResult { result ->
                        onImagePicked(result)
                    }
            }
        })
    }

    private fun onImagePicked(result: MediaPicker.Result?) {
        val items = result?.items
        // A cancelled or empty pick is ignored. Only the first item's uri is decoded.
        if (items.isNullOrEmpty()) return
        val uri = items[0].uri ?: return
        decodeImageUri(uri)
    }

    private fun decodeImageUri(uri: Uri) {
        // The stream is opened and decoded into a bitmap on the calling thread; only the QR
        // parsing moves to a new thread. Any exception is logged, and the user sees nothing.
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            Thread { scanBitmap(bitmap) }.start()
        } catch (e: Exception) {
            Logger.e("ScanQRCodeActivity", e.toString())
        }
    }

    private fun scanBitmap(bitmap: Bitmap?) {
        // Runs on the worker thread. If decoding gave a null bitmap or parsing found no code, the
        // fixed toast is shown and the method returns.
        val resultUrl = bitmap?.let { CodeUtils.parseQRCode(it) }
        if (resultUrl.isNullOrEmpty()) {
            ToastUtils.show("无效图片")
            return
        }
        // Moves back to the main thread so the view model and camera calls run there.
        MainThread.post { handleAlbumResult(resultUrl) }
    }

    private fun handleAlbumResult(url: String) {
        // Pauses the live camera so it does not submit a second lookup while the album result is
        // handled.
        getCameraScan().setAnalyzeImage(false)
        handleScanUrl(url)
        Logger.d("ScanQRCodeActivity", "from album get qrcode url :$url")
    }
}
