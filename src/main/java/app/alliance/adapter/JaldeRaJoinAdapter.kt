/*
 * Lists AIMJaldeRa items as rows from JaldeRaListItemBinding. Each row shows the avatar and
 * nickname, a default marker, and a joined-count line built from the item's count.
 */
package app.alliance.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.JaldeRaListItemBinding
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.user.AIMJaldeRa
import app.uicore.util.StringUtils

internal class JaldeRaJoinAdapter: BaseListAdapter<AIMJaldeRa>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return JaldeRaJoinViewHolder(JaldeRaListItemBinding.inflate(inflater, parent, false))
    }

    class JaldeRaJoinViewHolder(val binding: JaldeRaListItemBinding) : BaseViewHolder<AIMJaldeRa>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, data: AIMJaldeRa?) {
            super.bind(position, data)

            // On a null item, bind returns right after super.bind and resets none of the views, so
            // the row keeps whatever the previous item left in them.
            if (data == null) return

            binding.avatar.loadUserAvatar(data.avatar)
            binding.nameText.text = data.nickName
            // The defaultJaldeRa marker is shown only when the item's init flag is true.
            ViewUtils.setVisible(binding.defaultJaldeRa, data.init)
            // count is passed as the format argument of the string resource, so a count of 3 puts
            // 3 into the resource's text.
            binding.joinedOrg.text = StringUtils.getString(R.string.UserCenter_Me_JoinNumber_State_General,data.count)
        }

    }
}
