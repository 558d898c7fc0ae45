/*
 * Lists the user's vests from the activity-scoped SettingViewModel and refreshes them on every
 * resume. The vestListData observer feeds a lazily built adapter. Deleting a vest goes through a
 * confirmation dialog before unbindVest, while tapping one or the add area opens another fragment.
 */
package mi.ak.auialliance.garviZa.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.common.alliance.databinding.AUIMineVestListBinding
import app.common.alliance.mine.adapter.VestAdapter
import app.common.alliance.mine.viewmodel.SettingViewModel
import mi.ak.uicore.component.base.BaseBindingFragment
import app.common.ui.base.fragment.dialog.ConfirmDialog
import mi.ak.auialliance.R

class AUIMineVestListFragment : BaseBindingFragment<ViewBinding>() {
  private val viewModel: SettingViewModel by activityViewModels()

  /**
   * Built lazily so that requireContext and the view model are used only once the fragment is
   * attached.
   */
  private val vestAdapter: VestAdapter by lazy {
    VestAdapter(
      object : VestAdapter.OnVestDeleteListener {
        override fun onDeleteClick(vestId: String) {
          // The dialog only asks for confirmation; the vest is unbound only when the user presses
          // the delete button.
          ConfirmDialog(requireContext()).apply {
            contentView.text = "身份删除后无法找回，确认要删除该身份？"
            contentView.visibility = View.VISIBLE
            setNegativeText(R.string.club_cancel)
            setPositiveText(R.string.club_delete)
          }.apply {
            onPositiveClick = {
              viewModel.unbindVest(vestId)
            }
          }.also { it.showDialog() }
        }
      }
    ).apply {
      // Before opening the detail page with the tapped id as "user_id", commitData(true) is called
      // on the "club_vest" entry, if one exists.
      setOnItemClickListener { id ->
        viewModel.clubVestData.getCastData("club_vest")?.commitData(true)
        requireContext().springUpFragment<AUICheckUserInfoFragment>(
          AUICheckUserInfoFragment.DEFAULT_CODE,
          bundleOf("user_id" to id)
        )
      }
    }
  }

  override fun initView() {
    // Each new list from the view model replaces the adapter's contents.
    viewModel.vestListData.observe(viewLifecycleOwner) {
      with(binding as AUIMineVestListBinding) {
        vestAdapter.submitList(it)
      }
    }
    with(binding as AUIMineVestListBinding) {
      vestList.adapter = vestAdapter
      vestList.layoutManager = LinearLayoutManager(requireContext())
      // The add area opens the add-vest page.
      addLayout.setOnClickListener {
        requireContext().springUpFragment<AUIMineAddVestFragment>(
          AUIMineAddVestFragment.DEFAULT_CODE
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so vests added or removed on other pages appear when the user comes
    // back.
    viewModel.refreshVestList()
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    return AUIMineVestListBinding.inflate(inflater, container, false)
  }

  companion object {
    internal const val DEFAULT_CODE = 0
  }
}
