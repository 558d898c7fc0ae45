package mi.ak.auialliance.groupAdd

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import shared.sdk.alliance.binding.ActivityAddGroupBinding
import shared.sdk.alliance.groupadd.GroupAddStateObserver
import shared.sdk.alliance.groupadd.GroupAddViewModel
import shared.sdk.alliance.groupadd.GroupChosenListener
import mi.ak.auialliance.widget.groupChoose.AUIAllianceGroupChosenFragment
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseState

class AUIGroupAddActivity : AUIBaseViewBindingActivity<ActivityAddGroupBinding>() {

    private val viewModel: GroupAddViewModel by viewModels()

    override fun createViewBinding(): ActivityAddGroupBinding {
        return ActivityAddGroupBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(
            context: Context,
            info: AIMAllianceInfo
        ) {
            val intent = Intent(context, AUIGroupAddActivity::class.java)
            // The key "alliance_info" must match the one read back with getSerializable in
            // initData.
            intent.putExtra("alliance_info", info)
            context.startActivity(intent)
        }
    }

    override fun loadData() {
        viewModel.state.j(AIMBaseState.UNCHECK)

        // A missing extra, a wrong type, or a failure while reading it leaves allianceInfo null
        // instead of crashing the screen.
        viewModel.allianceInfo = try {
            intent?.extras?.getSerializable("alliance_info") as? AIMAllianceInfo
        } catch (e: Exception) {
            null
        }

        // If the container holds no fragment, no chosen-group listener is attached.
        binding.content.getFragment<AUIAllianceGroupChosenFragment>()?.also {
            it.mListener = GroupChosenListener(this)
        }

        viewModel.state.e(this, GroupAddStateObserver(this))
    }


}
