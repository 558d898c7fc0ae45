/*
 * Chooses a row layout for each search result by its message element type. getItemViewType reports
 * each item's elemType as its view type, and createViewHolder turns that number back into a file
 * row or a text row.
 */
package im.conversation.message

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.SearchFileBinding
import conversation.binding.SearchMessageBinding
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMMessageType

class MessageAdapter : BaseListAdapter<AIMMessage>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // 根据 viewType 决定使用哪个 ViewHolder
        return if (AIMMessageType.FILE.isSame(viewType)) {
            FileMessageHolder(
                SearchFileBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            TextMessageHolder(
                SearchMessageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        // 根据 position 返回 itemViewType
        val data = items
        // With items present, the element type converted to Int is the number createViewHolder
        // later receives; with a null or empty list the superclass value is used.
        return if (data != null && data.isNotEmpty()) {
            data[position].elemType.toInt()
        } else {
            super.getItemViewType(position)
        }
    }

}
