/*
 * Renders a list of AIMAllianceInfo rows, each inflated from OrgListItemBinding and showing only
 * the alliance avatar. createViewHolder makes one AllianceViewHolder per row, and its bind either
 * sets a bundled default image or loads the avatar with rounded corners.
 */
package alliance.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import image.ImageLoader
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.OrgListItemBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import app.uicore.util.DensityUtil

class AllianceAdapter : BaseListAdapter<AIMAllianceInfo>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding: OrgListItemBinding = OrgListItemBinding.inflate(inflater, parent, false )
        return AllianceViewHolder(binding)
    }

    class AllianceViewHolder(val binding: OrgListItemBinding): BaseViewHolder<AIMAllianceInfo>(binding) {

        override fun bind(position: Int, data: AIMAllianceInfo?) {
            super.bind(position, data)

            // A null item and a null or empty avatar both take the default drawable, so
            // loadRounded only receives a non-empty avatar, with an 8 dp corner radius converted
            // to pixels.
            if (data?.avatar.isNullOrEmpty()) {
                binding.content.setImageResource(R.drawable.auicore_default_alliance_avatar)
            } else {
                ImageLoader.loadRounded(
                    binding.content,
                    data?.avatar,
                    DensityUtil.dp2px(8.0f)
                )
            }
        }
    }
}
