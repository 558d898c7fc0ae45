/*
 * Shows and edits the settings of a one-to-one chat through C2CSettingViewModel. initView wires
 * each row to a view-model call or a route, observeViewModel fills in the name, avatar and the
 * three switches from the view model's live data, and loadData asks for the friend info and the
 * conversation. The mute and pin switches hand this fragment to callback objects, and the
 * companion's static methods reload the data after a change so the switches follow what was
 * stored.
 */
package mi.ak.auialliance.groupSetting.c2cSetting.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import alliance.ui.binding.C2cSettingMainBinding
import app.alliance2.AllianceRouter
import app.settings.SettingMainCallback
import app.settings.SettingMainRefreshCallback
import app.uicore.util.BannerActions
import app.uicore.util.MainThread
import base.BaseFragment
import mi.ak.auialliance.R
import viewmodel.c2csetting.C2CSettingViewModel

/**
 * Chat C2C setting page: peer name and avatar (tap the name to edit the remark), mute, pin, screenshot
 * alert, complaint, a new group with the peer and the chat's history search.
 */
class AUIC2CSettingMainFragment : BaseFragment<C2cSettingMainBinding>() {

    /**
     * Scoped to the activity, so any fragment of this activity that asks for C2CSettingViewModel
     * the same way gets this instance, and it outlives this fragment's view.
     */
    private val viewModel: C2CSettingViewModel by activityViewModels()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): C2cSettingMainBinding {
        return C2cSettingMainBinding.inflate(inflater, parent, false)
    }

    override fun initView() {
        binding.nameView.setOnClickListener { findNavController().navigate(R.id.AUIC2CSettingEditRemarkFragment) }
        binding.setNoDisturbItem.setOnSwitchCheckedChangeListener { _, checked ->
            viewModel.setRecvOpt(checked, SettingMainCallback(this))
        }
        binding.setPinnedItem.setOnSwitchCheckedChangeListener { _, checked ->
            viewModel.pinConversation(checked, SettingMainRefreshCallback(this))
        }
        binding.punishItem.setOnSwitchCheckedChangeListener { _, checked -> viewModel.setScreenshotSwitch(checked) }
        binding.complaintItem.setOnClickListener {
            // The complaint takes the name as it is shown right now, which is the remark when one
            // is set; a null selfId is sent as an empty string.
            BannerActions.openComplaint(requireContext(), binding.nameView.text.toString(), viewModel.selfId.orEmpty(), viewModel.peerId, null)
        }
        binding.addGroup.setOnClickListener {
            AllianceRouter.openCreateAndChooseMembers(viewModel.selfId, arrayListOf(viewModel.peerId.orEmpty()))
        }
        binding.searchMsgItem.setOnClickListener { AllianceRouter.openChatSearch(null, viewModel.peerId, 0) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.friendInfoLiveData.observe(viewLifecycleOwner) { info ->
            if (info == null) return@observe
            // The remark wins unless it is null or empty: with remark "Boss" the row shows "Boss",
            // and with remark "" it shows userFriendName.
            binding.nameView.text = if (info.remark.isNullOrEmpty()) info.userFriendName else info.remark
            binding.mainAvatar.loadUserAvatar(info.userFriendAvatar)
        }
        viewModel.conversationData.observe(viewLifecycleOwner) { conversation ->
            if (conversation == null) return@observe
            // Any recvOpt other than 0 counts as muted, so 0 shows the switch off and 1 or 2 shows
            // it on.
            binding.setNoDisturbItem.setSwitchCheckedNoEvent(conversation.recvOpt.toInt() != 0)
            binding.setPinnedItem.setSwitchCheckedNoEvent(conversation.isPinned)
            binding.punishItem.setSwitchCheckedNoEvent(conversation.screenshot)
        }
    }

    override fun loadData() {
        viewModel.loadFriendInfo()
        viewModel.loadConversation()
    }

    companion object {
        /** Mute changed: reload the conversation so the switch shows what the core holds. */
        @JvmStatic
        fun onUpdateSuccess(fragment: AUIC2CSettingMainFragment) {
            fragment.viewModel.loadConversation()
        }

        /** Pin changed: reload the conversation and the friend shown. */
        @JvmStatic
        fun onRefreshSuccess(fragment: AUIC2CSettingMainFragment) {
            // The reload runs later on the main thread, and the fragment may have been removed by
            // then; the isAdded check skips it in that case.
            MainThread.post { if (fragment.isAdded) fragment.loadData() }
        }
    }
}
