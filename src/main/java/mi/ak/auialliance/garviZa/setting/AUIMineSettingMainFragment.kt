/*
 * Settings screen that shows the user's number, the app version and a list of identities taken
 * from a view model shared with the activity. initView fills the fixed fields and attaches the
 * list adapter. initEvent observes the view model's identity list and wires each row to its
 * action. onResume refreshes the guard rows and asks for the list again, so it reloads whenever
 * this screen returns to the foreground. Before navigating, the identity and create handlers store
 * the chosen identity, or null, in the shared view model.
 */
package mi.ak.auialliance.garviZa.setting

import app.alliance.adapter.JaldeRaJoinAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import alliance.ui.binding.SettingMainBinding
import alliance.create.LeagueQaDialog
import extensions.setVisible
import manager.UserHelper
import mi.ak.auialliance.R
import mi.ak.imlib.model.user.AIMJaldeRa
import app.uicore.util.BannerActions
import app.uicore.util.AppInfo
import app.ui.core.NavigationHelper.Navigator
import app.jaldera.JaldeRaViewModel

class AUIMineSettingMainFragment : BaseFragment<SettingMainBinding>() {
    /**
     * Because the instance is scoped to the activity, a currentJaldeRa set here stays readable
     * after navigating to the detail and add-or-edit screens.
     */
    private val viewModel: JaldeRaViewModel by activityViewModels()

    private val jaldeRaAdapter = JaldeRaJoinAdapter().apply {
        setOnItemClickListener { view: View?, pos: Int, item: AIMJaldeRa? ->
            onIdentityItemClick(view, pos, item)
        }
    }


    override fun initView() {
        // 设置用户编号
        mBinding.mixiaomengIdLayout.setRightTitle(UserHelper.getCurrentUserInfo()?.userNo)
        // 设置域信息的列表
        mBinding.jaldeRaListRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = jaldeRaAdapter
        }
        //设置公共版本号
        mBinding.aboutLayout.setRightTitle("V"+AppInfo.getVersionName())

    }

    override fun initEvent() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // mBinding is only touched while the view exists.
        viewModel.orgIdentities.observe(viewLifecycleOwner) {
            updateIdentityList(it)
        }

        // This row and guardE2eeUnopenedLayout open the same E2EE screen.
        mBinding.setGuardE2eeOpenLayout.setOnClickListener(::onPrimaryItemClick)
        mBinding.tvJaldeRaHelp.setOnClickListener(::showIdentityQaDialog)
        mBinding.createJaldeRaLayout.setOnClickListener(::onCreateIdentityClick)
        mBinding.guardE2eeUnopenedLayout.setOnClickListener(::onSecondaryItemClick)
        mBinding.securityLayout.setOnClickListener(::onLastItemClick)
        mBinding.feedbackLayout.setOnClickListener(::onTertiaryItemClick)
        mBinding.aboutLayout.setOnClickListener(::onAboutClick)
        mBinding.generalSettingLayout.setOnClickListener(::onGeneralSettingClick)
    }

    private fun onIdentityItemClick(view: View?, pos: Int, item: AIMJaldeRa?) {
        viewModel.currentJaldeRa = item
        Navigator.navigate(mActivity, R.id.AUIJaldeRaDetailFragment)
    }

    // 根据守护是否开启切换显示的布局
    fun updateGuardLayout() {
        if (UserHelper.isGuardEnabled()){
            mBinding.guardE2eeOpenedLayout.visibility = View.VISIBLE
            mBinding.guardE2eeUnopenedLayout.visibility = View.GONE
        }else{
            mBinding.guardE2eeOpenedLayout.visibility = View.GONE
            mBinding.guardE2eeUnopenedLayout.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Guard state is read on every resume, not once in initView, so the visible row follows
        // the current UserHelper value.
        updateGuardLayout()
        //更新域身份列表
        viewModel.getJaldeRaList()
    }

    private fun updateIdentityList(list: List<AIMJaldeRa?>?) {
        // The create row hides only at three or more items. For example, null or empty shows only
        // the create row, two items show both, and three items show only the list.
        if (list.isNullOrEmpty()) {
            mBinding.jaldeRaListRv.setVisible(false)
            mBinding.createJaldeRaLayout.setVisible(true)
        } else if (list.size >= 3) {
            mBinding.jaldeRaListRv.setVisible(true)
            mBinding.createJaldeRaLayout.setVisible(false)
        } else {
            mBinding.jaldeRaListRv.setVisible(true)
            mBinding.createJaldeRaLayout.setVisible(true)
        }
        // Runs on every branch, including a null list.
        jaldeRaAdapter.setItems(list)
    }

    private fun showIdentityQaDialog(view: View?) {
        val dialog = LeagueQaDialog(R.string.UserCenter_Me_IdentityQA_Title_General, R.string.UserCenter_Me_IdentityQA_Resident_General, R.string.UserCenter_Me_IdentityQAExample_Resident_General)
        // The list is requested again when the help dialog closes.
        dialog.setDismissCallback{viewModel.getJaldeRaList()}
        dialog.showIfNotStateSaved(childFragmentManager)
    }

    private fun onCreateIdentityClick(view: View?) {
        // Cleared so the add-or-edit screen does not receive an identity left over from an earlier
        // tap on a list item.
        viewModel.currentJaldeRa = null
        Navigator.navigate(mActivity, R.id.AUIJaldeRaAddOrEditFragment)
    }

    private fun onPrimaryItemClick(view: View?) {
        BannerActions.openE2EE(requireContext())
    }

    private fun onSecondaryItemClick(view: View?) {
        BannerActions.openE2EE(requireContext())
    }

    private fun onLastItemClick(view: View?) {
        BannerActions.openSecurity(requireContext())
    }

    private fun onTertiaryItemClick(view: View?) {
        BannerActions.openFeedback(requireContext())
    }

    private fun onAboutClick(view: View) {
        Navigator.navigate(mActivity, R.id.AUIMineAboutFragment)
    }

    private fun onGeneralSettingClick(view: View) {
        Navigator.navigate(mActivity, R.id.AUIMineSettingGeneralFragment)
    }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SettingMainBinding {
        // attachToParent is false because the fragment host adds the returned view to the
        // container.
        return SettingMainBinding.inflate(inflater, container, false)
    }
}
