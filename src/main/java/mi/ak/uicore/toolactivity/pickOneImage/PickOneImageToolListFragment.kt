/*
 * Shows the photos of one album in a four-column grid, with a sliding album list over it, and
 * handles the pick of one photo. The view model is shared with the host activity, so the crop
 * ratio and album list that the activity sets up show up here. Choosing an album sets
 * currentAlbum, and its observer updates the title and refills the grid. Tapping a photo either
 * opens the crop screen through navigation or hands the photo to
 * PickOneImageToolActivity.setBackResult, depending on the crop ratio. The selected state of the
 * title icon serves as the open or closed flag that the toggle clicks pass to animateBottomPanel.
 */
package mi.ak.uicore.toolactivity.pickOneImage

import adapter.AlbumsAdapter
import adapter.PhotosAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.gallery.AlbumData
import app.gallery.PhotoData
import base.BaseFragment
import decoration.SpaceItemDecoration
import imagecrop.ImageCropDirections
import imagecrop.PickOneImageViewModel
import app.uicore.util.DensityUtil
import app.uicore.util.StatusBarUtils
import ui.binding.PickOneImageBinding2

class PickOneImageToolListFragment : BaseFragment<PickOneImageBinding2>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickOneImageBinding2 =
        PickOneImageBinding2.inflate(inflater, container, false)

    /**
     * Scoped to the activity, so this is the same instance that PickOneImageToolActivity fills
     * with the crop ratio and with albums once permission is granted.
     */
    val viewModel: PickOneImageViewModel by activityViewModels()

    lateinit var listPhotoAdapter: PhotosAdapter
    lateinit var showAlbumsAdapter: AlbumsAdapter

    /**
     * Lazy, so the view bottoms are read when the panel is first opened, after layout; the offset
     * is not updated afterwards. For example, a title bar bottom of 200 px and a grid bottom of
     * 1800 px make the album list start 1600 px above its place and slide down to 0 over 300 ms.
     */
    val showAnimator: AnimatorSet by lazy {
        val translationAnim = ObjectAnimator.ofFloat(
            binding.pickOneImageShowAlbums,
            "translationY",
            (binding.pickOneImageTitleBar.bottom - binding.pickOneImageRv.bottom).toFloat(),
            0f
        ).apply { duration = 300L }
        val alphaAnim = ObjectAnimator.ofFloat(binding.pickOneImageAlbumsLayout, "alpha", 0f, 1f)
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The layout is made visible at the start so the fade-in can be seen;
                    // animateBottomPanel treats this visibility as the panel being open.
                    binding.pickOneImageAlbumsLayout.visibility = View.VISIBLE
                }

            })
            play(translationAnim).with(alphaAnim)
        }
    }

    /**
     * The reverse of showAnimator: the album list slides up by the same offset over 200 ms while
     * the layout fades out.
     */
    val hideAnimator: AnimatorSet by lazy {
        val translationAnim = ObjectAnimator.ofFloat(
            binding.pickOneImageShowAlbums,
            "translationY",
            0f,
            (binding.pickOneImageTitleBar.bottom - binding.pickOneImageRv.bottom).toFloat()
        ).apply { duration = 200L }
        val alphaAnim = ObjectAnimator.ofFloat(binding.pickOneImageAlbumsLayout, "alpha", 1f, 0f)
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The layout only becomes GONE when the animation ends, so while it runs
                    // animateBottomPanel still sees the panel as open.
                    binding.pickOneImageAlbumsLayout.visibility = View.GONE
                }

            })
            play(translationAnim).with(alphaAnim)
        }
    }

    override fun initView() {
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar.
        binding.pickOneImageTitleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        setupAlbumList()
        setupPhotoList()
        observeViewModel()
        setupClickListeners()
    }

    private fun onBackClick(tolistFragment: PickOneImageToolListFragment, v: View) {
        activity?.finish()
    }

    fun setupClickListeners() {
        binding.pickOneImageReturn.setOnClickListener { v-> onBackClick(this@PickOneImageToolListFragment, v) }
        binding.pickOneImageTitleLayout.setOnClickListener { v-> onToggleClick(this@PickOneImageToolListFragment, v) }
        // A tap on the album overlay itself also toggles, which closes the open panel.
        binding.pickOneImageAlbumsLayout.setOnClickListener {v-> onSecondaryToggleClick(this@PickOneImageToolListFragment, v) }
    }

    fun setupAlbumList() {
        showAlbumsAdapter = AlbumsAdapter().apply {
            setOnItemClickListener { v, p, v2 -> onAlbumItemClick(this@PickOneImageToolListFragment, v, p, v2) }
        }
        binding.pickOneImageShowAlbums.apply {
            adapter = showAlbumsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    fun setupPhotoList() {
        listPhotoAdapter = PhotosAdapter().apply {
            setOnItemClickListener { v, p, v2 ->onPhotoClick(this@PickOneImageToolListFragment,v,p,v2) }
        }
        binding.pickOneImageRv.apply {
            adapter = listPhotoAdapter
            layoutManager = GridLayoutManager(requireContext(), 4)
            addItemDecoration(SpaceItemDecoration(4, DensityUtil.dpToPx(2f), true))
        }
    }

    override fun observeViewModel() {
        // Both observers use the fragment as lifecycle owner; the albums feed the panel list, and
        // currentAlbum drives the title and the photo grid.
        viewModel.albums.observe(this) {fl-> onAlbumsLoaded(this@PickOneImageToolListFragment, fl) }
        viewModel.currentAlbum.observe(this) { fl-> onAlbumChanged(this@PickOneImageToolListFragment, fl) }
    }

    private fun onToggleClick(photoListFragment: PickOneImageToolListFragment, v: View) {
        // Flip the icon state first, then use the new state as the show flag: a closed panel
        // opens, an open one closes.
        binding.pickOneImageTitleIv.isSelected = !binding.pickOneImageTitleIv.isSelected
        animateBottomPanel(binding.pickOneImageTitleIv.isSelected)
    }

    private fun onSecondaryToggleClick(photoListFragment: PickOneImageToolListFragment, v: View) {
        binding.pickOneImageTitleIv.isSelected = !binding.pickOneImageTitleIv.isSelected
        animateBottomPanel(binding.pickOneImageTitleIv.isSelected)
    }

    private fun onPhotoClick(
        photoListFragment: PickOneImageToolListFragment,
        v: View,
        p: Int,
        f: PhotoData
    ) {
        // GIFs and videos cannot be picked
        if(!f.isGif() && f.duration == null) {
            // a crop ratio of -1 returns the picked image without opening the crop screen
            if (viewModel.cropRatio != -1f) {
                // A null crop ratio also takes this branch, and the crop screen then gets a ratio
                // of 1f.
                photoListFragment.findNavController().navigate(
                    ImageCropDirections.actionToCropImage(
                        f.uri,
                        viewModel.cropRatio ?: 1f
                    )
                )
            } else {
                // Assumes the host is PickOneImageToolActivity; the photo goes back unchanged with
                // result code 1 and the activity finishes.
                with(mActivity as PickOneImageToolActivity) {
                    setBackResult(f.uri)
                }
            }

        }
    }

    private fun onAlbumsLoaded(photoListFragment: PickOneImageToolListFragment, fl: List<AlbumData>?) {
        showAlbumsAdapter.setItems(fl)
    }

    private fun onAlbumItemClick(
        photoListFragment: PickOneImageToolListFragment,
        v: View,
        p: Int,
        f: AlbumData
    ) {
        // Setting this value triggers the currentAlbum observer, which calls onAlbumChanged.
        viewModel.currentAlbum.value = f
        binding.pickOneImageTitleIv.isSelected = !binding.pickOneImageTitleIv.isSelected
        // The panel is always hidden here, and the icon flip brings it back to the closed state
        // from the open one.
        animateBottomPanel(false)
    }

    private fun onAlbumChanged(photoListFragment: PickOneImageToolListFragment, f: AlbumData) {
        binding.pickOneImageTitleTv.text = f.name
        listPhotoAdapter.setItems(f.allPhotos)
    }


    fun animateBottomPanel(show: Boolean) {
        // Returns early when the panel is already in the requested state. For example, a show
        // request while the show animation runs does nothing, and so does one made while the hide
        // animation is still running.
        if ((binding.pickOneImageAlbumsLayout.visibility == View.VISIBLE) == show) return

        if (show) {
            showAnimator
        } else {
            hideAnimator
        }.start()
    }
}
