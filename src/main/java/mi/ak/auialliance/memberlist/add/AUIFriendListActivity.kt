/*
 * Lets the user pick friends to invite into a group. The org and group ids from the intent go into
 * FriendListViewModel, and FriendListFragment is hosted in fl_container. The view model's selected
 * count is observed to enable and label the title bar's confirm button. A click on that button
 * calls confirmInvite(true) only while the button is enabled.
 */
package mi.ak.auialliance.memberlist.add

import android.content.Context
import android.content.Intent
import android.view.View

import memberlist.add.vm.FriendListViewModel

import mi.ak.auialliance.R
import app.uicore.util.StringUtils

import alliance.ui.binding.FriendListBinding

import friendlist.FriendListFragment

class AUIFriendListActivity : mi.ak.uicore.component.base.AUIBaseViewBindingActivity<FriendListBinding>() {

    companion object {
        fun start(context: Context, orgId: String, groupId: String) {
            val intent = Intent(context, AUIFriendListActivity::class.java).apply {
                putExtra("orgId", orgId)
                putExtra("groupId", groupId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily, so the first caller among parseBundleData, initTitleBar and initEvent
     * obtains the instance.
     */
    private val viewModel by lazy {
        getViewModel(FriendListViewModel::class.java)
    }
    override fun getBinding() = FriendListBinding.inflate(layoutInflater)

    override fun getEnterAnim(): Int {
        return R.anim.window_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.window_bottom_out
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Requests a fresh selected count; it reaches the confirm button through the observer
        // registered in initEvent.
        viewModel.updateSelectedCount()
    }

    override fun initView() {
        // 将 Fragment 添加到容器
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, FriendListFragment.newInstance())
                .commit()
        }

        binding.titleBar.rightButton.setOnClickListener { onConfirmClicked(it) }
    }

    override fun parseBundleData() {
        // Missing extras become empty strings.
        val orgId = intent?.getStringExtra("orgId").orEmpty()
        val groupId = intent?.getStringExtra("groupId").orEmpty()
        viewModel.setOrgAndGroup(orgId, groupId)
    }

    override fun initEvent() {
        viewModel.getSelectedCount().observe(this) { count ->
            updateConfirmButton(count)
        }
    }

    private fun updateConfirmButton(count: Int?) {
        // Enabled unless the count is exactly 0: count 3 gives an enabled "Confirm(3)", and count
        // 0 gives a disabled plain "Confirm".
        binding.titleBar.rightButton.isEnabled = count == null || count != 0
        val text = if (count == null || count != 0) {
            "${StringUtils.getString(R.string.Confirm)}($count)"
        } else {
            StringUtils.getString(R.string.Confirm)
        }
        binding.titleBar.setRightButtonText(text)
    }

    private fun onConfirmClicked(view: View) {
        // The enabled state is checked here as well as being set on the button.
        if (binding.titleBar.rightButton.isEnabled) {
            // 触发确认邀请
            viewModel.confirmInvite(true)
        }
    }

}
