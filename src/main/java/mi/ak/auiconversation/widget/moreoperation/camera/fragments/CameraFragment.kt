/*
 * Runs a camera screen that shows a CameraX viewfinder and lets one record button either take a
 * photo or record a video, then navigates to a preview screen with the saved file's Uri. initView
 * builds the preview, photo and video use cases, wires the button callbacks and the orientation
 * listener, and binds the use cases to the view lifecycle on the chosen lens. Switching lenses
 * rebinds the same use case instances. Photo results arrive on a background executor and video
 * results on the main executor, and both reach navigation through lifecycleScope. The isDiscarding
 * and isDestroyed flags decide whether a finished video is previewed or deleted.
 */
package mi.ak.auiconversation.widget.moreoperation.camera.fragments

import android.annotation.SuppressLint
import android.graphics.Rect
import android.net.Uri
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import chat.message.ChatUtils
import conversation.binding.FragmentCameraBinding
import ui.gesture.GestureTouchListener
import kotlinx.coroutines.launch
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.camera.CameraActivity
import mi.ak.auiconversation.widget.moreoperation.camera.views.CircleProgressBtnView
import app.uicore.util.ScreenUtils
import navargs.PreviewFragmentDirections
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements the camera operations including:
 * - Viewfinder
 * - Photo taking
 */

class CameraFragment : BaseFragment<FragmentCameraBinding>(), View.OnClickListener {
    /**
     * Both capture use cases are internal so OrientationListener can update their target rotation.
     */
    internal lateinit var videoCapture: VideoCapture
    internal lateinit var imageCapture: ImageCapture
    private lateinit var mPreview: Preview
    /**
     * Fetched by the first bindCameraUseCases call and reused by later rebinds; null until then.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Single background thread that receives photo-saved callbacks; it is shut down in
     * onDestroyView.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Picks the lens on each bind and decides whether photos are flagged as mirrored; switchCamera
     * flips it.
     */
    private var isBackCamera = true
    private lateinit var outputDirectory: File
    /**
     * Set just before a too-short recording is stopped, so the saved-file callback deletes the
     * file instead of previewing it. It is reset at each recording start.
     */
    private var isDiscarding = false
    /**
     * True from onDestroyView until the next initView, so a video that finishes saving after the
     * view is gone is deleted rather than navigated to.
     */
    private var isDestroyed = false

    /**
     * Target resolution for all three use cases, taken from the full screen size in pixels.
     */
    private val previewSize = Size(ScreenUtils.getRealWidth(), ScreenUtils.getRealHeight())

    /**
     * Main-thread executor for the video and focus callbacks, so they can touch views directly.
     */
    internal val executor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /**
     * Lazy, so the context is first needed when initView enables it.
     */
    private val orientationListener by lazy { OrientationListener(this, requireContext()) }

    // Binding access for the listeners declared outside this class
    internal val cameraBinding: FragmentCameraBinding
        get() = mBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCameraBinding {
        return FragmentCameraBinding.inflate(inflater)
    }

    /**
     * Restores the idle look: hint, return and switch buttons visible, slide tip hidden and the
     * timer back at zero. Runs at setup and after every recording ends.
     */
    @SuppressLint("SetTextI18n")
    private fun initState() {
        mBinding.fragmentCameraHint.visibility = View.VISIBLE
        mBinding.fragmentCameraReturnBtn.visibility = View.VISIBLE
        mBinding.fragmentCameraSwitchCameraBtn.visibility = View.VISIBLE
        mBinding.fragmentCameraTipLayout.visibility = View.GONE
        mBinding.fragmentCameraRecordTime.text = "· 00:00"

    }

