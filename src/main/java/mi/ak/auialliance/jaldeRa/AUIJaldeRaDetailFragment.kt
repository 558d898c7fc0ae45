/*
 * Shows the avatar, nickname and joined-organisation list of the item held as currentJaldeRa in a
 * view model shared with the host activity. loadData asks the view model for the list by nickId,
 * then subscribes to allianceInfos, which toggles the list section and fills the adapter, and to
 * eventFlow, which drives the loading indicator and error toasts. The title bar's right action
 * opens the add-or-edit screen.
 */
package mi.ak.auialliance.jaldeRa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import alliance.ui.binding.JaldeRaDetailBinding
import app.alliance.adapter.AllianceAdapter
import extensions.setVisible
import app.jaldera.JaldeRaViewModel
import app.ui.core.NavigationHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseFragment

class AUIJaldeRaDetailFragment : BaseFragment<JaldeRaDetailBinding>() {

    /**身份信息详情*/
    private val viewModel: JaldeRaViewModel by activityViewModels()

    /**
     * Created with the fragment rather than with its view, and attached to the RecyclerView in
     * initView.
     */
    private val adapter = AllianceAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): JaldeRaDetailBinding {
        return JaldeRaDetailBinding.inflate(inflater, container, false)
    }

    override fun initTitleBar() {
        mBinding.apply {
            titleBar.rightPlainClick {
                NavigationHelper.Navigator.navigate(mActivity, R.id.AUIJaldeRaAddOrEditFragment)
            }
        }
    }

    override fun initView() {
        mBinding.apply {
            orgAvatarIv.loadUserAvatar(viewModel.currentJaldeRa?.avatar)
            nicknameTv.text = viewModel.currentJaldeRa?.nickName
            joinOrgListRv.setAdapter(adapter)
        }
    }

    override fun loadData() {
        //通过中间态nickId获取加入组织列表
        viewModel.currentJaldeRa?.nickId?.let { viewModel.getJaldeRaApplyOrgList(it) }
        // Observers are registered after the request starts, which is fine for allianceInfos
        // because LiveData hands the latest value to a new observer.
        initObserve()
    }

    private fun initObserve() {
        //加入的组织列表
        viewModel.apply {
            allianceInfos.observe(viewLifecycleOwner) { list ->
                mBinding.apply {
                    // A null or empty list hides both the heading and the list, so no bare title
                    // is left on screen.
                    if (list.isNullOrEmpty()){
                        joinOrgTitleTv.setVisible(false)
                        joinOrgListRv.setVisible(false)
                    }else{
                        joinOrgTitleTv.setVisible(true)
                        joinOrgListRv.setVisible(true)
                    }
                }
                // The list is passed on as received, null included.
                adapter.setItems(list)
            }
            // collected while the fragment's view is at least STARTED
            val eventFlow = eventFlow
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collect {
                        // FAIL and SUCCESS both close the indicator that LOADING opened; FAIL also
                        // toasts its message, and any other event is ignored.
                        when (it) {
                            is AIMBaseEvent.FAIL -> {
                                hideLoading(requireContext())
                                showToast(it.msg)
                            }

                            is AIMBaseEvent.LOADING -> showLoading(requireContext())
                            is AIMBaseEvent.SUCCESS -> {
                                hideLoading(requireContext())
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
}
