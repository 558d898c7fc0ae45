/*
 * Binds a text-style search result row: avatar, sender name and date label, then a description
 * taken from the first element present, checked in the order text, file, quoted reference. With a
 * highlight range, the description is rebuilt with emoji spans and handed to applyDefaultSpan with
 * that range. Without one, the plain string is shown.
 */
package im.conversation.message

import android.text.SpannableStringBuilder
import app.emoji.EmojiManager
import app.ui.list.BaseViewHolder
import chat.message.ChatUtils
import conversation.binding.SearchMessageBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.StringUtils

class TextMessageHolder(val binding: SearchMessageBinding) : BaseViewHolder<AIMMessage>(binding) {

    override fun bind(position: Int, data: AIMMessage) {
        super.bind(position, data)
        binding.avatar.loadUserAvatar(data.faceUrl)
        binding.title.text = data.showName()
        binding.updateTime.text =
            ChatUtils.formatDateLabel(data.timestamp)
        // A file message shows its name through a format string. A message with none of the three
        // elements yields an empty string, which skips all span work below.
        val str = when {
            //文本消息
            data.textElem != null -> {
                data.textElem.text
            }
            //文件消息
            data.fileElem != null -> {
                StringUtils.formatString(R.string.auiconversation_file_search_desc,data.fileElem.filename)
            }
            //引用消息
            data.refElem != null -> {
                data.refElem.text
            }
            else -> {
                ""
            }
        }

        if (!str.isNullOrEmpty()) {
            // Exceptions from building emoji spans or applying the highlight are only printed;
            // this bind then sets no new description.
            try {
                val ss = SpannableStringBuilder(str)
                EmojiManager.getInstance().applyEmojiSpansDefault(ss, str)
                if (data.highlight != null) {
                    applyDefaultSpan(
                        binding.desc,
                        ss,
                        data.highlight.start,
                        data.highlight.end
                    )
                } else {
                    binding.desc.text = str
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.desc.text = str
        }
    }
}
