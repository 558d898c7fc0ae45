/*
 * Shows media items from the activity-scoped MediaViewModel in a horizontal RecyclerView that
 * pages one item at a time. initView must run initArguments first, because the fromList flag it
 * sets decides how observeData and initSlideClose behave. The images LiveData feeds the adapter,
 * and page selections write to scrollTarget, whose observer scrolls the list. Selections also
 * trigger loading of earlier or later pages at either end. Video playback in the adapter is reset
 * when a page is released, on pause and on destroy.
 */
package mi.ak.auiconversation.widget.component.valrora.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import conversation.binding.ValroRaBinding
import permission.PermissionCallback
import app.ui.core.NavigationHelper
import valrora.ValroRaAdapter
import valrora.OnViewPagerListener
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.component.valrora.AUISlideCloseLayout
import mi.ak.auiconversation.widget.component.valrora.recyclerView.ViewPagerLayoutManager
import mi.ak.uicore.component.base.bean.NavOption
import permission.PermissionConstants
import permission.PermissionHelper
import viewmodel.MediaViewModel

class ValroRaPreviewFragment : BaseFragment<ValroRaBinding>() {
    private lateinit var mValroRaLayoutManager: ViewPagerLayoutManager
    private var fromList = false // 是否是列表来
    private var listPageIndex = 0 // 列表页时的 index
    /**
     * Index among the RecyclerView's attached child views, not an adapter position; set by
     * onPageRelease and read again in onPause.
     */
    private var currentPosition = 0
    /**
     * The initializer reads viewLifecycleOwner, which Fragment only provides while a view exists,
     * so the adapter must first be touched after onCreateView.
     */
    private val adapter: ValroRaAdapter by lazy {
        ValroRaAdapter(viewLifecycleOwner).apply {
            mOnPhotoItemClickListener = object : ValroRaAdapter.OnPhotoItemClickListener {
                override fun onItemLongClick() {
                }

                override fun onItemClick() {
                    // Skip when the host is going away or its state is already saved
                    if (activity == null || activity!!.isFinishing || isDetached || (fragmentManager != null && fragmentManager!!.isStateSaved)) return
                    mActivity.onBackPressed()
                }
            }
        }
    }
    /**
     * Lets onDestroy skip the lazy adapter when no view was ever created, since building it then
     * would need a missing viewLifecycleOwner.
     */
    private var viewCreated = false
    private val viewModel by activityViewModels<MediaViewModel>()

    override fun initView() {
        initArguments()
        initViewPager()
        observeData()
        bindClickListeners()
        initSlideClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = try {
        super.onCreateView(inflater, container, savedInstanceState)
    } finally {
        viewCreated = true
    }

    override fun onDestroy() {
        if (viewCreated) adapter.reset()
        super.onDestroy()
    }

    /**
     * Stops video on the child last chosen in onPageRelease, which is child 0 until a page has
     * been released.
     */
    override fun onPause() {
        adapter.resetVideoPlayer(binding.recyclerView.getChildAt(currentPosition))
        super.onPause()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ValroRaBinding {
        return ValroRaBinding.inflate(inflater)
    }

    override fun hasTitleBar(): Boolean = false

    override fun getViewModelBase() = viewModel

    private fun bindClickListeners() {
        with(binding) {
            downloadBtn.setOnClickListener { onRequestPermissionClick(it) }
            menuBtn.setOnClickListener { onBackToListClick(it) }
        }
    }

    private fun onRequestPermissionClick(view: View) {
        PermissionHelper.with(requireContext()).permission(PermissionConstants.Group.STORAGE)
            .request(object : PermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Images load only when every storage permission is granted; a partial
                        // grant shows the authority toast instead.
                        viewModel.loadImages()
                    } else {
                        topDarkToastInfo(R.string.AuthorityTip)
                    }
                }
            })
    }

    private fun onBackToListClick(view: View) {
        NavigationHelper.Navigator.navigate(mActivity, R.id.image_video_scan_list_fragment, NavOption(true, true))
    }

    private fun initArguments() {
        // Coming from the list page takes the index to open from the arguments; otherwise the
        // activity intent supplies the message query.
        val isFromList = arguments?.getBoolean("isFromList", false) ?: false
        if (isFromList) {
            this.listPageIndex = arguments?.getInt("isFromListPageIndex", 0) ?: 0
            this.fromList = true
        } else {
            // The shared list is loaded only when empty, so reopening reuses images already held
            // by the activity-scoped model; missing extras give scene 0 and null ids.
            if (viewModel.images.value.isNullOrEmpty()) {
                val scene = activity?.intent?.extras?.getInt("scene") ?: 0
                val msgId = activity?.intent?.extras?.getString("msgId")
                val groupId = activity?.intent?.extras?.getString("groupId")
                viewModel.loadMessages(scene, msgId, groupId)
            }
        }
    }

    private fun observeData() {
        viewModel.images
            .observe(viewLifecycleOwner) {
                // A single referenced message hides the back-to-list button.
                if (it?.size == 1 && it[0].isReferenceMessage) {
                    binding.menuBtn.visibility = View.GONE
                }
                adapter.setItems(it)
            }
        // The target is set before observing so that the observer below receives it and opens on
        // the list's page.
        if (fromList) {
            viewModel.scrollTarget.value = listPageIndex
        }
        viewModel.scrollTarget
            .observe(viewLifecycleOwner) {
                binding.recyclerView.scrollToPosition(it)
            }
    }

    private fun initSlideClose() {
        // Outside list mode a finished slide closes the whole activity, drawn over the decor
        // view's background.
        if (!fromList) {
            with(binding.scrollClose) {
                mBackground = mActivity.window.decorView.background
                mScrollListener = object : AUISlideCloseLayout.ScrollListener {
                    override fun onSlide(percent: Float) {
                    }

                    override fun onClosed() {
                        mActivity.finish()
                    }

                    override fun onReset() {
                    }

                }
            }
        } else {
            binding.scrollClose.setCancel(true)
        }
    }

    private fun initViewPager() {
        mValroRaLayoutManager = ViewPagerLayoutManager(requireContext(), LinearLayout.HORIZONTAL)
        mValroRaLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageReset() {
            }

            override fun onPageSelected(i: Int, isBottom: Boolean, isNext: Boolean) {
                viewModel.images.value?.let { list ->
                    if (list.isNotEmpty()) {
                        // With five items, landing on index 0 with isNext true loads the page
                        // before item 0, and landing on index 4 with isNext false loads the page
                        // after item 4.
                        if (isNext && i == 0) {
                            viewModel.loadPreviousPage(list[0])
                        } else if (!isNext && i == list.size - 1) {
                            viewModel.loadNextPage(list[list.size - 1])
                        }
                    }
                }
                // Every selection is written back, so the scrollTarget observer also scrolls to
                // the page just selected.
                viewModel.scrollTarget.value = i
            }

            override fun onPageRelease(b: Boolean, i: Int) {
                // A true flag resets child 0 and false resets child 1; the choice is kept for
                // onPause.
                this@ValroRaPreviewFragment.currentPosition = if (b) 0 else 1
                adapter.resetVideoPlayer(binding.recyclerView.getChildAt(currentPosition))
            }

        })

        binding.recyclerView.apply {
            adapter = this@ValroRaPreviewFragment.adapter
            layoutManager = this@ValroRaPreviewFragment.mValroRaLayoutManager
        }
    }

    companion object

}
