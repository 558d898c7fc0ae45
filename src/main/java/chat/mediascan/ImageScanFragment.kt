/*
 * Pages horizontally, full screen, through the image messages held by the activity-scoped
 * MediaViewModel, shown as a bottom-gravity dialog that does not close on an outside touch. The
 * view model's images list feeds ValroRaAdapter, and its scrollTarget picks the page shown.
 * Selecting a page writes scrollTarget back and, at either end of the list, asks the view model
 * for the previous or next page. Video playback in the child view is reset when a page is released
 * and when the dialog pauses, and the adapter is reset on destroy.
 */
package chat.mediascan

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import permission.PermissionCallback
import com.gyf.immersionbar.ImmersionBar
import conversation.binding.ChatSearchMediaDetailBinding
import ui.dialog.BaseBindingDialog
import valrora.ValroRaAdapter
import valrora.OnViewPagerListener
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.component.valrora.recyclerView.ViewPagerLayoutManager
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.uicore.component.base.AUIBaseActivity
import permission.PermissionConstants
import permission.PermissionHelper
import viewmodel.MediaViewModel

class ImageScanFragment : BaseBindingDialog<ChatSearchMediaDetailBinding>() {

    // 初始化 ViewModel
    private val viewModel: MediaViewModel by activityViewModels()

    
    companion object {
        fun show(activity: AUIBaseActivity) {
            ImageScanFragment().apply {
                // After the viewer is dismissed, the host activity's status bar goes back to dark
                // icons.
                setDismissCallback { ImmersionBar.with(requireActivity()).statusBarDarkFont(true).init() }
            }.showIfNotStateSaved(activity.supportFragmentManager)
        }
    }

    private lateinit var mValroRaAdapter: ValroRaAdapter
    /**
     * Index among the RecyclerView's attached children, used with getChildAt, not an adapter
     * position; it starts at 0 and only onPageRelease changes it.
     */
    private  var currentPosition  = 0


    private lateinit var mValroRaLayoutManager: ViewPagerLayoutManager


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ChatSearchMediaDetailBinding =
        ChatSearchMediaDetailBinding.inflate(inflater, container, false)

    override fun initView() {
        // initRecyclerView must run first: the observers call into mValroRaAdapter, and a lateinit
        // read before it is assigned throws.
        initRecyclerView()
        observeViewModel()
        bindClickListeners()
    }

    override fun onDestroy() {
        mValroRaAdapter.reset()
        super.onDestroy()
    }

    override fun onPause() {
        // Resets video playback in the child at currentPosition before the dialog pauses.
        mValroRaAdapter.resetVideoPlayer(binding.recyclerView.getChildAt(currentPosition))
        super.onPause()
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimStyle(): Int = R.style.AlphaAnimStyle

    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isWidthAdjustDisabled(): Boolean = true

    override fun onStart() {
        super.onStart()
        // A viewer: the window fills the screen, so the pages have their room
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    private fun bindClickListeners() {
        binding.menuBtn.setOnClickListener { onCloseClick(it) }
        binding.downloadBtn.setOnClickListener { onPermissionButtonClick(it) }
    }

    private fun observeViewModel() {
        viewModel.images.observe(this) { list ->
            onImagesChanged(list)
        }
        // The grid sets scrollTarget before opening this dialog, so the viewer opens on the tapped
        // item.
        viewModel.scrollTarget.observe(this) { position ->
            onScrollToPosition(position)
        }
    }

    private fun onImagesChanged(list: List<AIMMessage>?) {
        mValroRaAdapter.setItems(list)
    }

    private fun onScrollToPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun initRecyclerView() {
        mValroRaLayoutManager = ViewPagerLayoutManager(requireContext(), RecyclerView.HORIZONTAL)
        mValroRaLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                // Takes child index 1 when paging backward and 0 when paging forward; for example,
                // isNext = true resets the player in child 0.
                currentPosition = if(!isNext) 1 else 0
                mValroRaAdapter.resetVideoPlayer(binding.recyclerView.getChildAt(currentPosition))
            }

            override fun onPageSelected(position: Int, isBottom: Boolean, isTop: Boolean) {

                // Does nothing on a null or empty list. At index 0 with isTop it loads the
                // previous page, anchored on the first message; at the last index without isTop it
                // loads the next page, anchored on the last message. For example, with 20 items,
                // position 19 and isTop false call loadNextPage(list[19]).
                viewModel.images.value?.takeIf { it.isNotEmpty() }?.let { list ->
                    when {
                        /* 触顶加载上一页 */
                        isTop && position == 0 -> viewModel.loadPreviousPage(list.first())
                        /* 触底加载下一页 */
                        !isTop && position == list.size - 1 -> viewModel.loadNextPage(list.last())
                    }
                }

                // Stores the selected page in the shared view model; the scrollTarget observer
                // above then scrolls to that same position.
                viewModel.scrollTarget.value = position
            }

            override fun onPageReset() {

            }

        })

        mValroRaAdapter = ValroRaAdapter(viewLifecycleOwner).apply {
            mOnPhotoItemClickListener = object : ValroRaAdapter.OnPhotoItemClickListener {
                override fun onItemClick() {
                    // A tap on a photo closes the viewer.
                    dismiss()
                }
                override fun onItemLongClick() {
                }
            }
        }
        binding.recyclerView.apply {
            this.adapter = mValroRaAdapter
            layoutManager = mValroRaLayoutManager

        }
    }

    private fun onPermissionButtonClick(view: View?) {
        // The download button asks for the storage permission group; loadImages runs only if every
        // permission is granted, otherwise a toast is shown.
        PermissionHelper.with(context!!)
            .permission(PermissionConstants.Group.STORAGE)
            .request(object : PermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    if (allGranted) {
                        viewModel.loadImages()
                    }else{
                        topDarkToastInfo(R.string.AuthorityTip)
                    }

                }
            })
    }

}
