/*
 * Binds a message search row. The avatar and title come from the search item itself, and the date
 * from its first message. When the item holds several matches, the description shows a count.
 * Otherwise it shows the first message's text, or its quoted text, with emoji spans and the
 * highlighted match.
 */
package app.ui.search

import android.text.SpannableStringBuilder
import app.emoji.EmojiManager
import app.ui.list.BaseViewHolder
import chat.message.ChatUtils
import conversation.binding.UnionSearchMessageBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.search.AIMSearchItem
import app.uicore.util.StringUtils

class MessageViewHolder(private val binding: UnionSearchMessageBinding) :
    BaseViewHolder<AIMSearchItem<AIMMessage>>(binding) {

    override fun bind(position: Int, data: AIMSearchItem<AIMMessage>) {
        super.bind(position, data)

        val list = data.getList()
        if (list.isNullOrEmpty()) return
        // The item's scene picks the loader: the group avatar for GROUP, the user avatar for
        // anything else.
        if (AIMScene.GROUP.isSame(data.getScene())) {
            binding.avatar.loadGroupAvatar(data.getFaceUrl())
        } else {
            binding.avatar.loadUserAvatar(data.getFaceUrl())
        }
        binding.title.text = data.getShowName()

        val msg = data.getList().get(0)
        binding.updateTime.text = ChatUtils.formatDateLabel(msg.getTimestamp())

        // For example, a getCount() of 5 shows the record-number string formatted with 5, then
        // returns before any text or highlight work.
        if (data.getCount() > 1) {
            binding.description.text =
                StringUtils.formatString(R.string.Club_Guide_RecordNumber_Resident_General, data.getCount())
            return
        }

        // A text element wins over a reference element; a message with neither yields "", which
        // blanks the description below.
        val text = if (msg.getTextElem() != null) {
            msg.getTextElem().getText()
        } else if (msg.getRefElem() != null) {
            msg.getRefElem().getText()
        } else {
            ""
        }

        if (text.isNullOrEmpty()) {
            binding.description.text = ""
        } else {
            try {
                // Emoji spans go into the builder before the highlight, so the highlighted
                // description keeps the emoji.
                val span = SpannableStringBuilder(text).apply {
                    EmojiManager.getInstance().applyEmojiSpansDefault(this, text)
                }

                if (msg.getHighlight() != null) {
                    applyDefaultSpan(
                        binding.description,
                        span,
                        msg.getHighlight().start,
                        msg.getHighlight().end
                    )
                } else {
                    // Without a highlight, the raw text is set, so the emoji spans built above are
                    // not used on this path.
                    binding.description.text = text
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
