/*
 * Shows EmojiItem entries as images. createViewHolder inflates the same item layout for every row,
 * and AvatarHolder puts each item's bitmap icon into the image view after the base bind.
 */
package profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.emoji.EmojiItem
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.NormalEmojiItemBinding

class AvatarAdapter : BaseListAdapter<EmojiItem>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = NormalEmojiItemBinding.inflate(inflater, parent, false)
        return AvatarHolder(binding)
    }

    inner class AvatarHolder(val binding: NormalEmojiItemBinding) : BaseViewHolder<EmojiItem>(binding) {
        override fun bind(position: Int, data: EmojiItem) {
            super.bind(position, data)
            // Set on every bind, so a reused row always replaces the previous bitmap.
            binding.ivEmoji.setImageBitmap(data.icon)
        }
    }
}
