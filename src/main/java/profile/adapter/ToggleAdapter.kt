/*
 * Shows MoreOperation entries as rows with a toggle, an icon and a title, using one layout for all
 * rows. On bind, the item's enable flag sets the enabled state of both the toggle and the icon,
 * and also chooses which icon image is shown.
 */
package profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import app.operation.MoreOperation
import conversation.binding.MoreOperationBinding

class ToggleAdapter : BaseListAdapter<MoreOperation>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = MoreOperationBinding.inflate(inflater, parent, false)
        return ToggleHolder(binding)
    }

    inner class ToggleHolder(val binding: MoreOperationBinding) : BaseViewHolder<MoreOperation>(binding) {
        override fun bind(position: Int, data: MoreOperation) {
            super.bind(position, data)
            binding.toggle.isEnabled = data.enable
            binding.icon.isEnabled = data.enable
            // For example, enable false disables both views and shows unResId instead of
            // imageResId.
            val imageRes = if (data.enable) data.imageResId else data.unResId
            binding.icon.setImageResource(imageRes)
            binding.title.setText(data.titleId)
        }
    }
}
