/*
 * Hosts the group profile screen and hands its inputs to the activity-scoped
 * GroupProfileViewModel. In initView it reads the organization and group ids from intent extras,
 * stores them along with an optional invite extra, and only then requests the profile info.
 * Fragments are placed in the container named by controllerId and added through FragmentHelper.
 * Callers launch it with start, whose bundle must carry "alliance_id" and "group_id".
 */
package mi.ak.auialliance.profile.grp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels

import app.group.profile.GroupProfileViewModel

import alliance.ui.binding.GrpProfileBinding

import fragment.FragmentHelper

import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

import java.util.Objects

class AUIGrpProfileActivity : AUIBaseViewBindingActivity<GrpProfileBinding>() {

    /**
     * Scoped to this activity, so fragments using activityViewModels get this same instance with
     * the ids set below.
     */
    private val viewModel: GroupProfileViewModel by viewModels()

    override fun initView() {
        /* ---------------- 入参 ---------------- */
        val orgId   = Objects.requireNonNull(
            intent.getStringExtra("alliance_id"),
            "null orgId in AUIGrpProfileActivity"
        )
        viewModel.mOrgId = orgId

        val groupId = Objects.requireNonNull(
            intent.getStringExtra("group_id"),
            "null groupId in AUIGrpProfileActivity"
        )
        viewModel.mGroupId = groupId

        // Unlike the two ids, this extra is optional and null is stored when it is absent.
        viewModel.joinReason = intent.getStringExtra("invite_user_id")

        // Runs only after both ids are set, since the load needs them.
        viewModel.getGroupProfileInfo()
    }

    override fun getBinding(): GrpProfileBinding {
        return GrpProfileBinding.inflate(layoutInflater)
    }

    override fun controllerId(): Int {
        return R.id.activity_container_profile_grp
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    companion object {
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUIGrpProfileActivity::class.java).apply {
                // With a null bundle the intent carries no extras and initView will throw on the
                // missing ids.
                if (bundle != null) {
                    putExtras(bundle)
                }
            }
            context.startActivity(intent)
        }
    }
}