    /**
     * Binds the preview, photo and video use cases to the view lifecycle on the lens chosen by
     * isBackCamera, then attaches zoom and focus gestures to the camera that results.
     */
    private suspend fun bindCameraUseCases() {
        //first, check if camera is initialized
        if (cameraProvider == null)
            cameraProvider = ProcessCameraProvider.getInstance(requireContext()).await()

        val cameraSelector =
            if (isBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA

        try {
            cameraProvider?.run {
                // switchCamera rebinds these same use case instances to another lens, so the old
                // bindings are cleared first.
                unbindAll()// unbind before binding again
                val camera =
                    //bind all use cases to the lifecycle
                    bindToLifecycle(
                        viewLifecycleOwner,
                        cameraSelector,
                        videoCapture,
                        imageCapture,
                        mPreview
                    )

                // Gestures are reattached on every bind so they control the camera that was just
                // bound.
                setupZoomGestures(camera)
            }
        } catch (e: Exception) {
            // A failed bind is only logged, and no gestures are set up for that attempt.
            Logger.e(TAG, "bindCameraUseCase get error: ${e}")
        }
    }

    /**
     * Builds the use cases once per view. They must exist before bindListeners, the orientation
     * listener or bindCameraUseCases reach them. The preview draws into the layout's PreviewView.
     */
    @SuppressLint("RestrictedApi")
    private fun initCameraUseCases() {
        cameraExecutor = Executors.newSingleThreadExecutor()
        videoCapture = VideoCapture.Builder().setTargetResolution(previewSize).build()
        imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(ImageCapture.FLASH_MODE_OFF).setTargetResolution(previewSize).build()
        mPreview = Preview.Builder().setTargetResolution(previewSize).build()
        mPreview.setSurfaceProvider(mBinding.fragmentCameraPreviewView.surfaceProvider)
        outputDirectory = CameraActivity.getSaveDirectory()
    }

    /**
     * A tap on the record button takes a photo. A hold drives the video callbacks below, which
     * move the screen between the idle, slide-up and recording looks.
     */
    private fun bindListeners() {
        mBinding.fragmentCameraReturnBtn.setOnClickListener(this)
        mBinding.fragmentCameraSwitchCameraBtn.setOnClickListener(this)
        mBinding.fragmentCameraRecordBtn.setOnPhotoListener {
            takePhoto()
        }
        initState()

        mBinding.fragmentCameraRecordBtn.setOnVideoListener(object : CircleProgressBtnView.VideoRecordListener {
            override fun onRecordProgress(recordTimeSeconds: Long) {
                // The value is divided by 1000 before formatting, so 65000 becomes 65 and any
                // remainder is dropped.
                val str = "· ${ChatUtils.formatDuration((recordTimeSeconds / 1000).toInt())}"
                mBinding.fragmentCameraRecordTime.text = str
            }

            override fun onRecordLocked() {
                showRecordingState()
            }

            override fun onMove(x: Float, y: Float) {
                val location = Rect()
                // Compares the finger's y with the bottom of the tip layout in screen coordinates.
                // At or above that edge the tip turns blue and the button is marked as above the
                // tip. Below it the tip turns gray.
                mBinding.fragmentCameraTipLayout.getGlobalVisibleRect(location)
                if (y <= location.bottom) {
                    showSlideUpState()
                    mBinding.fragmentCameraRecordBtn.isAboveTip = true
                } else {
                    showSlideUpGrayState()
                    mBinding.fragmentCameraRecordBtn.isAboveTip = false
                }
            }

            override fun onRecordTooShort(maxTime: Int) {
                // A too-short recording shows a toast and is stopped as discarded, so its file is
                // deleted once it is saved.
                topDarkToastInfo(R.string.auiconversation_chat_edit_more_operation_camera_not_enough_record_time)
                discardVideoRecording()
                initState()
            }

            override fun onRecordStop() {
                // Stopping leads to onVideoSaved, which opens the preview unless the recording was
                // discarded.
                stopRecording()
                initState()
            }

            override fun onRecordStart() {
                // The gray slide-up tip stays until onMove reports a finger position.
                startVideoRecording()
                showSlideUpGrayState()
            }

        })
    }

    companion object {
        private const val TAG = "CameraFragment"
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss"
        private const val PHOTO_EXTENSION = ".jpg"
        private const val VIDEO_EXTENSION = ".mp4"
    }

    /** Sets up pinch zoom and tap-to-focus on the viewfinder */
    private fun setupZoomGestures(camera: Camera) {
        val cameraInfo = camera.cameraInfo
        val cameraControl = camera.cameraControl
        val zoomState = cameraInfo.zoomState
        val gestureTouchListener = GestureTouchListener(requireContext())
        // The listener gets this camera's zoom state and control, so each rebind replaces the
        // previous listener.
        gestureTouchListener.listener = FocusTouchListener(zoomState, cameraControl, this)
        mBinding.fragmentCameraPreviewView.setOnTouchListener(gestureTouchListener)
    }

    /**
     * Order matters: the use cases must exist before the listeners and orientation updates can
     * reach them. Binding runs in a coroutine because getting the camera provider suspends.
     */
    override fun initView() {
        isDestroyed = false
        initCameraUseCases()
        bindListeners()
        enableOrientationListener()
        //by default, start back camera

        viewLifecycleOwner.lifecycleScope.launch {
            bindCameraUseCases()
        }
    }

    private fun showPhoto(uri: Uri) {
        // Called from cameraExecutor; launching on lifecycleScope moves the navigation onto the
        // main thread.
        lifecycleScope.launch {
            val action = PreviewFragmentDirections.toPreviewFragment(uri, "photo")
            findNavController().navigate(action)
        }
    }

    private fun showVideo(uri: Uri) {
        // If the view was destroyed while the video was saving, the file is deleted instead of
        // previewed.
        if (isDestroyed) {
            uri.toFile().delete()
            return
        }
        lifecycleScope.launch {
            val action = PreviewFragmentDirections.toPreviewFragment(uri, "video")
            findNavController().navigate(action)
        }
    }

    @SuppressLint("RestrictedApi", "MissingPermission")
    private fun startVideoRecording() {
        // Records to a new file in the save directory, and results arrive on the main executor.
        // Clearing isDiscarding means only a discard during this recording deletes its file.
        val file = CameraActivity.createImageFile(outputDirectory, FILENAME_FORMAT, VIDEO_EXTENSION)
        val outputOptions = VideoCapture.OutputFileOptions.Builder(file).build()
        isDiscarding = false
        videoCapture.startRecording(outputOptions, executor, object : VideoCapture.OnVideoSavedCallback {
            override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                // A result without a Uri is ignored.
                val uri = outputFileResults.savedUri ?: return
                if (isDiscarding) {
                    uri.toFile().delete()
                } else {
                    showVideo(uri)
                }
            }

            override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                // Errors are logged only when a cause is given, and no screen state is reset here.
                if (cause != null) {
                    Logger.e(TAG, "VideoCapture.OnVideoSavedCallback get error: $message, $cause")
                }
            }
        })
    }

    private fun discardVideoRecording() {
        // The flag must be set before stopping so that onVideoSaved sees it.
        isDiscarding = true
        stopRecording()
    }

    @SuppressLint("RestrictedApi")
    private fun stopRecording() {
        // Any exception from stopping is printed and swallowed, so callers carry on resetting the
        // UI.
        try {
            videoCapture.stopRecording()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun switchCamera() {
        // Flips the lens and rebinds every use case on it asynchronously.
        isBackCamera = !isBackCamera
        lifecycleScope.launch { bindCameraUseCases() }
    }

    /** Takes a photo and opens its preview */
    private fun takePhoto() {
        val file = CameraActivity.createImageFile(outputDirectory, FILENAME_FORMAT, PHOTO_EXTENSION)
        val metadata = ImageCapture.Metadata().apply {
            // Front-camera photos are flagged as mirrored horizontally.
            isReversedHorizontal = !isBackCamera
        }
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build()
        // The saved callback runs on cameraExecutor, off the main thread.
        imageCapture.takePicture(outputFileOptions, cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                val uri = outputFileResults.savedUri ?: return
                showPhoto(uri)
            }

            override fun onError(exeption: ImageCaptureException) {
                Logger.e(TAG, exeption.toString())
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fragment_camera_switch_camera_btn -> switchCamera()
            // The return button finishes the whole host activity, not just this fragment.
            R.id.fragment_camera_return_btn -> activity?.finish()
        }
    }

    override fun onDestroyView() {
        // isDestroyed is set first so a video callback that arrives later deletes its file. Then
        // the record button and focus view are released, the photo executor is shut down and
        // orientation updates stop before the binding goes away.
        isDestroyed = true
        mBinding.fragmentCameraRecordBtn.release()
        cameraExecutor.shutdown()
        orientationListener.disable()
        mBinding.fragmentCameraFocusView.release()
        super.onDestroyView()
    }

    /**
     * The three show methods all hide the idle controls and show the tip. They differ only in its
     * background and text: blue with touch-to-stop text when the recording is locked, and blue or
     * gray with slide-up text while the button is held.
     */
    private fun showRecordingState() {
        mBinding.fragmentCameraReturnBtn.visibility = View.GONE
        mBinding.fragmentCameraSwitchCameraBtn.visibility = View.GONE
        mBinding.fragmentCameraHint.visibility = View.GONE
        mBinding.fragmentCameraTipLayout.run {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.drawable.auicoversation_more_operation_camera_text_blue_bg)
        }
        mBinding.fragmentCameraTipText.text = requireContext().getString(R.string.auiconversation_chat_edit_more_operation_camera_touch_to_stop)
    }

    private fun showSlideUpState() {
        mBinding.fragmentCameraReturnBtn.visibility = View.GONE
        mBinding.fragmentCameraSwitchCameraBtn.visibility = View.GONE
        mBinding.fragmentCameraHint.visibility = View.GONE
        mBinding.fragmentCameraTipLayout.run {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.drawable.auicoversation_more_operation_camera_text_blue_bg)
        }
        mBinding.fragmentCameraTipText.text = requireContext().getString(R.string.auiconversation_chat_edit_more_operation_camera_up_slide)
    }

    private fun showSlideUpGrayState() {
        mBinding.fragmentCameraReturnBtn.visibility = View.GONE
        mBinding.fragmentCameraSwitchCameraBtn.visibility = View.GONE
        mBinding.fragmentCameraHint.visibility = View.GONE
        mBinding.fragmentCameraTipLayout.run {
            visibility = View.VISIBLE
            background = ContextCompat.getDrawable(context, R.drawable.auicoversation_more_operation_camera_text_gray_bg)
        }
        mBinding.fragmentCameraTipText.text = requireContext().getString(R.string.auiconversation_chat_edit_more_operation_camera_up_slide)
    }


    /**
     * Starts the orientation updates that keep the capture rotation in step with the device.
     */
    private fun enableOrientationListener() {
        orientationListener.enable()
    }
}
