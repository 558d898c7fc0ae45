/*
 * Runs a general settings screen: it loads settings, uploads an error report, syncs a message
 * switch with the view model, and confirms logout. Report progress flows from the view model's
 * events stream, collected only while the view is at least STARTED. LOADING shows a loader, while
 * SUCCESS and FAIL hide it and then show a toast or an error message. The switch state comes from
 * msgSwitchState LiveData, and user toggles go back through setMsgEnabled. The logout row opens a
 * confirm dialog whose single item runs CleanupAction.
 */
package mi.ak.auialliance.garviZa.setting.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import alliance.ui.binding.SettingGeneralBinding
import mine.GeneralSettingViewModel
import base.BaseFragment
import app.uicore.util.StringUtils
import dialog.SecondConfirmDialog
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class AUIMineSettingGeneralFragment : BaseFragment<SettingGeneralBinding>() {

    /**
     * Scoped to this fragment, unlike the activity-shared model on the about screen.
     */
    val viewModel: GeneralSettingViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingGeneralBinding {
        return SettingGeneralBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        viewModel.loadSettings()
    }


    override fun initEvent() {
        binding.logoutText.setOnClickListener { onLogoutClick(it) }
        binding.reportErrorItem.setOnClickListener { onActionClick(it) }
        val events = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from a fresh
            // collect when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    // Event types other than these three are ignored.
                    if (it is AIMBaseEvent.LOADING) {
                        showLoading(requireContext())
                    } else if (it is AIMBaseEvent.SUCCESS) {
                        hideLoading(requireContext())
                        showToast(R.string.UserCenter_Me_UploadSuccess_Toast_General)
                    } else if (it is AIMBaseEvent.FAIL) {
                        hideLoading(requireContext())
                        showError(it.msg)
                    }
                }
            }
        }
        viewModel.msgSwitchState.observe(viewLifecycleOwner) { enabled ->
            onSwitchStateChanged(enabled)
        }
    }

    private fun onSwitchStateChanged(enabled: Boolean?) {
        // A null state leaves the switch untouched.
        enabled ?: return
        val rightSwitch = binding.msgInfoItem.rightSwitch
        rightSwitch.isChecked = enabled
        // On the first value, the listener is attached only after isChecked is set, so that set
        // does not call setMsgEnabled. On later values, the earlier listener is still attached and
        // fires if the checked state actually changes.
        rightSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }
    }


    private fun onActionClick(it: View?) {
        viewModel.reportError()
    }

    private fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.setMsgEnabled(isChecked)
    }

    private fun onLogoutClick(view: View) {
        val title = StringUtils.getString(R.string.UserCenter_Me_Logout_BtnTitle_General)
        val items = listOf(
            SecondConfirmDialog.DialogItem(title, CleanupAction, true)
        )
        // The single item passes CleanupAction as the function to run for the logout choice.
        SecondConfirmDialog.show(mActivity, null, items)
    }
}
