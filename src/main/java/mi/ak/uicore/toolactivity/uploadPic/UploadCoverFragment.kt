/*
 * Shows a cover image that the user picks, crops and uploads, with an icon and text tip that
 * follows the upload's progress. Tapping the root view asks for storage read permission, then
 * opens an image picker with a 16:9 crop. The chosen image is previewed at once, and its path is
 * passed to the view model. The view model's state is collected while the view is at least
 * started. Each state is mapped to one of three tip presets through applyTip, which also starts or
 * stops a spinning animation. Other code can seed a starting URL and read the current one through
 * the view model.
 */
package mi.ak.uicore.toolactivity.uploadPic

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import state.UploadState
import kotlinx.coroutines.launch
import image.ImageLoader
import mi.ak.uicore.R
import app.uicore.util.StringUtils
import permission.PermissionCallback
import ui.binding.UploadCoverBinding
import avatarupload.UploadCoverVM
import permission.PermissionHelper
import picker.MediaPicker
import media.MediaType
import base.BaseFragment

class UploadCoverFragment : BaseFragment<UploadCoverBinding>() {

    companion object

    /**
     * Spins the tip icon about its own centre, one full turn per second, without end; the linear
     * interpolator keeps the speed even, and lazy creation builds it only when the loading tip
     * first appears.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            fillAfter = true
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    private val viewModel by viewModels<UploadCoverVM>()
    private val backgroundTip  = TipData(R.drawable.auicore_icon_edit, "上传背景图")
    /**
     * This is the only preset with isRotate set, so only the loading state makes the icon spin.
     */
    private val loadingTip = TipData(R.drawable.auicore_icon_loading, StringUtils.getString(R.string.Uploading), true)
    private val retryTip = TipData(R.drawable.auicore_red_warn_icon, StringUtils.getString(R.string.UploadAgain))

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UploadCoverBinding {
        return UploadCoverBinding.inflate(inflater, container, false)
    }

    override fun initView() {

    }

    override fun initEvent() {
        binding.root.setOnClickListener {
            pickCoverImage()
        }
        val state = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted when it
            // returns, so the binding is not updated while the view is stopped.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { uploadState ->
                    when(uploadState){
                        is UploadState.Success -> {
                            applyTip(backgroundTip)
                            // A null or empty URL on success shows the bundled default cover
                            // instead of loading a remote image.
                            if(uploadState.url.isNullOrEmpty()) {
                                binding.coverIv.setImageResource(R.drawable.auicore_default_alliance_cover)
                            }else{
                                ImageLoader.load(binding.coverIv,uploadState.url)
                            }
                        }
                        is UploadState.Loading ->{
                            applyTip(loadingTip)
                        }
                        is UploadState.Error -> {
                            applyTip(retryTip)
                        }

                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the endless rotation before the view is torn down, so it is not left running on a
        // view that is going away.
        binding.coverTipIv.clearAnimation()
        super.onDestroyView()
    }


     fun pickCoverImage() {
        PermissionHelper.with(this)
            .permission(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : PermissionCallback {
                // The picker opens only from the granted callback, set to images only with a 16:9
                // crop.
                override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // ✅ 权限通过
                    MediaPicker.from(requireActivity())
                        .type(MediaType.IMAGE)
                        .crop(16, 9)
                        .onResult { selection ->
                            selection?.items?.takeIf { it.isNotEmpty() }?.let {
                                // Only the first selected item is used, and a null or empty
                                // selection does nothing; the local preview appears before the
                                // upload result arrives.
                                binding.coverIv.setImageURI(it[0].uri)
                                viewModel.uploadPic(it[0].path)
                            }
                        }
                }
            })
    }

    private fun applyTip(tip: TipData) {
        binding.coverTipIv.setImageResource(tip.tipIcon)
        binding.coverTipTv.text = tip.tipText
        // Starting or clearing the animation here keeps the spin tied to the current tip, so
        // moving from loading to success or retry stops it.
        if(tip.isRotate) {
            binding.coverTipIv.startAnimation(rotateAnimation)
        } else {
            binding.coverTipIv.clearAnimation()
        }
    }

    fun currentCoverUrl(): String? = viewModel.coverUrl

    fun isNotUploading(): Boolean {
        return viewModel.state.value !is UploadState.Success
    }

    fun setCoverUrl(url: String?) {
        viewModel.setInitUrl(url)
    }

    data class TipData(
        val tipIcon: Int,
        val tipText: String,
        val isRotate: Boolean = false // 默认不旋转
    )
}
