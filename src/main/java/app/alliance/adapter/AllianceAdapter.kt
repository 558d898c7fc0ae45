/*
 * Binds a list of AIMAllianceInfo items to rows inflated from JaldeRaJoinBinding. createViewHolder
 * builds one inner holder per row, and each bind call fills the cover, name, avatar and
 * description from the item at that position.
 */
package app.alliance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.JaldeRaJoinBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import image.ImageLoader
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo

internal class AllianceAdapter : BaseListAdapter<AIMAllianceInfo>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return AllianceViewHolder(JaldeRaJoinBinding.inflate(inflater, parent, false))
    }

    inner class AllianceViewHolder(val mBinding: JaldeRaJoinBinding) :
        BaseViewHolder<AIMAllianceInfo>(mBinding) {

        override fun bind(position: Int, data: AIMAllianceInfo?) {
            super.bind(position, data)
            // A null item and a null or empty cover both take this branch, so a row with no cover
            // shows the bundled default drawable rather than the image left from the item it
            // showed before.
            if (data?.cover.isNullOrEmpty()) {
                mBinding.orgCover.setImageResource(R.drawable.auicore_default_alliance_cover)
            } else {
                ImageLoader.load(mBinding.orgCover, data?.cover)
            }
            mBinding.orgName.text = data?.orgName
            mBinding.orgAvatar.loadAllianceAvatar(data?.avatar)
            mBinding.orgDesc.text = data?.desc
        }
    }

}
