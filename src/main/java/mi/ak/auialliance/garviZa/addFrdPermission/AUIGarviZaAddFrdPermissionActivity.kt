/*
 * Shows one switch that controls whether adding friends needs verification for a single alliance,
 * picked by the "alliance_id" extra. initView stores that id in the view model and asks it to load
 * the alliance info. initEvent observes the loaded info, reveals the item and sets the switch
 * quietly. User toggles go back to the view model as updates.
 */
package mi.ak.auialliance.garviZa.addFrdPermission

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import androidx.activity.viewModels
import alliance.ui.binding.AddFrdPermissionBinding
import exception.BusinessException
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import extensions.setVisible
import app.alliance.addfrdpermission.GarviZaAddFrdPermissionVM

class AUIGarviZaAddFrdPermissionActivity : AUIBaseViewBindingActivity<AddFrdPermissionBinding>() {

    val viewModel: GarviZaAddFrdPermissionVM by viewModels()

    override fun getBinding(): AddFrdPermissionBinding {
        return AddFrdPermissionBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        viewModel.orgInfo.observe(this) {
            applyAddFriendInfo(it)
        }


        mBinding.item.setOnSwitchCheckedChangeListener { button, isChecked ->
            onVerifySwitchChanged(button, isChecked)
        }
    }

    override fun initView() {
        // A missing extra throws BusinessException, so this screen only works when opened through
        // start().
        val orgId = intent.getStringExtra("alliance_id")
            ?: throw BusinessException(-1, "null orgId")

        // mOrgId must be set before loadOrgInfo so that the load targets this alliance.
        viewModel.mOrgId = orgId
        viewModel.loadOrgInfo()
    }

    override fun onFragmentAdd() {
        super.onFragmentAdd()
    }

    private fun applyAddFriendInfo(info: AIMAllianceInfo) {
         mBinding.item.setVisible(true)

        info.friendAddVerify.let {
            // Setting the switch without an event keeps the listener from sending the loaded value
            // straight back as an update.
            mBinding.item.setSwitchCheckedNoEvent(it)
        }
    }

    private fun onVerifySwitchChanged(button: CompoundButton, checked: Boolean) {
        viewModel.updateFriendAddVerify(checked)
    }

    companion object {

        fun start(context: Context, orgId: String) {
            val intent = Intent(context, AUIGarviZaAddFrdPermissionActivity::class.java)
            // The key must match the "alliance_id" read in initView.
            intent.putExtra("alliance_id", orgId)
            context.startActivity(intent)
        }
    }

}
