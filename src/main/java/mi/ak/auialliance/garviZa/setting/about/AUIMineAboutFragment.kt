/*
 * Shows the app name and version on an about screen, asks the activity-shared view model for the
 * latest release, and links three rows to agreement pages. initView runs three steps in order:
 * write the version text and start the fetch, bind the agreement rows, then observe latestVersion.
 * The update row gets a click listener only after non-null update info is emitted. Its tap then
 * either opens the update dialog or shows a no-new-version toast.
 */
package mi.ak.auialliance.garviZa.setting.about

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import alliance.ui.binding.AboutFragmentBinding
import app.minesetting.MineSettingViewModel
import base.BaseFragment
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils
import update.UpdateManager
import mi.ak.auialliance.R
import mi.ak.imlib.model.update.AIMUpdateInfo

class AUIMineAboutFragment : BaseFragment<AboutFragmentBinding>() {

    /**
     * Scoped to the host activity, so any fragment of that activity using activityViewModels
     * shares this instance and its latestVersion data.
     */
    val viewModel: MineSettingViewModel by activityViewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AboutFragmentBinding {
        return AboutFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        showVersionInfo()
        bindClickListeners()
        observeUpdateInfo()
    }

    @SuppressLint("SetTextI18n")
    fun showVersionInfo() {
        binding.versionText.text = "${StringUtils.getString(R.string.Akeyclub)} V${viewModel.getAppVersionName2()}"
        // The result is not returned here; it arrives later through latestVersion, which
        // observeUpdateInfo subscribes to.
        viewModel.fetchLatestVersion()
    }

    fun observeUpdateInfo() {
        viewModel.latestVersion.observe(viewLifecycleOwner) { info ->
            onUpdateInfo(info)
        }
    }

    private fun onUpdateInfo(info: AIMUpdateInfo?) {
        // A null emission keeps whatever listener the update row already had.
        if (info == null) return
        val hasNewVersion = UpdateManager.instance.isNewerVersion(info.version ?: "")
        // Each emission replaces the listener, so a tap uses the newest info and the newer-version
        // result worked out when that info arrived, not at tap time.
        binding.updateItem.setOnClickListener {
            onUpdateClick(hasNewVersion, info, it)
        }
    }

    private fun onUpdateClick(hasNewVersion: Boolean, info: AIMUpdateInfo, it: View?) {
        if (hasNewVersion) {
            UpdateManager.instance.showUpdateDialog(info, true)
        } else {
            showToast(R.string.UserCenter_EditionInfor_NotFindNewEdition_Toast_General)
        }
    }

    fun bindClickListeners() {
        binding.userAgreementItem.setOnClickListener { onFirstItemClick(it) }
        binding.privacyItem.setOnClickListener { onSecondItemClick(it) }
        binding.thirdPartyItem.setOnClickListener { onThirdItemClick(it) }
    }

    private fun onFirstItemClick(view: View) {
        BannerActions.openUserAgreement(requireContext())
    }

    private fun onSecondItemClick(view: View) {
        BannerActions.openPrivacy(requireContext())
    }

    private fun onThirdItemClick(view: View) {
        BannerActions.openThirdPartAgreement(requireContext())
    }
}
