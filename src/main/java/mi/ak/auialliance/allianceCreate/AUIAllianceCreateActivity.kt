/*
 * Hosts the alliance creation screen. The static start method launches it with a bare intent that
 * carries no extras. The base activity receives a binding inflated from the create layout. Since
 * initViews does nothing here, the screen's content comes entirely from that layout.
 */
package mi.ak.auialliance.allianceCreate

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import common.feature.alliance.databinding.AllianceCreateBinding
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIAllianceCreateActivity: AUIBaseViewBindingActivity<AllianceCreateBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, AUIAllianceCreateActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.id.activity_alliance_create
    }

    override fun createBinding(): AllianceCreateBinding {
        // The layout is inflated with no parent and is not attached, and the returned binding's
        // root is the whole inflated layout.
        return AllianceCreateBinding.bind(
            layoutInflater.inflate(
                R.layout.auialliance_activity_create,
                null,
                false
            )
        )
    }

    override fun initViews() {

    }
}
