package app.chat.viewholder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.uicore.util.ColorUtils
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import chat.message.ChatUtils
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

/**
 * Base of the rows that show typed text (plain text and replies): the text with its mentions,
 * links and the sending time, and the colours of the sender's or the receiver's bubble.
 */
abstract class ReplyBaseViewHolder<VB : ViewBinding>(view: View) : AUIBaseMessageViewHolder<VB>(view) {

    /** A long press inside the row's own views is handled like one on the bubble. */
    protected fun onLongPressItem() {
        val current = message ?: return
        actionListener?.onItemLongClick(itemView, current, layoutPosition)
    }

    /** A long press on the view is handled like one on the bubble. */
    protected fun longPressAsItem(view: View) {
        view.setOnLongClickListener {
            onLongPressItem()
            true
        }
    }

    /**
     * A reply row: its padding, background and colours ([secondary] in the quote's), the quoted
     * sender in [name] and the reply's text with its time in [reply]. An original that is gone or
     * revoked shows the revoked text in [quoted] and [bindQuote] gets null.
     */
    protected fun bindReply(
        message: AIMMessage,
        reply: TextView,
        divider: View,
        name: TextView,
        quoted: TextView,
        vararg secondary: TextView,
        bindQuote: (AIMMessage?) -> Unit
    ) {
        val elem = message.refElem ?: return
        setTopPadding(binding.root, message.isSelf)
        setItemBackground(message.isSelf)
        setReplyTextColor(reply, message.isSelf)
        setDividerBackground(divider, message.isSelf)
        secondary.forEach { setSecondaryTextColor(it, message.isSelf) }
        val ref = elem.refMessage
        if (ref == null || ref.isRevokeMessage) {
            name.text = ""
            showRevokedText(quoted)
            bindQuote(null)
        } else {
            name.text = "${ref.showName()}:"
            bindQuote(ref)
        }
        bindContentWithTime(reply, elem.text, ChatUtils.formatHourMinute(message.timestamp), elem.atUserInfoList, message.isSelf, message.isEdited)
    }

    protected fun showRevokedText(textView: TextView) {
        textView.setText(R.string.GroupManagement_Chat_MsgWithdrewWhenReply_Toast_General)
    }

    /**
     * The text followed by the time ("edited" before it for an edited message); mentions are
     * coloured, links made clickable and the time suffix drawn small.
     */
    protected fun bindContentWithTime(
        textView: TextView,
        text: String?,
        time: String,
        atUserInfoList: String?,
        isSelf: Boolean,
        isEdited: Boolean
    ) {
        val edited = if (isEdited) StringUtils.getString(R.string.GroupManagement_Chat_Edited_Resident_General) + " " else ""
        val suffix = "  $edited$time"
        val content = text.orEmpty() + suffix
        val builder = SpannableStringBuilder(content)
        applyAtHighlights(builder, atUserInfoList, isSelf)
        setMessageText(textView, content, builder, suffix)
    }

    protected fun setTopPadding(view: View, isSelf: Boolean) {
        view.setPadding(view.paddingLeft, DensityUtil.dp2px(if (isSelf) 8f else 6f), view.paddingRight, view.paddingBottom)
    }

    protected fun setItemBackground(isSelf: Boolean) {
        setBackground(if (isSelf) R.drawable.auiconversation_message_item_to_bg else R.drawable.auiconversation_message_item_receiver_bg)
    }

    protected fun setReplyTextColor(textView: TextView, isSelf: Boolean) {
        textView.setTextColor(ColorUtils.getColor(if (isSelf) R.color.WhiteText3 else R.color.color_333333))
    }

    protected fun setDividerBackground(view: View, isSelf: Boolean) {
        view.setBackgroundColor(ColorUtils.getColor(if (isSelf) R.color.FillWhite3 else R.color.color_divider))
    }

    protected fun setSecondaryTextColor(textView: TextView, isSelf: Boolean) {
        textView.setTextColor(ColorUtils.getColor(if (isSelf) R.color.FillWhite3 else R.color.color_reply_reference_text_color))
    }
}
