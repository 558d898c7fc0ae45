/*
 * Wires the two items of the login help and settings screen. The retrieve-account item navigates
 * through NavigationHelper to the fragment_login_retrieve_count destination, and the
 * cannot-receive-SMS item hands the context to BannerActions.
 */
package mi.ak.auimain.login.fragments.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.login.binding.LoginHelpAndSettingBinding
import mi.ak.auimain.R
import app.uicore.util.BannerActions
import app.ui.core.NavigationHelper

/**
 * 登陆页 帮助与设置界面
 */
class AUILoginHelpAndSettingFragment : BaseFragment<LoginHelpAndSettingBinding>() {

    /**
     * Only registers click listeners, so each tap goes straight to its handler with no state kept
     * in the fragment.
     */
    override fun initView() {
        binding.retrieveAccountItem.setOnClickListener { onRetrieveCountClick(it) }
        binding.smsCodeCantRecItem.setOnClickListener { onSettingClick(it) }
    }

    private fun onRetrieveCountClick(view: View) {
        NavigationHelper.navigate(mActivity, R.id.fragment_login_retrieve_count)
    }

    private fun onSettingClick(view: View) {
        BannerActions.openCannotReceiveSmsCode(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoginHelpAndSettingBinding {
        // Passing false means inflate does not attach the root to container; the caller attaches
        // it.
        return LoginHelpAndSettingBinding.inflate(inflater, container, false)
    }

}
