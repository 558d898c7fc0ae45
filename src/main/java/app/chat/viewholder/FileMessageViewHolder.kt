/*
 * Binds a file message row: the file bubble background, the hour-and-minute time in gray, then,
 * when the message carries a file element, the file's name, its size in short readable form, and
 * an icon chosen by the name's extension.
 */
package app.chat.viewholder

import android.text.format.Formatter
import android.view.View
import chat.message.ChatUtils
import conversation.binding.FileMessageBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

/**
 * A file message: the icon of its type, its name and its size.
 */
class FileMessageViewHolder(view: View) : AUIBaseMessageViewHolder<FileMessageBinding>(view) {

    override fun bindContent(message: AIMMessage) {
        setBackground(R.drawable.auiconversation_message_item_file_message_bg)
        setItemTime(ChatUtils.formatHourMinute(message.timestamp))
        setItemTimeParams(R.color.TextGray6)
        val elem = message.fileElem ?: return
        val name = elem.filename.orEmpty()
        binding.name.text = name
        binding.length.text = Formatter.formatShortFileSize(context, elem.fileSize)
        // The extension is the text after the last dot, for example "report.pdf" gives "pdf"; a
        // name with no dot gives an empty string.
        binding.icon.setImageResource(ChatUtils.getFileIconRes(name.substringAfterLast('.', "")))
    }
}
