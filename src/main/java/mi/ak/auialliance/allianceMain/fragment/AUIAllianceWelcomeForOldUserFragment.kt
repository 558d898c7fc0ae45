/*
 * Shows the returning-user welcome page as two tabs in a ViewPager2, one for joined unions and one
 * for recommended organizations. If the host intent still has isFromRegister set to true, it sends
 * the user to the new-user page instead and builds no tabs.
 */
package mi.ak.auialliance.allianceMain.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import mi.ak.auialliance.R
import mi.ak.auialliance.allianceMain.adapter.AUISampleFragmentStateAdapter
import mi.ak.auialliance.databinding.AuiallianceFragmentWelcomeForOldUserBinding
import mi.ak.uicore.component.base.BaseBindingFragment
import mi.ak.uicore.component.base.bean.NavOption

class AUIAllianceWelcomeForOldUserFragment : BaseBindingFragment<AuiallianceFragmentWelcomeForOldUserBinding>() {

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = AuiallianceFragmentWelcomeForOldUserBinding.inflate(inflater, container, false)

  override fun initView() {
    val isFromRegister = mActivity.intent.extras?.getBoolean("isFromRegister", false) ?: false
    if (isFromRegister) {
      mActivity.navigate(R.id.fragment_welcome_for_new_user, NavOption(true, true), null)
      // Returns early so the page being left gets no adapter or tab mediator.
      return
    }

    // Values are lambdas, so neither fragment is built here, only when a factory is invoked.
    val items = mapOf(0 to { AUIAllianceMyJoinedUnionFragment() }, 1 to { AUIAllianceRecommendOrgFragment() })

    // Swiping is turned off, so the tabs are the only way to switch pages.
    mBinding.fragmentWelcomeForOldUserViewpager2.isUserInputEnabled = false
    mBinding.fragmentWelcomeForOldUserViewpager2.adapter = AUISampleFragmentStateAdapter(this, items)
    // attach() needs the adapter already set, since the mediator reads its item count to create
    // tabs. Positions outside 0 and 1 would keep a blank tab.
    TabLayoutMediator(mBinding.fragmentWelcomeForOldUserTabLayout, mBinding.fragmentWelcomeForOldUserViewpager2) { tab, position ->
      when (position) {
        0 -> {
          tab.setText(R.string.auialliance_fragment_welcome_user_tab_1)
        }
        1 -> {
          tab.setText(R.string.auialliance_fragment_welcome_user_tab_2)
        }
      }
    }.attach()
  }

}
