package friendapply

import android.view.LayoutInflater
import android.view.ViewGroup
import conversation.binding.ApplyVerifyItemBinding
import extensions.setVisible
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auiconversation.R
import mi.ak.imlib.model.friendship.AIMApplyFriendInfo
import app.uicore.util.StringUtils

class ApplyFriendAdapter : BaseListAdapter<AIMApplyFriendInfo>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return ApplyFriendHolder(ApplyVerifyItemBinding.inflate(inflater, parent, false))
    }

    var itemClickListener2: ((AIMApplyFriendInfo, Int) -> Unit)? = null

    inner class ApplyFriendHolder(val binding: ApplyVerifyItemBinding) :
        BaseViewHolder<AIMApplyFriendInfo>(binding) {
        override fun bind(position: Int, item: AIMApplyFriendInfo) {
            super.bind(position, item)
            binding.ivAvatar.loadUserAvatar(item.userFriendAvatar)
            binding.tvNickname.text = item.userFriendName

            // isApply marks an application this user sent; otherwise it was received.
            binding.tvDesc.text = if (item.isApply) {
                StringUtils.formatString(
                    R.string.PublicComponents_FriendVerification_YouSendFriendApplication_Message_General,
                    item.userFriendName
                )
            } else {
                StringUtils.formatString(
                    R.string.PublicComponents_FriendVerification_YouReceiveFriendApplicationWithoutReason_Message_General,
                    item.userFriendName
                )
            }
            // The postscript row is hidden when msg is null or empty. Its text is still set either
            // way.
            binding.tvMark.setVisible(!item.msg.isNullOrEmpty())
            binding.tvMark.text =
                StringUtils.formatString(R.string.PublicComponents_GroupVerification_Postscript_Message_General, item.msg)

            binding.tvOldMark.setVisible(item.isOldFriend)
            // The label text is only set when shown. A hidden label may keep stale text from a
            // recycled row.
            if (item.isOldFriend) {
                binding.tvOldMark.text =
                    "[${StringUtils.getString(R.string.LeagueManagement_ProfilePage_UsedToBeFrd_Resident_General)}]"
            }

            // Rows are recycled, so the status label, agree button and its click listener are
            // reset before each bind. Otherwise a row could keep the previous item's button or
            // listener. An unknown status leaves both hidden.
            binding.tvStatus.setVisible(false)
            binding.tvAgree.setVisible(false)
            binding.tvAgree.setOnClickListener(null)
            // 0: pending, 1: accepted, 2: expired, 3: invalid
            when (item.status) {
                0 -> {
                    // For a pending entry, an outgoing application gets a disabled waiting label.
                    // An incoming one gets the agree button, which reports the position captured
                    // at bind time.
                    if (item.isApply) {
                        binding.tvStatus.setVisible(true)
                        binding.tvStatus.isEnabled = false
                        binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Wait_Message_General)
                    } else {
                        binding.tvAgree.setVisible(true)
                        binding.tvAgree.setOnClickListener {
                            itemClickListener2?.invoke(item, position)
                        }
                    }
                }
                1 -> {
                    binding.tvStatus.setVisible(true)
                    // Accepted is the only status whose label is enabled.
                    binding.tvStatus.isEnabled = true
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_HavePassed_Message_General)

                }
                2 -> {
                    binding.tvStatus.setVisible(true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_OutOfDate_BtnTitle_General)
                }
                3 -> {
                    binding.tvStatus.setVisible(true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.Invalid)
                }
                else -> {}
            }
        }
    }
}
