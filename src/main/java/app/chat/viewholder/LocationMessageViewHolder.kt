/*
 * Renders a location message as a title, an address and a map thumbnail. bindContent fills these
 * from the location element, building the thumbnail URL from a formatted string resource. A click
 * passes the same element's title, description and coordinates to ChatNavigator.showLocation.
 */
package app.chat.viewholder

import android.view.View
import app.chat.navigation.ChatNavigator
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import chat.message.ChatUtils
import conversation.binding.LocationMessageItemBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

class LocationMessageViewHolder(val view: View) :
    AUIBaseMessageViewHolder<LocationMessageItemBinding>(view) {

    /**
     * Thumbnail edge in pixels, passed as both width and height of the map URL.
     */
    private val thumbSize = DensityUtil.dpToPxRounded(40f)

    /**
     * Returns true only when the bound message has a location element; otherwise the click is not
     * consumed.
     */
    override fun isItemClickIntercepted(view: View): Boolean {
        val imMessage = message ?: return false
        imMessage.locationElem?.let {
            ChatNavigator.showLocation(it.title, it.desc, it.latitude, it.longitude)
            return true
        }
        return false
    }

    override fun bindContent(message: AIMMessage) {
        if (message.locationElem==null){
            return
        }
        // Always uses maxContentWidth, whatever the location data holds.
        setContentWidth(maxContentWidth)
        val timeStr = ChatUtils.formatHourMinute(message.timestamp)
        setItemTime(timeStr)
        setItemTimeParams(R.color.TextGray6)
        setBackground(R.drawable.auiconversation_message_item_file_message_bg)
        message.locationElem?.let { elem ->
            binding.locationTitle.text = elem.title
            binding.locationAddress.text = elem.desc
            // The arguments go longitude then latitude, twice, then the size twice. The resource's
            // placeholders must match this order and count.
            val url = StringUtils.getFormattedString(
                R.string.auiconversation_map_thumb_url,
                elem.longitude,
                elem.latitude,
                elem.longitude,
                elem.latitude,
                thumbSize,
                thumbSize
            )
            binding.ivPic.load(url)
        }
    }
}
