/*
 * Shows the installed version, opens the user agreement, privacy and third-party pages, and offers
 * an update when a newer build is published. Each onResume asks the core service for the latest
 * version and hands the answer to an AppVersionCallback built around the activity-scoped
 * SettingViewModel. The lastVersion observer registered in initView then decides whether to show
 * the update dialog.
 */
package mi.ak.auialliance.garviZa.about

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.common.alliance.databinding.AUIMineAboutBinding
import app.common.alliance.mine.viewmodel.AppVersionCallback
import app.common.alliance.mine.viewmodel.SettingViewModel
import app.common.core.CoreManager
import app.common.core.CoreVersionCallback
import mi.ak.uicore.component.base.BaseBindingFragment
import app.uicore.util.AppInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import mi.ak.auialliance.R

/**
 * 关于我们页面
 */
class AUIMineAboutFragment : BaseBindingFragment<ViewBinding>() {

  /**
   * Scoped to the host activity, so other fragments of the same activity share this instance and
   * its data.
   */
  private val viewModel: SettingViewModel by activityViewModels()

  override fun initView() {
    with(binding as AUIMineAboutBinding) {
      versionName.text = "密小盟 V${AppInfo.getVersionName()}"
      userAgreement.setOnClickListener { DefaultWebFactory.openUserAgreementPage(requireContext()) }
      privacy.setOnClickListener { DefaultWebFactory.openUserPrivacyPage(requireContext()) }
      thirdParty.setOnClickListener { DefaultWebFactory.openUserThirdPartyPage(requireContext()) }
      // Tied to viewLifecycleOwner, so the dialog logic stops when this fragment's view is
      // destroyed.
      viewModel.lastVersion.observe(viewLifecycleOwner) {
        // Only a successful request with a strictly higher version code prompts. For example, a
        // reported 121 against an installed 121 shows nothing, while 122 shows the dialog.
        if (it.isRequestSuccess && it.request_version > getAppVersionCode()) {
          MaterialAlertDialogBuilder(requireContext())
            .setTitle("新版本啦")
            .setMessage(
              buildString {
                appendLine(it.requestVersionName)
                append(it.request_log)
              }
            )
            .setPositiveButton(R.string.club_ok) { _, _ ->
              try {
                // A plain ACTION_VIEW intent lets whichever installed app handles request_url open
                // it.
                val intent = Intent().apply {
                  action = Intent.ACTION_VIEW
                  data = Uri.parse(it.request_url)
                }
                startActivity(intent)
              } catch (e: Exception) {
              }
            }
            .setNegativeButton(R.string.club_cancel_holder, null)
            .show()
        }
      }
    }
  }

  /**
   * Runs on every resume, so returning to this page checks for an update again.
   */
  override fun onResume() {
    super.onResume()
    // Ask the core service for the latest published app version
    val model = viewModel
    val coreManager = CoreManager.Holder.INSTANCE
    val callback = AppVersionCallback(model)
    val core = coreManager.mCore
    // Without a core instance no request is made, and the callback receives error code -1 instead.
    if (core == null) {
      callback.onError(-1, "mCore is null")
    } else {
      core.getLastAppVersion(CoreVersionCallback(coreManager, callback))
    }
  }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    return AUIMineAboutBinding.inflate(inflater, container, false)
  }

  companion object {
    internal const val DEFAULT_CODE = 0
  }
}
