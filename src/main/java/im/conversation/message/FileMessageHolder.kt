/*
 * Binds one file-type search result row: an icon picked from the file type, a date label, a
 * formatted size, a sender line, and the file name, with the matched range highlighted when the
 * message carries one. When the file element is absent, the icon lookup gets a null type, the size
 * shows as 0 and the name is null.
 */
package im.conversation.message

import app.ui.list.BaseViewHolder
import chat.message.ChatUtils
import conversation.binding.SearchFileBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.BitmapFiles
import app.uicore.util.StringUtils

class FileMessageHolder(val binding: SearchFileBinding) : BaseViewHolder<AIMMessage>(binding) {

    override fun bind(position: Int, data: AIMMessage) {
        super.bind(position, data)
        binding.fileIcon.setImageResource(
            ChatUtils.getFileIconRes(data.fileElem?.fileType)
        )
        binding.updateTime.text =
            ChatUtils.formatDateLabel(data.timestamp)
        binding.fileSize.text =
            BitmapFiles.formatFileSize(data.fileElem?.fileSize ?: 0)
        binding.desc.text =
            StringUtils.formatString(
                R.string.club_send_from,
                data.showName()
            )
        // Only the name step is guarded, so a failure while applying the highlight leaves the
        // other fields set and just prints the stack trace.
        try {
            if (data.highlight != null) {
                applyDefaultTextSpan(
                    binding.fileName,
                    data.fileElem?.filename,
                    data.highlight.start,
                    data.highlight.end
                )
            } else {
                binding.fileName.text = data.fileElem?.filename
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
