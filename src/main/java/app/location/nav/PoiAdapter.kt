/*
 * Binds AMap POI items into rows showing the title, a subtitle made from location fields, and a
 * check mark on the row whose position equals selectedIndex.
 */
package app.location.nav

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.services.core.PoiItem
import conversation.binding.LocationGetItemBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder

class PoiAdapter : BaseListAdapter<PoiItem>() {
    /**
     * Defaults to 0, so the first row shows as checked; changing it only shows once rows are
     * rebound.
     */
    var selectedIndex = 0

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        val binding = LocationGetItemBinding.inflate(inflater, group, false)
        return PoiViewHolder(binding)
    }

    private inner class PoiViewHolder(val binding: LocationGetItemBinding) : BaseViewHolder<PoiItem?>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, item: PoiItem?) {
            super.bind(position, item)
            if (item == null) return
            binding.title.text = item.title
            // Null parts become empty strings, e.g. cityName "A", adName null, snippet "B" gives
            // "AB".
            binding.subtitle.text = (item.cityName ?: "") + (item.adName ?: "") + (item.snippet ?: "")
            binding.checkImage.visibility = if (position == selectedIndex) View.VISIBLE else View.GONE
        }
    }
}
