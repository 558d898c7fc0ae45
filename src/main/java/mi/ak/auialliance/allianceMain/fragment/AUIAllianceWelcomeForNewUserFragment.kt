/*
 * Shows the welcome page for a user without an organization, with buttons to skip, create an
 * enterprise, scan, search and open an invite code. It reads the isFromRegister extra on the host
 * activity's intent, and the old-user page reads the same extra. Before navigating,
 * navigateToOldUser resets that extra to false so the old-user page does not send the user
 * straight back here.
 */
package mi.ak.auialliance.allianceMain.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegateImpl
import c.c0.a
import mi.ak.auialliance.R
import mi.ak.auialliance.databinding.AuiallianceFragmentWelcomeForNewUserBinding
import mi.ak.uicore.AUIAllianceJumpUtils
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.uicore.component.base.bean.NavOption

class AUIAllianceWelcomeForNewUserFragment : BaseBindingFragment<AuiallianceFragmentWelcomeForNewUserBinding>() {

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = AuiallianceFragmentWelcomeForNewUserBinding.inflate(inflater, container, false)

  override fun initView() {
    // A missing intent, missing extras or missing key all give false.
    val isFromRegister = mActivity.intent?.extras?.getBoolean("isFromRegister") ?: false
    if (isFromRegister) {
      AppCompatDelegateImpl.d_2.R(this).p(R.id.fragment_welcome_for_old_user, true)
    }

    mBinding.welcomeForNewSkip.setOnClickListener { navigateToOldUser() }
    mBinding.welcomeForNewCreate.setOnClickListener {
      // Each click builds a new dialog, which is shown on the activity's fragment manager with its
      // simple class name as tag.
      val dialogFragment = AUIAllianceCreateEnterpriseDialog()
      dialogFragment.show(requireActivity().supportFragmentManager, AUIAllianceCreateEnterpriseDialog::class.java.simpleName)
    }
    mBinding.welcomeForNewScan.setOnClickListener { startActivity(Intent(requireContext(), AUIAllianceUnionScanActivity::class.java)) }
    mBinding.welcomeForNewSearch.setOnClickListener { navigateToSearch(requireContext()) }
    mBinding.welcomeForNewCode.setOnClickListener { startActivity(Intent(requireContext(), mi.ak.auialliance.allianceMine.ui.AUIAllianceQRCodeInviteActivity::class.java)) }

    // Fills the avatar view from the avatar and userNick of the object returned by a.M1().
    a.M1().let {
      mBinding.welcomeForNewAvatar.setImageAvatar(it.avatar, it.userNick, 15)
    }

  }

  /**
   * Clears the register flag and switches to the old-user page.
   */
  fun navigateToOldUser() {
    // Must come before the navigation, because the old-user page's initView redirects to the
    // new-user page while this flag is still true.
    mActivity.intent.putExtra("isFromRegister", false)
    AUIAllianceJumpUtils.navigateTo(mActivity, R.id.fragment_welcome_for_old_user, NavOption(true, false))
  }

}
