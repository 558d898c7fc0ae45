/*
 * Shares FriendListViewModel with its activity, so the selection and the invite outcome outlive
 * this fragment. The search text and the all-checked toggle drive the view model, and its
 * friend-list LiveData fills the adapter. Its event stream is collected while the view is started:
 * it shows loading, reports errors, and on success finishes the activity with a result.
 */
package friendlist

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.ui.binding.FriendListBinding2
import app.friend.select.FriendListAdapter
import base.BaseFragment
import kotlinx.coroutines.launch
import memberlist.add.vm.FriendListViewModel
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.AUISearchView

/**
 * The friends of AUIFriendListActivity to invite into a group: search, pick or pick all; members
 * already in the group show checked and disabled. The activity's title button sends the invite.
 */
class FriendListFragment : BaseFragment<FriendListBinding2>() {

    private val viewModel by activityViewModels<FriendListViewModel>()

    private val adapter = FriendListAdapter().apply {
        setOnItemClickListener { _, _, info -> onFriendClicked(info) }
    }

    companion object {
        fun newInstance() = FriendListFragment()
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FriendListBinding2.inflate(inflater, parent, false)

    override fun initView() {
        mBinding.friendList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.friendList.adapter = adapter
        mBinding.searchLayout.setOnActionClick(object : AUISearchView.OnActionClickListener {
            override fun onTextChanged(text: String?) {
                viewModel.searchLocalFrdList(text)
            }
        })
        mBinding.allCheckedLayout.setOnClickListener {
            // The box is read before it is flipped: if it was checked, the selection is cleared;
            // if not, all friends are selected. The box then shows the new state.
            if (mBinding.allCheckedBox.isChecked) viewModel.clearSelection() else viewModel.selectAllFriends()
            mBinding.allCheckedBox.isChecked = !mBinding.allCheckedBox.isChecked
            // A full refresh redraws every row's check mark, and the count is recomputed after the
            // selection changes.
            adapter.notifyDataSetChanged()
            viewModel.updateSelectedCount()
        }
        // Each new list replaces the adapter's items, including after every search.
        viewModel.getFriendListLiveData().observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so events
            // are handled only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getEvents().collect {
                    when (it) {
                        is AIMBaseEvent.LOADING -> showLoading(mActivity)
                        is AIMBaseEvent.SUCCESS -> {
                            hideLoading(mActivity)
                            // The member list reloads on RESULT_OK with IS_CHANGE
                            mActivity.setResult(Activity.RESULT_OK, Intent().putExtra("IS_CHANGE", true))
                            mActivity.finish()
                        }
                        is AIMBaseEvent.FAIL -> {
                            hideLoading(mActivity)
                            showError(it.msg)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun loadData() {
        // An empty query loads the whole local friend list.
        viewModel.searchLocalFrdList("")
    }

    private fun onFriendClicked(info: AIMFriendInfo) {
        // FriendViewHolder has flipped isSelected; the model's selection follows it.
        val selected = viewModel.getSelectedFriends() as MutableList<AIMFriendInfo>
        // The contains check keeps the same friend from being added twice on repeated clicks.
        if (info.isSelected && !selected.contains(info)) selected.add(info)
        if (!info.isSelected) selected.remove(info)
        viewModel.updateSelectedCount()
    }
}
