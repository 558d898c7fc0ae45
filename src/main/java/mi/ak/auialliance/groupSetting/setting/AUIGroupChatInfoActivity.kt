/*
 * Hosts the group chat info screen. On setup it gets an activity-scoped GroupChatInfoViewModel,
 * copies the "group_id" and "alliance_id" extras into it, and shows each non-null error it emits
 * as a toast. Fragments that get the same view model through activity scope see these ids. Screens
 * are placed in the container returned by controllerId through FragmentHelper.addFragment.
 */
package mi.ak.auialliance.groupSetting.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import alliance.ui.binding.GroupChatInfoBinding
import app.groupsetting.GroupChatInfoViewModel
import fragment.FragmentHelper
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupChatInfoActivity : AUIBaseViewBindingActivity<GroupChatInfoBinding>() {

    private lateinit var mActivityVM: GroupChatInfoViewModel

    override fun initView() {
        mActivityVM = ViewModelProvider(this)[GroupChatInfoViewModel::class.java]
        // Both ids stay null when the intent carries no extras; nothing here checks them.
        mActivityVM.groupId = intent.extras?.getString("group_id")
        mActivityVM.orgId = intent.extras?.getString("alliance_id")

        mActivityVM.errorInfo.observe(this@AUIGroupChatInfoActivity) {
            it?.apply {
                topDarkToastError(msg)
            }
        }
    }

    override fun getBinding() = GroupChatInfoBinding.inflate(layoutInflater)

    override fun controllerId() = R.id.group_info_activity_fragment_container
    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this@AUIGroupChatInfoActivity)
    }


    companion object {
        /**
         * A null bundle starts the screen with no group or alliance id.
         */
        fun start(context: Context, extras: Bundle?) {
            val intent = Intent(context, AUIGroupChatInfoActivity::class.java).apply {
                extras?.apply {
                    putExtras(this)
                }
            }
            context.startActivity(intent)
        }
    }
}
