/*
 * Shows a group's announcements in a list backed by a view model shared across the activity. Each
 * resume triggers a fetch, and the observed list is passed to the adapter. Delete events drive a
 * loading indicator and a toast. A successful delete triggers another fetch. Clicking an item
 * opens the add/edit screen with that announce's id and content; the add button opens the same
 * screen with no arguments.
 */
package mi.ak.auialliance.groupSetting.jaldeNo

import alliance.ui.binding.AnnounceListBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.jaldeno.AnnounceAdapter
import app.jaldeno.JaldeNoViewModel
import app.uicore.util.ColorUtils
import app.uicore.util.MainThread
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMJaldeNoInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseFragment

class AUIGroupInfoAnnounceListFragment : BaseFragment<AnnounceListBinding>() {

    /**
     * Scoped to the activity, so other fragments of that activity share this list and its delete
     * events.
     */
    private val viewModel: JaldeNoViewModel by activityViewModels()
    private var adapter: AnnounceAdapter? = null

    private fun onAnnounceListChanged(data: List<AIMJaldeNoInfo>?) {
        // Null or empty data gets a white background; any items get gray. The adapter still
        // receives null or empty data.
        if (data.isNullOrEmpty()) {
            binding.listLayout.setBackgroundColor(ColorUtils.getColor(R.color.FillWhite1))

        } else {
            binding.listLayout.setBackgroundColor(ColorUtils.getColor(R.color.FillGray3))
        }
        adapter?.setItems(data)
    }

    private fun initObserve() {
        viewModel.announceList.observe(viewLifecycleOwner, ::onAnnounceListChanged)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteAnnounceEventFlow.collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> {
                            showLoading(requireContext())
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideLoading(requireContext())
                            showToast(it.msg)
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(requireContext())
                            showToast(R.string.DeleteSuccess)
                            // Refetching after a delete lets the observed list drop the removed
                            // item.
                            viewModel.fetchAnnounceList()
                        }
                    }
                }
            }
        }
    }


    private fun updateEmptyView() {
        // Read once in initView, so the add button's visibility follows the refreshing flag's
        // value at that moment only.
        if (viewModel.refreshing) {
            binding.addButton.visibility = View.VISIBLE
        } else {
            binding.addButton.visibility = View.GONE
        }
    }

    private fun initList() {
        adapter = AnnounceAdapter(viewModel, object : AnnounceAdapter.Listener {
            override fun onAnnounceClick(announceId: String, announceContent: String) {
                MainThread.post {
                    val bundle = Bundle().also {
                        it.putString("announce_id", announceId)
                        it.putString("announce_content", announceContent)
                    }
                    // Passes the clicked announce's id and content so the add/edit screen can edit
                    // it.
                    mActivity.navigate(R.id.AUIJaldeNoAddOrEditFragment, null, bundle)
                }
            }
        }).apply {
            binding.announceList.adapter = this
            binding.announceList.layoutManager = LinearLayoutManager(requireContext())
            setHeaderIconAndTitle(R.drawable.auicore_empty_no_group_notice, R.string.GroupManagement_GroupSettings_NoNotice_Placeholder_General)
        }
    }

    override fun initView() {
        updateEmptyView()
        // initList runs before initObserve so the adapter exists when the list arrives; otherwise
        // adapter?.setItems would drop it.
        initList()
        initObserve()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the list after returning from the add/edit screen.
        viewModel.fetchAnnounceList()
    }

    private fun initClickListeners() {

        binding.addButton.setOnClickListener {
            onAddClick(it)
        }
    }
    private fun onAddClick(v: View) {
        // The null bundle opens the add/edit screen without an announce to edit.
        mActivity.navigate(R.id.AUIJaldeNoAddOrEditFragment, null, null)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): AnnounceListBinding = AnnounceListBinding.inflate(inflater, container, false)

}
