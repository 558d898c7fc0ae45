/*
 * Binds AMap input tips into clickable rows of name plus district-and-address. Clicks go to the
 * optional listener given at construction. OnTipClickListener is the callback type that both this
 * adapter and LocationSearchFragment's caller implement.
 */
package app.location.nav

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amap.api.services.help.Tip
import conversation.binding.LocationSearchViewHolderBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder

class TipAdapter(private val /*nullable*/listener: OnTipClickListener?) : BaseListAdapter<Tip>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        val binding = LocationSearchViewHolderBinding.inflate(inflater, group, false)
        return TipViewHolder(binding)
    }

    private inner class TipViewHolder(val binding: LocationSearchViewHolderBinding) : BaseViewHolder<Tip?>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, tip: Tip?) {
            super.bind(position, tip)
            // A null tip leaves the title empty and the subtitle as an empty string.
            binding.title.text = tip?.name
            binding.subtitle.text = (tip?.district ?: "") + (tip?.address ?: "")
            // Set again on every bind, replacing the old handler, so a recycled row reports the
            // tip it currently shows.
            binding.root.setOnClickListener { v ->
                onTipClicked(tip, v)
            }
        }

        private fun onTipClicked(tip: Tip?, v: View) {
            // With no listener, clicks do nothing.
            listener?.onTipClick(tip)
        }
    }

    interface OnTipClickListener {
        fun onTipClick(tip: Tip?)
    }
}
