/*
 * Opens a settings screen that inflates its layout and reports a fragment container id through
 * controllerId. initView sets up nothing itself, and start() launches the screen with no extras.
 */
package mi.ak.auialliance.garviZa.setting

import android.content.Context
import android.content.Intent
import alliance.ui.binding.ActivitySettingBinding
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIMineSettingActivity : AUIBaseViewBindingActivity<ActivitySettingBinding>() {

    override fun getBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun onFragmentAdd() {
        super.onFragmentAdd()
    }

    /**
     * Returns the id of the fragment container in the setting layout.
     */
    override fun controllerId(): Int {
       return R.id.activity_fragment_container_setting
    }

    companion object {
        fun start(context: Context){
            val intent = Intent(context, AUIMineSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
