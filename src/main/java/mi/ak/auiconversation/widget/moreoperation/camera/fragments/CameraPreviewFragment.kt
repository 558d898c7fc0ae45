/*
 * Shows a just-captured photo or video from navigation arguments and lets the user accept or
 * discard it. initView reads the arguments before building views, so the type flag and Uri are set
 * before the image or the looping video is shown. Confirming hands the Uri and flag back through
 * the hosting CameraActivity. Leaving the view without confirming deletes the file behind the Uri.
 */
package mi.ak.auiconversation.widget.moreoperation.camera.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import conversation.binding.FragmentCameraPreviewBinding
import base.BaseFragment
import image.ImageLoader
import kotlinx.coroutines.launch
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.camera.CameraActivity
import navargs.CameraPreviewFragmentArgs

class CameraPreviewFragment : BaseFragment<FragmentCameraPreviewBinding>(), View.OnClickListener {

    companion object

    private var video: Boolean = false

    private lateinit var uri: Uri

    /**
     * Set only by the confirm button; onDestroyView checks it to decide whether the captured file
     * is kept.
     */
    private var confirmed: Boolean = false

    private val args: CameraPreviewFragmentArgs by navArgs()

    private fun setupViews() {
        mBinding.returnButton.setOnClickListener(this)
        mBinding.confirmButton.setOnClickListener(this)
        if (video) {
            showVideo()
        } else {
            showImage()
        }
    }

    override fun readArguments() {
        confirmed = false
        // Any type string other than "video" is treated as a photo.
        video = args.type == "video"
        uri = args.uri
    }

    private fun showImage() {
        mBinding.videoView.visibility = View.GONE
        ImageLoader.load(mBinding.photoView, uri)
    }

    private fun showVideo() {
        mBinding.photoView.visibility = View.GONE
        val mediaController = MediaController(requireContext())
        val videoView = mBinding.videoView
        videoView.setVideoURI(uri)
        videoView.setMediaController(mediaController)
        videoView.requestFocus()
        // Restarting on completion makes the video loop for as long as the view exists.
        videoView.setOnCompletionListener { restartVideo(videoView, it) }
        videoView.start()
        mediaController.visibility = View.GONE
    }

    override fun initView() {
        // Arguments must be read first, since setupViews branches on video and uses uri.
        readArguments()
        setupViews()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fragment_camera_preview_confirm -> {
                confirmed = true
                (activity as CameraActivity).setBackResult(uri, video)
            }

            R.id.fragment_camera_preview_return -> {
                lifecycleScope.launch {
                    this@CameraPreviewFragment.findNavController().navigateUp()
                }
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 如果不是确认使用照片或视频，那么删除该视频或照片
        if (!confirmed) {
            // toFile throws for a Uri without the file scheme; a failed delete only skips the log
            // line.
            if (uri.toFile().delete()) {
                Logger.debug("CameraPreviewFragment", "delete file success")
            }
        }
    }

    private fun restartVideo(videoView: VideoView, mediaPlayer: MediaPlayer?) {
        videoView.start()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCameraPreviewBinding {
        // Inflated without the container, so the layout root gets no layout params from a parent.
        return FragmentCameraPreviewBinding.inflate(inflater)
    }
}
