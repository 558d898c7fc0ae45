/*
 * Shows a full-screen horizontal pager of photos and videos, either the whole album opened at a
 * tapped index or only the photos already chosen, with a bottom strip of chosen photos, an
 * original-quality toggle, a chosen checkbox and a send button. initView sets things up in a fixed
 * order: it reads state from the activity-scoped PhotoViewModel first, then builds both adapters
 * from mTemDataSet and currentPhoto. currentPhoto and currentPosition are shared state. The snap
 * scroll listener, taps on the strip and the checkbox all rewrite or read them, and the LiveData
 * observers push view-model changes back into the bottom bar. A tap on a page toggles the top bars
 * and status bar together, and zooming only hides them.
 */
package mi.ak.auiconversation.widget.moreoperation.photo.fragments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import base.BaseFragment
import conversation.binding.PreviewPhotoBinding
import com.gyf.immersionbar.ImmersionBar
import app.gallery.PhotoData
import ui.media.ImageAdapter
import ui.media.MediaAdapter
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.photo.PhotoPickActivity
import navargs.PhotoPreviewFragmentArgs
import app.photo.PhotoViewModel

/**
 * One onClick serves the four controls registered in setClickListeners and dispatches on the
 * clicked view's id.
 */
class PreviewFragment : BaseFragment<PreviewPhotoBinding>(), View.OnClickListener {

    /**
     * Supplies isPreviewAllChosenDataMode and position, both read once in initData.
     */
    private val navArgs: PhotoPreviewFragmentArgs by navArgs()

    //屏幕显示相关
    private var isBarsShown = true

    //图片预览相关
    private lateinit var mPreviewPhotoLM: LinearLayoutManager
    /**
     * Drives the big pager, and its items are mTemDataSet.
     */
    private lateinit var mPreviewPhotoAdapter: MediaAdapter
    /**
     * Drives the bottom strip, where selectedPosition is the chosen-list index matching
     * currentPhoto, or -1 for no highlight.
     */
    private lateinit var mChosenPhotoAdapter: ImageAdapter

    //VM
    private lateinit var photoVM: PhotoViewModel

    //当前显示的图，照片最终选择结果状态以这个为依据
    private var currentPhoto: PhotoData? = null

    //数据相关
    private var currentPosition = 0
    /**
     * In chosen-only mode this is an ArrayList copy taken at setup, so later adds or removes do
     * not change the pages. Otherwise it is the album's allPhotos list itself.
     */
    private lateinit var mTemDataSet: List<PhotoData>
    var isChosenOnly: Boolean = false

    /**
     * 更新预览大图中的数据和状态，和底部预览状态已同步
     */
    private fun onPreviewItemClick(view: View, position: Int, photo: PhotoData) {
        //点击前后的状态有变化才对数据进行更新
        if (photo != currentPhoto) {
            // The position argument indexes the chosen strip, while the pager index is looked up
            // separately, because in album mode the two lists differ.
            currentPhoto = photo
            // The tapped photo must be in mTemDataSet, or findPreviewIndex throws. This local
            // shadows the field, which is assigned explicitly below.
            val currentPosition = findPreviewIndex()
            if (currentPosition != this@PreviewFragment.currentPosition) {
                this@PreviewFragment.currentPosition = currentPosition
                binding.detailPhotos.scrollToPosition(currentPosition)
                //按钮更新
                mPreviewPhotoAdapter.notifyItemChanged(currentPosition)
                //底下条的更新
                mChosenPhotoAdapter.selectedPosition = position
                mChosenPhotoAdapter.notifyDataSetChanged()
                //选框更新
                binding.isChosen.isSelected = true
            }
        }
    }

    private fun onOriginChanged(isOrigin: Boolean) {
        // The observer also fires after onClick has already flipped the button, so the comparison
        // avoids setting the same state twice.
        if (isOrigin != binding.isOriginButton.isSelected) {
            binding.isOriginButton.isSelected = isOrigin
        }
    }

    /**
     * Runs on every change to the chosen list. It toggles the strip's visibility, shows the count
     * in parentheses on the send button (three chosen gives "(3)"), and recomputes the highlight
     * before handing the new list to the strip.
     */
    private fun onChosenPhotosChanged(list: List<PhotoData>) {
        if (list.isNotEmpty()) {
            binding.selectedPhotosLayout.visibility = View.VISIBLE
        } else {
            binding.selectedPhotosLayout.visibility = View.GONE
        }
        //发送按钮显示已选数量
        binding.sendButton.text = getString(R.string.Send) + "(" + list.size + ")"
        //底部已选条的数据更新和自我位置更新
        if (currentPhoto?.isChosen == true) {
            mChosenPhotoAdapter.selectedPosition = findChosenIndex()
        } else {
            mChosenPhotoAdapter.selectedPosition = -1
        }
        mChosenPhotoAdapter.setItems(list)
    }

    /**
     * 隐藏顶部设置栏
     *
     */
    private fun hideBars() {
        // The guard makes repeat calls no-ops. isBarsShown tracks the bar layout and the status
        // bar as one state.
        if (isBarsShown) {
            isBarsShown = false
            binding.barsLayout.visibility = View.GONE
            ImmersionBar.hideStatusBar(mActivity.window)
        }
    }

