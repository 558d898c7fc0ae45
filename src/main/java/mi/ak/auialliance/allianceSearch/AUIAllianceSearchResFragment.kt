/*
 * Runs the search results page. It hands its title bar to the base class through getTitleBarView
 * and makes the bar's cancel text navigate up.
 */
package mi.ak.auialliance.allianceSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mi.ak.auialliance.databinding.AuiallianceFragmentSearchResBinding
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIAllianceSearchResFragment : BaseBindingFragment<AuiallianceFragmentSearchResBinding>() {

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = AuiallianceFragmentSearchResBinding.inflate(inflater, container, false)

  override fun getTitleBarView(): View = mBinding.fragmentSearchResTitleBar

  override fun initView() {
    mBinding.fragmentSearchResTitleBar.cancelTV.setOnClickListener { navigateUp() }
  }
}
