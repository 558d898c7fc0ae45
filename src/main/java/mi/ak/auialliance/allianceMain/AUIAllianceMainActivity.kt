/*
 * Runs the alliance main screen, a view-binding activity that passes its view model and navigation
 * host id to the base class through overrides. The companion start launches it in a fresh task and
 * forwards the caller's extras plus an optional register flag. initData then routes on those
 * extras. With no extras, it reopens the organization id saved in shared preferences. With a
 * conversation or message router and an orgId, it passes the whole bundle to the chat service's
 * enterUnion call.
 */
package mi.ak.auialliance.allianceMain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import mi.ak.auialliance.R
import mi.ak.auialliance.allianceMain.viewmodel.AUIAllianceMainViewModel
import mi.ak.auialliance.databinding.AuiallianceActivityMainBinding
import mi.ak.uicore.AUIAllianceJumpUtils
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.BaseViewModelHolder
import mi.ak.uicore.component.base.bean.NoticeRouter
import mi.ak.uicore.storage.SPStorage

class AUIAllianceMainActivity : AUIBaseViewBindingActivity() {

  /**
   * Created lazily on first access, so the ViewModelProvider lookup runs after the activity
   * exists; getViewModel returns this same instance.
   */
  val mMainViewModel: AUIAllianceMainViewModel by lazy { ViewModelProvider(this).get(AUIAllianceMainViewModel::class.java) }

  companion object {
    /**
     * Starts this activity as the root of a new task.
     */
    fun start(context: Context, isFromRegister: Boolean = false, params: Bundle? = null) {
      Intent(context, AUIAllianceMainActivity::class.java).apply {
        params?.let {
          it.getString("router")
          putExtras(it)
        }
        // Only written when true; readers treat a missing key as false.
        if (isFromRegister) putExtra("isFromRegister", true)
        // NEW_TASK allows a non-activity context to start it, and CLEAR_TASK finishes whatever the
        // task already held, leaving this activity as its root.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }.let {
        context.startActivity(it)
      }
    }
  }

  override fun createViewBinding() = AuiallianceActivityMainBinding.inflate(layoutInflater)

  override fun getViewModel(): BaseViewModelHolder {
    return mMainViewModel
  }

  override fun getNavHostViewId() = R.id.activity_alliance_main

  override fun initObserver() {
    mMainViewModel.mainLiveData.observe(this) { }

    mMainViewModel.eventLiveData.observe(this) { }
  }

  override fun initData() {
    val currentIntent = intent
    val bundle = currentIntent?.extras
    // A register start always has extras, so it skips the saved-organization branch and, with no
    // router, does nothing here.
    if (bundle == null) {
      // No routing extras: re-enter the last saved organization
      (SPStorage.getInstance().preferences.getString("key_org_id", "")).let {
        // An empty id, which is also the default when key_org_id was never stored, enters nothing.
        if (it.isNotEmpty()) {
          AUIAllianceJumpUtils.enterOrganization(it, 0)
        }
      }
    } else {
      currentIntent.extras?.let {
        it.getString("router")
        val router = it.getString("router")
        // Any other router value, including a missing one, leads to no action.
        if (router == NoticeRouter.RouterConversation.name || router == NoticeRouter.RouterMessage.name) {
          val s = it.getString("orgId")
          if (!s.isNullOrEmpty()) {
            AUIAllianceJumpUtils.callService("AUIChatService", "enterUnion", it)
          }
        }
      }
    }
  }

}
