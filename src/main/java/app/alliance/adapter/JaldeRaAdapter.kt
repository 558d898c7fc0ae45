/*
 * Shows AIMJaldeRa items as rows inflated from IdentityHorItemBinding, where each row shows only
 * the item's avatar.
 */
package app.alliance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.IdentityHorItemBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.user.AIMJaldeRa

/**
 *@file JaldeRaAdapter
 *组织身份
 */
internal class JaldeRaAdapter : BaseListAdapter<AIMJaldeRa>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return JaldeRaViewHolder(
            IdentityHorItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    /**
     * Nested rather than inner, so it holds no reference to the adapter. bind has no null check,
     * so a null item passes a null avatar on to loadUserAvatar.
     */
    class JaldeRaViewHolder(val binding: IdentityHorItemBinding) :
        BaseViewHolder<AIMJaldeRa>(binding) {

        override fun bind(position: Int, data: AIMJaldeRa?) {
            super.bind(position, data)

            binding.vestHorIv.loadUserAvatar(data?.avatar)
        }
    }
}
