/*
 * Runs the screen for adding a group to an alliance. The launch intent carries the alliance
 * record, which goes into a shared view model. initView resets the view model's state to UNCHECK,
 * reads that record, attaches a chooser listener to the embedded fragment, and then observes state
 * changes. The start helper and initView share the "alliance_info" extra key, so the two must
 * change together.
 */
package mi.ak.auialliance.groupAdd

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import alliance.ui.binding.AddGroupBinding
import app.alliance.groupadd.GroupAddStateObserver
import app.alliance.groupadd.GroupAddViewModel
import app.alliance.groupadd.GroupChosenListener
import mi.ak.auialliance.widget.groupChoose.AUIAllianceGroupChosenFragment
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseState

class AUIGroupAddActivity : AUIBaseViewBindingActivity<AddGroupBinding>() {

    private val viewModel: GroupAddViewModel by viewModels()

    override fun getBinding(): AddGroupBinding {
        return AddGroupBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        fun start(
            context: Context,
            info: AIMAllianceInfo
        ) {
            val intent = Intent(context, AUIGroupAddActivity::class.java)
            intent.putExtra("alliance_info", info)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Set before observing: LiveData hands its current value to a new observer, so the
        // observer's first call sees UNCHECK.
        viewModel.state.value = AIMBaseState.UNCHECK

        // A failed read or an object of another type leaves allianceInfo null instead of crashing
        // initView.
        viewModel.allianceInfo = try {
            intent?.extras?.getSerializable("alliance_info") as? AIMAllianceInfo
        } catch (e: Exception) {
            null
        }

        // The listener is attached only if the container holds the chooser fragment; otherwise no
        // chosen event reaches this screen.
        mBinding.content.getFragment<AUIAllianceGroupChosenFragment>()?.also {
            it.mListener = GroupChosenListener(this)
        }

        viewModel.state.observe(this, GroupAddStateObserver(this))
    }


}
