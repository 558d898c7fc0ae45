/*
 * Binds a file-message search row from the first message in the item. It shows an icon chosen by
 * file type, a date label, the formatted size, a sender line and the filename. When the message
 * has a highlight, the matched start..end range of the filename is styled.
 */
package app.ui.search

import app.ui.list.BaseViewHolder
import chat.message.ChatUtils
import conversation.binding.UnionSearchFileBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.search.AIMSearchItem
import app.uicore.util.BitmapFiles
import app.uicore.util.StringUtils

class FileSearchViewHolder(private val binding: UnionSearchFileBinding) :
    BaseViewHolder<AIMSearchItem<AIMMessage>>(binding) {

    override fun bind(position: Int, data: AIMSearchItem<AIMMessage>) {
        super.bind(position, data)

        val list = data.getList()
        if (list.isNullOrEmpty()) return
        val msg = data.getList().get(0)

        // getFileElem() may be null, and getFileIconRes then receives a null file type.
        binding.ivFileIcon.setImageResource(ChatUtils.getFileIconRes(msg.getFileElem()?.getFileType()))
        binding.tvUpdateTime.text = ChatUtils.formatDateLabel(msg.getTimestamp())

        // A message without a file element shows a size of 0, formatted by BitmapFiles.
        binding.tvFileSize.text = BitmapFiles.formatFileSize(msg.getFileElem()?.getFileSize() ?: 0L)
        binding.tvDesc.text = StringUtils.formatString(R.string.club_send_from, msg.showName())

        try {
            // The filename passed on may be null when there is no file element; any exception from
            // the span is only printed.
            if (msg.getHighlight() != null) {
                applyDefaultTextSpan(binding.tvFileName, msg.getFileElem()?.getFilename(), msg.getHighlight().start,
                    msg.getHighlight().end)
            } else {
                binding.tvFileName.text = msg.getFileElem()?.getFilename()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
