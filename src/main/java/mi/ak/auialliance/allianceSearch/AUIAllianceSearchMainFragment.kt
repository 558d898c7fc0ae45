/*
 * Lays out the search landing page as a two-column vertical staggered grid, with spacing from
 * SearchMainItemDecoration. Taps on the search field go to the results page through
 * navigateForSearchRes.
 */
package mi.ak.auialliance.allianceSearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import mi.ak.auialliance.allianceSearch.adapter.AUIAllianceSearchMainAdapter
import mi.ak.auialliance.databinding.AuiallianceFragmentSearchMainBinding
import mi.ak.uicore.component.base.BaseBindingFragment

class AUIAllianceSearchMainFragment : BaseBindingFragment<AuiallianceFragmentSearchMainBinding>() {

  /**
   * Nullable because it is only created in initView, which also attaches it to the list.
   */
  private var adapter: AUIAllianceSearchMainAdapter? = null

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = AuiallianceFragmentSearchMainBinding.inflate(inflater, container, false)

  override fun initView() {
    this.adapter = AUIAllianceSearchMainAdapter()
    mBinding.fragmentSearchMainRv.let {
      it.adapter = this.adapter
      // Staggered layout lets items of different heights pack into two columns.
      it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      it.addItemDecoration(SearchMainItemDecoration(this))
    }

    mBinding.fragmentSearchMainSearchTv.setOnClickListener { navigateForSearchRes(requireContext()) }

  }

}
