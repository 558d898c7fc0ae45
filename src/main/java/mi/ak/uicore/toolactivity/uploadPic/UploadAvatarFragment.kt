/*
 * Shows a user avatar that can be tapped to pick a new image, and reflects the upload's progress
 * on a small tip icon. A tap asks for storage read permission, then opens a single-image picker
 * with a square crop, and hands the chosen path to the view model for upload. The view model's
 * state flow drives the tip icon: edit on Success, a spinning loading icon on Loading, and an
 * error icon on Error. A separate LiveData supplies the avatar's shape style.
 */
package mi.ak.uicore.toolactivity.uploadPic

import android.Manifest
import media.MediaType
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
import picker.MediaPicker
import avatarupload.UploadAvatarViewModel
import base.BaseFragment
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import image.ImageLoader
import mi.ak.uicore.R
import permission.PermissionCallback
import ui.binding.UploadAvatarBinding
import permission.PermissionHelper

class UploadAvatarFragment : BaseFragment<UploadAvatarBinding>() {
    companion object {
        private val editIconRes = R.drawable.auicore_icon_avatar_edit
        private val loadingIconRes = R.drawable.auicore_icon_avatar_loading
        private val errorIconRes = R.drawable.auicore_icon_avatar_error
    }

    /**
     * Pivots at the view's centre and makes one full turn per second with no end, at constant
     * speed, until clearAnimation is called.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            fillAfter = true
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private val viewModel: UploadAvatarViewModel by viewModels()

    /**
     * Reads the view model's current state value, so it is true for every state other than
     * Success, Loading included.
     */
    val isNotLoading: Boolean get() = viewModel.state.value !is UploadState.Success
    override fun initView() {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): UploadAvatarBinding = UploadAvatarBinding.inflate(inflater, container, false)

    /**
     * 初始化头像
     * @param initUrl 初始化的头像 url
     */
    fun uploadAvatar(initUrl: String?, size: Int, errorImage: Int? = null) {
        viewModel.setInitUrl(initUrl, size, errorImage)
    }

    /** The avatar's shape style (setAvatarStyle: the same); the default avatar shows until one is loaded */
    fun setImageStyle(style: Int) {
        // A selectedIndex of -1 falls back to the default avatar drawable; any other value is
        // passed on as the drawable resource itself.
        val placeholder = if (viewModel.selectedIndex == -1) R.drawable.auicore_default_user_avatar else viewModel.selectedIndex
        viewModel.setInitUrl(null, placeholder, style)
    }

    fun setAvatarStyle(style: Int) = setImageStyle(style)

    /** Shows the url's avatar, or the placeholder while there is none */
    fun loadAvatar(url: String?, placeholder: Int) {
        viewModel.setInitUrl(url, placeholder, null)
    }

    override fun initEvent() {
        binding.avatarIvLayout.setOnClickListener { requestPickImage() }
        // 头像形状样式变化
        viewModel.progress.observe(viewLifecycleOwner) {
            // The observed value is used as both the shape appearance style and its default, so it
            // must be a style resource id.
            binding.avatarContentIv.shapeAppearanceModel =
                ShapeAppearanceModel.builder(requireContext(), it, it).build()
        }
        // 状态变化
        val flow = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so views are not updated while stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    when (it) {
                        is UploadState.Success -> {
                            binding.avatarTipIv.setImageResource(editIconRes)
                            if (it.url.isNullOrEmpty()) {
                                // 展示默认头像
                                binding.avatarContentIv.setImageResource(viewModel.selectedIndex)
                            } else {
                                ImageLoader.load(binding.avatarContentIv, it.url)
                            }
                            // Stops the endless spin started in the Loading branch.
                            binding.avatarTipIv.clearAnimation()
                        }

                        is UploadState.Loading -> {
                            binding.avatarTipIv.setImageResource(loadingIconRes)
                            // The same lazy animation instance is reused on every Loading state.
                            binding.avatarTipIv.startAnimation(rotateAnimation)
                        }

                        is UploadState.Error -> {
                            binding.avatarTipIv.setImageResource(errorIconRes)
                            binding.avatarTipIv.clearAnimation()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Stops the infinite rotation while the view still exists.
        binding.avatarTipIv.clearAnimation()
        super.onDestroyView()
    }

    /**
     * Comes straight from the view model's url, not from the picked file, and may be null.
     */
    val imagePath: String?
        // 获取图片的 path
        get() = viewModel.url

    private fun requestPickImage() {
        PermissionHelper.with(this)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(object : PermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    MediaPicker.from(requireActivity())
                        .type(MediaType.IMAGE)
                        .single().crop(1, 1)
                        .onResult { result ->
                            // 取出单张图片返回的结果
                            val item = result?.items
                            // A null result or an empty item list changes nothing; only the first
                            // item is used, since the picker allows a single image.
                            if (!item.isNullOrEmpty()) {
                                // The local image is shown at once, before the upload reports any
                                // state.
                                binding.avatarContentIv.setImageURI(item[0].uri)
                                viewModel.uploadPic(item[0].path)
                            }
                        }
                }
            })
    }
}
