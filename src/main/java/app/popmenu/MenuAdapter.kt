/*
 * Adapts MenuAction entries to pop-menu rows. Each holder inflates a PopMenuItemBinding, and each
 * bind fills its icon and label from the action's resource ids.
 */
package app.popmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.uicore.component.base.bean.MenuAction
import ui.binding.PopMenuItemBinding

class MenuAdapter : BaseListAdapter<MenuAction>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = PopMenuItemBinding.inflate(inflater, parent, false)
        return MenuViewHolder(binding)
    }

    internal inner class MenuViewHolder(private val binding: PopMenuItemBinding) :
        BaseViewHolder<MenuAction>(binding) {

        override fun bind(position: Int, data: MenuAction) {
            super.bind(position, data)
            binding.icon.setImageResource(data.iconResId)
            // setText with an Int looks up a string resource, so titleId must be a valid string
            // id.
            binding.label.setText(data.titleId)
        }
    }
}
