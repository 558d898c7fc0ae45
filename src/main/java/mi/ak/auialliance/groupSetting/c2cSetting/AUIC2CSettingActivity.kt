/*
 * Hosts the one-to-one chat settings screen. `start` launches it with an optional bundle of
 * extras. `initView` copies three of those extras into the activity-scoped C2CSettingViewModel,
 * which fragments shown in the `controllerId` container can share. Any error the view model posts
 * is shown as a dark toast.
 */
package mi.ak.auialliance.groupSetting.c2cSetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import alliance.ui.binding.C2cSettingBinding
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import viewmodel.c2csetting.C2CSettingViewModel

class AUIC2CSettingActivity:AUIBaseViewBindingActivity<C2cSettingBinding>(){
    companion object {
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIC2CSettingActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity, so fragments using activityViewModels get this same instance with
     * the ids set below.
     */
    private val viewModel: C2CSettingViewModel by viewModels()

    override fun initView() {
        // An absent extra leaves the matching id null.
        viewModel.selfId = intent.extras?.getString("alliance_id")
        viewModel.peerId = intent.extras?.getString("userId")
        viewModel.groupId = intent.extras?.getString("conversationId")
        viewModel.errorInfoLiveData.observe(this) { errorInfo ->
            if (errorInfo != null) {
                topDarkToastError(errorInfo.msg)
            }
        }
    }

    override fun getBinding(): C2cSettingBinding {
        return C2cSettingBinding.inflate(layoutInflater)
    }

    override fun controllerId(): Int {
        return R.id.c2c_setting_activity_fragment_container
    }

}
