/*
 * Binds one AIMOrgResourceInfo row: it shows orgName and expireTime formatted as yyyy-MM-dd. It
 * rounds only the top corners of the first row and the bottom corners of the last row.
 */
package orgselect

import alliance.ui.binding.ChooseBoughtResourceBinding
import android.annotation.SuppressLint
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.alliance.AIMOrgResourceInfo
import app.uicore.util.DateUtils2

class OrgResourceViewHolder(
    private val binding: ChooseBoughtResourceBinding,
    private val dataList: List<AIMOrgResourceInfo>,
) : BaseViewHolder<AIMOrgResourceInfo>(binding) {

    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, dataItem: AIMOrgResourceInfo?) {
        super.bind(position, dataItem)

        if (dataItem == null) {
            return
        }

        // The radius is reset to zero first because holders are reused. In a one-item list, both
        // the top and bottom radii become 12.
        binding.chooseBoughtLayout.setRadius(0f)

        if (position == 0) {
            binding.chooseBoughtLayout.setRadiusTop(12f)
        }
        if (position == dataList.size-1) {
            binding.chooseBoughtLayout.setRadiusBottom(12f)
        }

        binding.resourceTypeTv.text = dataItem.orgName
        binding.validityTv.text = DateUtils2.format(dataItem.expireTime, "yyyy-MM-dd")
    }

}
