/*
 * Binds one friend row with a checkbox and toggles selection when the row is clicked. Clicking a
 * forbidden friend shows a toast instead of selecting it. Selection lives on the friend object
 * itself, so bind reads it back and a recycled row shows the right state.
 */
package app.friend.select

import android.view.View
import alliance.ui.binding.FriendListItemBinding
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.friendship.AIMFriendInfo

class FriendViewHolder(private val binding: FriendListItemBinding) :
    BaseViewHolder<AIMFriendInfo>(binding) {
    override fun onItemClicked(v: View) {
        item?.let {
            if (it.isForbidden) {
                toastRes(R.string.PublicComponents_Abandon_Account_BtnTitle_General)
            } else {
                // Only the model flag and this checkbox change here. Any later rebind restores the
                // checkbox from isSelected.
                it.isSelected = !it.isSelected
                binding.checkBox.isChecked = it.isSelected
            }
        }
    }

    override fun bind(position: Int, item: AIMFriendInfo) {
        super.bind(position, item)

        setClickDisabled(item.isShowDisable)

        /*
            isSelected      isShowDisable   checkbox 的状态
            ------------------------------------------
            true           true             disable + checked
            false          true             disable + checked
            false          false            enable + unchecked
            true           false            enable + checked
            isForbidden    ----             disable + unchecked
        */

        if (item.isForbidden) {
            // isForbidden is checked first, so a forbidden friend shows unchecked and disabled
            // even when isShowDisable or isSelected is true.
            binding.checkBox.isEnabled = false
            binding.checkBox.isChecked = false
        } else if (item.isShowDisable) {
            binding.checkBox.isEnabled = false
            binding.checkBox.isChecked = true
        } else {
            binding.checkBox.isEnabled = true
            binding.checkBox.isChecked = item.isSelected
        }

        binding.avatarImage.loadUserAvatar(item.userFriendAvatar)
        binding.nameText.text = item.name
    }
}
