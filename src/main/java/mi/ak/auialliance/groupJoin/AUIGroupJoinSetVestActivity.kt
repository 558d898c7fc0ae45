/*
 * Asks the user for join details before moving on to the next step. Launch extras fill public
 * fields, the reason field is shown only when applying to join, and NextStepClickListener receives
 * this activity so it can use those fields.
 */
package mi.ak.auialliance.groupJoin

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.viewbinding.ViewBinding

import alliance.ui.binding.AuigroupActivityJoinSetVestBinding
import app.alliance.groupjoin.NextStepClickListener

import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupJoinSetVestActivity : AUIBaseViewBindingActivity<ViewBinding>() {

    var groupId: String? = null
    /**
     * Defaults to true, and start never sets "isApplyJoinGroup", so launches through start always
     * show the reason field.
     */
    var applyJoinGroup = true
    /**
     * Stays -1 only when there are no extras at all. A present bundle without the key makes getInt
     * return 0.
     */
    var groupType = -1
    var joinType = -1

    override fun getBinding(): ViewBinding {
        return AuigroupActivityJoinSetVestBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.extras?.let {
            groupId = it.getString("group_id")
            applyJoinGroup =
                it.getBoolean("isApplyJoinGroup", true)
            groupType = it.getInt("group_type")
            joinType = it.getInt("join_type")
        }
        // GONE removes the reason field from the layout as well as hiding it.
        if (applyJoinGroup) {
            (mBinding as AuigroupActivityJoinSetVestBinding).activityGroupJoinSetVestReasonEt.visibility = View.VISIBLE
        } else {
            (mBinding as AuigroupActivityJoinSetVestBinding).activityGroupJoinSetVestReasonEt.visibility = View.GONE
        }
        (mBinding as AuigroupActivityJoinSetVestBinding).activityGroupJoinSetVestNextStep
            .setOnClickListener(NextStepClickListener(this))
    }

    companion object {
        @JvmStatic
        fun start(context: Context, groupId: String, groupType: Int) {
            val intent = Intent(context, AUIGroupJoinSetVestActivity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_type", groupType)
            context.startActivity(intent)
        }
    }
}
