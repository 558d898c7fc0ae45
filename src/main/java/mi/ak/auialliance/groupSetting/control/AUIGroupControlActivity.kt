/*
 * Reads the group id and an owner flag from the intent into a view model and initialises it. It
 * fetches group info from the server only when the view model asks for it, and the callback is
 * given the view model. It then observes info and sets up a ViewPager2 whose tabs are built by
 * TabLayoutMediator. The observer, the pager adapter and the tab configurator all receive the
 * activity, and getViewModel returns the same view model instance.
 */
package mi.ak.auialliance.groupSetting.control

import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import app.kit.alliance.databinding.AuiconversationActivityGroupControlBinding
import app.kit.alliance.setting.control.GroupControlPagerAdapter
import app.kit.alliance.setting.control.GroupControlStateObserver
import app.kit.alliance.setting.control.GroupControlTabConfigurator
import app.kit.alliance.setting.control.vm.GroupControlCallback
import app.kit.alliance.setting.control.vm.GroupControlViewModel
import app.kit.core.im.IMClient
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupControlActivity: AUIBaseViewBindingActivity<AuiconversationActivityGroupControlBinding>() {


    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel: GroupControlViewModel by viewModels()



    override fun inflateBinding(): AuiconversationActivityGroupControlBinding {
        return AuiconversationActivityGroupControlBinding.inflate(layoutInflater, null, false)
    }

    override fun loadData() {

        viewModel.groupId = intent.extras?.getString("group_id")
        // The value is false when the key is absent, and the elvis operator also gives false when
        // extras is null.
        viewModel.isGroupOwner = intent.extras?.getBoolean("is_group_owner", false) ?: false

        // This is called only after both fields are set, so it sees this intent's values. A null
        // groupId is passed on unchanged.
        viewModel.initViewModelData()
        if (viewModel.requestDetailFromSvr()) {
            IMClient.instance.groupService.getGroupInfo(viewModel.groupId, GroupControlCallback(viewModel))
        }

        viewModel.info.observe(this, GroupControlStateObserver(this))

        // The adapter must be set before attach(), because TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter.
        binding.activityGroupControlViewpager2.adapter = GroupControlPagerAdapter(this)

        TabLayoutMediator(binding.activityGroupControlTabLayout, binding.activityGroupControlViewpager2, GroupControlTabConfigurator(this)).attach()
    }

    fun getViewModel(): GroupControlViewModel {return viewModel}




}