    /**
     * 获取当前图片在选中列表中的下标
     */
    private fun findChosenIndex(): Int {
        // Matches with ==, so PhotoData equality decides. It returns -1 when currentPhoto is null,
        // the chosen list is null, or there is no match.
        if (currentPhoto != null) {
            photoVM.chosenPhotos().value?.forEachIndexed { index, photo ->
                if (currentPhoto == photo) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * 获取当前图片在预览列表中的下标
     *
     * @throws Exception
     */
    private fun findPreviewIndex(): Int {
        // Unlike findChosenIndex, this throws instead of returning -1, so callers must only pass
        // photos held in mTemDataSet.
        if (currentPhoto != null) {
            mTemDataSet.forEachIndexed { index, photo ->
                if (currentPhoto == photo) {
                    return index
                }
            }
        }
        throw Exception("bad data")
    }

    /**
     * 显示页面的时候首先要先同步一下photo的相关状态
     *
     */
    private fun refreshCheckState() {
        // In chosen-only mode every page starts out chosen, so the checkbox is set without
        // consulting currentPhoto.
        if (isChosenOnly) {
            binding.isChosen.isSelected = true
        } else {
            binding.isChosen.isSelected = currentPhoto?.isChosen == true
        }
        // Seeds the origin toggle and the strip's visibility from the view model's current values.
        binding.isOriginButton.isSelected = photoVM.isOrigin.value == true
        binding.selectedPhotosLayout.visibility =
            if (photoVM.chosenPhotos().value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 初始化底部图片列表
     *
     */
    private fun initChosenList() {
        mChosenPhotoAdapter = ImageAdapter().apply {
            // Taps on the strip move the pager to that photo through onPreviewItemClick.
            setOnItemClickListener { view, position, photo ->
                onPreviewItemClick(view, position, photo)
            }

            if (isChosenOnly) {
                //只预览选中数据的情况，下方选中首位
                selectedPosition = 0
            } else {
                if (currentPhoto?.isChosen == true) {
                    //首先要结合名单选择是否选中了
                    val chosenPhotos = photoVM.chosenPhotos().value ?: return
                    chosenPhotos.forEachIndexed { index, photo ->
                        if (currentPhoto == photo) {
                            selectedPosition = index
                            // return@apply leaves only the apply block and keeps the found index,
                            // so the -1 below applies only when nothing matched.
                            return@apply
                        }
                    }
                    selectedPosition = -1
                }
            }
        }
        binding.selectedPhotos.apply {
            adapter = mChosenPhotoAdapter
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setClickListeners() {
        binding.sendButton.setOnClickListener(this)
        binding.returnBigView.setOnClickListener(this)
        binding.isOriginLayout.setOnClickListener(this)
        binding.isChosen.setOnClickListener(this)
    }

    private fun initData() {
        //每次fragment启动，状态栏为显示状态
        isBarsShown = true
        // Scoping to the activity shares the chosen list and the origin flag with other fragments
        // of the same activity.
        photoVM = ViewModelProvider(mActivity)[PhotoViewModel::class.java]
        isChosenOnly = navArgs.isPreviewAllChosenDataMode
        if (isChosenOnly) {
            currentPosition = 0
            // Chosen-only mode always opens on the first chosen photo at index 0.
            photoVM.chosenPhotos().value?.get(0)?.let { currentPhoto = it }
            mTemDataSet =
                ArrayList(photoVM.chosenPhotos().value ?: emptyList())
        } else {
            currentPosition = navArgs.position
            // In album mode the nav argument both picks currentPhoto from allPhotos and sets the
            // page to open on.
            currentPhoto = photoVM.albumData.value?.allPhotos?.get(navArgs.position)
            mTemDataSet = photoVM.albumData.value?.allPhotos ?: ArrayList()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // Keeps the origin button and chosen strip in step with view-model changes made here or
        // elsewhere.
        photoVM.isOrigin.observe(this) { isOrigin ->
            onOriginChanged(isOrigin)
        }
        photoVM.chosenPhotos().observe(this) { list ->
            onChosenPhotosChanged(list)
        }
    }

    override fun initView() {
        initImmersionBar()
        // initData must run before both list initialisers, because they read photoVM, mTemDataSet
        // and currentPhoto. refreshCheckState runs last so the checkbox reflects the initial
        // photo.
        initData()
        initPreviewList()
        initChosenList()
        setClickListeners()
        refreshCheckState()
    }

    private fun initPreviewList() {
        mPreviewPhotoAdapter = MediaAdapter(photoVM,
            object : MediaAdapter.MediaListener {
                override fun onItemClick() {
                    // Ignores taps once the activity is finishing or destroyed, so the window's
                    // status bar is not touched.
                    if (activity?.isFinishing == true
                        || activity?.isDestroyed == true
                    ) {
                        return
                    }
                    if (isBarsShown) {
                        hideBars()
                    } else {
                        showBars()
                    }
                }

                // Zooming only hides the bars and never shows them, so a zoomed image is
                // unobstructed.
                override fun onZoomChanged() {
                    if (isBarsShown) {
                        hideBars()
                    }
                }
            }).apply {
            setItems(mTemDataSet)
        }
        binding.detailPhotos.apply {
            mPreviewPhotoLM = LinearLayoutManager(
                this@PreviewFragment.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = mPreviewPhotoAdapter
            layoutManager = mPreviewPhotoLM

            //只预览名单时，选中永远放在首位
            if (isChosenOnly) {
                // currentPosition is already 0 in this mode, so both branches open on the initial
                // photo.
                scrollToPosition(0)
            } else {
                scrollToPosition(currentPosition)
            }
            // The snap helper settles on one page per swipe. The scroll listener asks it for the
            // snapped view to learn which page is showing.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(PreviewScrollListener(snapHelper,this@PreviewFragment))
        }
    }

    /**
     * 显示顶部设置栏
     *
     */
    private fun showBars() {
        if (!isBarsShown) {
            isBarsShown = true
            binding.barsLayout.visibility = View.VISIBLE
            ImmersionBar.showStatusBar(mActivity.window)
        }
    }

    /**
     * A nested class, not an inner one, so it reaches the fragment's private state only through
     * the reference passed in.
     */
    class PreviewScrollListener(
        private val snapHelper: PagerSnapHelper,
        private val fragment: PreviewFragment
    ) :
        RecyclerView.OnScrollListener() {
        /**
         * Fires on each scroll-state change, such as dragging, settling or idle. The
         * equal-position check turns repeats into no-ops, so swiping from page 3 to 4 updates
         * state only once, with pos 4.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = fragment.mPreviewPhotoLM
            val centerView = snapHelper.findSnapView(layoutManager) ?: return
            val pos = fragment.mPreviewPhotoLM.getPosition(centerView)
            if (pos == fragment.currentPosition) return
            //更新显示数据
            fragment.currentPhoto = fragment.mTemDataSet[pos]
            fragment.currentPosition = pos
            // A non-null duration marks a video, and its VideoView on the snapped page is sought
            // to 1 ms.
            if (fragment.currentPhoto?.duration != null) {
                val vv =
                    centerView.findViewById<VideoView>(R.id.vv_video_view)
                vv.seekTo(1)
            }
            //选中状态更新
            if (fragment.currentPhoto?.isChosen == true) {
                // A chosen photo gets its strip index highlighted and scrolled into view.
                val currentPosition = fragment.findChosenIndex()
                fragment.mChosenPhotoAdapter.selectedPosition = currentPosition
                fragment.mChosenPhotoAdapter.notifyDataSetChanged()
                fragment.binding.selectedPhotos.smoothScrollToPosition(currentPosition)
                fragment.binding.isChosen.isSelected = true
            } else {
                fragment.mChosenPhotoAdapter.selectedPosition = -1
                fragment.mChosenPhotoAdapter.notifyDataSetChanged()
                fragment.binding.isChosen.isSelected = false
            }
        }
    }

    override fun onClick(it: View?) {
        when (it?.id) {
            R.id.preview_photo_send_btn -> {
                // Sending needs at least one chosen photo. The host is cast to PhotoPickActivity,
                // which returns the result.
                if (photoVM.chosenPhotos().value.isNullOrEmpty()) {
                    topDarkToastInfo(R.string.auiconversation_chat_edit_more_operation_photo_must_choose_one_photo)
                    return
                }
                (activity as PhotoPickActivity).setBackResult()
            }
            R.id.preview_photo_return_big_view -> {
                findNavController().navigateUp()
            }
            R.id.preview_photo_is_origin_layout -> {
                // The button is flipped first and then its state is pushed to the view model, so
                // onOriginChanged later finds them equal.
                binding.isOriginButton.isSelected = !binding.isOriginButton.isSelected
                photoVM.isOrigin.setValue(binding.isOriginButton.isSelected)
            }
            R.id.preview_photo_is_chosen -> {
                // After the flip, the checkbox holds the requested state, and the view model is
                // brought in line below.
                binding.isChosen.isSelected = !binding.isChosen.isSelected
                binding.isChosen.isSelected?.apply {
                    if (this) {
                        // The == false and == true tests skip the call when currentPhoto is null,
                        // so the !! only runs with a photo present.
                        if (currentPhoto?.isChosen == false) {
                            val result = photoVM.addChosen(currentPhoto!!)
                            // A false from addChosen means the photo was not added, so the
                            // checkbox is reverted and a limit hint shown.
                            if (!result) {
                                binding.isChosen.isSelected = false
                                topDarkToastInfo(R.string.GroupManagement_InstantChat_PicLimit_Hint_General)
                                return
                            }
                        }
                    } else {
                        if (currentPhoto?.isChosen == true) {
                            photoVM.removeChosen(currentPhoto!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding is inflated unattached to container, with attachToRoot false.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PreviewPhotoBinding.inflate(inflater, container, false)

    private fun initImmersionBar() {
        // statusBarDarkFont(false) asks for light status-bar icons.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }
}
