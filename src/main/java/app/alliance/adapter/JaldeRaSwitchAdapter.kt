/*
 * Renders AIMJaldeRa items as cards from JaldeRaItemBinding, using the item's current and init
 * flags to set the border and to choose between a default label and a current-item icon, alongside
 * avatar, nickname and a count-based description.
 */
package app.alliance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.JaldeRaItemBinding
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.user.AIMJaldeRa
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils

internal class JaldeRaSwitchAdapter : BaseListAdapter<AIMJaldeRa>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return JaldeRaSwitchViewHolder(
            JaldeRaItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class JaldeRaSwitchViewHolder(val binding: JaldeRaItemBinding) :
        BaseViewHolder<AIMJaldeRa>(binding) {

        override fun bind(position: Int, data: AIMJaldeRa?) {
            super.bind(position, data)

            if (data == null) return

            binding.container.setStroke(
                if (data.current) 1.5F else 1.0F,
                ColorUtils.getColor(if (data.current) R.color.FillPrimary6 else R.color.FillGray4)
            )
            binding.avatar.loadUserAvatar(data.avatar)
            binding.nicknameText.text = data.nickName
            // Visibility follows nickId while the text follows count, so an empty nickId hides the
            // line whatever the count; a count of zero or less gives the fixed fallback text.
            ViewUtils.setVisible(binding.tvDesc, data.nickId.isNotEmpty())
            binding.tvDesc.text = if (data.count > 0) StringUtils.getString(
                R.string.UserCenter_Me_JoinNumber_State_General,
                data.count
            ) else "暂未加入联盟"
            // init and current shows only ivCurrent, init alone only tvDefault, current alone only
            // ivCurrent, neither hides both; each path sets both views, so a recycled card keeps
            // no stale label.
            if (data.init) {
                if (data.current) {
                    ViewUtils.setVisible(binding.tvDefault, false)
                    ViewUtils.setVisible(binding.ivCurrent, true)
                } else {
                    ViewUtils.setVisible(binding.tvDefault, true)
                    ViewUtils.setVisible(binding.ivCurrent, false)
                }
            } else {
                ViewUtils.setVisible(binding.tvDefault, false)
                ViewUtils.setVisible(binding.ivCurrent, data.current)
            }
        }

    }
}
