/*
 * Base RecyclerView holder for chat message rows: it wraps a ChatItemView and passes that view's
 * clicks to a MessageActionListener. bind stores the message and shows a date header when the day
 * changes. It then fills sender info and role, hands the body to the subclass through bindContent,
 * and refreshes status, check box and read flags. Select mode adds a container click listener that
 * toggles the message's selected flag and reports it to MessageSelectListener. The text helpers
 * add link, mention and emoji spans to a SpannableStringBuilder before it is set on a TextView.
 */
package mi.ak.auiconversation.ui.chat.viewholder

import conversation.ui.ChatAdapter
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import browser.BrowserNavigator
import chat.message.ChatUtils
import app.emoji.EmojiManager
import json.JsonUtil
import listener.MessageActionListener
import listener.MessageSelectListener
import app.chat.view.ChatItemView
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMPeerReadType
import mi.ak.imlib.model.message.AtInfo
import app.uicore.util.ColorUtils
import app.uicore.util.DateUtils2
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import android.text.method.LinkMovementMethod as LinkMovementHelper
import java.util.regex.Pattern

abstract class AUIBaseMessageViewHolder<VB : ViewBinding>(view: View) : RecyclerView.ViewHolder(view) {

    protected var context: Context = view.context
    protected var adapter: ChatAdapter? = null
    protected var actionListener: MessageActionListener? = null
    protected var selectListener: MessageSelectListener? = null
    var message: AIMMessage? = null
        private set
    var selectMode = false
        private set
    /**
     * 256 dp converted to pixels once, when the holder is built, using the display density at that
     * time.
     */
    val maxContentWidth = DensityUtil.dp2px(256f)
    /**
     * Every item view given to this holder must be a ChatItemView, or construction throws
     * ClassCastException.
     */
    private val messageView: ChatItemView = view as ChatItemView

    /**
     * Unchecked cast to VB: a binding of another type is not caught here but where the caller
     * first uses it as VB.
     */
    fun getBinding2(): VB {
        return messageView.getBinding() as VB
    }

    val binding: VB
        get() = getBinding2()

    fun getClickView(): View? {
        return messageView.getClickView()
    }

    fun getSelectedCount(): Int {
        // With no select listener the count is zero, so the 101 limit in containerClickListener
        // never blocks a selection.
        return if (selectListener != null) selectListener!!.selectedCount else 0
    }

    init {
        // Every click handler below does nothing until bind has set message. Long click always
        // returns true, so the event is consumed even when no listener is set.
        messageView.setOnItemLongClickListener { v: View? ->
            if (null != message) {
                if (null != actionListener) {
                    actionListener!!.onItemLongClick(v!!, message!!, layoutPosition)
                }
            }
            true
        }
        messageView.setOnItemClickListener { v: View? ->
            if (null != message) {
                // Subclasses can override isItemClickIntercepted and return true to handle the
                // click themselves; onItemClick is then skipped.
                if (isItemClickIntercepted(v!!)) {
                    return@setOnItemClickListener
                }
                if (null != actionListener) {
                    actionListener!!.onItemClick(v, message!!, layoutPosition)
                }
            }
        }
        // Avatar and nickname clicks open a user only for messages sent by others.
        messageView.setAvatarClickListener { v: View? ->
            if (null != message) {
                if (!message!!.isSelf()) {
                    if (null != actionListener) {
                        actionListener!!.onUserClick(message!!.getUserID())
                    }
                }
            }
        }
        messageView.setNicknameClickListener { v: View? ->
            if (null != message) {
                if (!message!!.isSelf()) {
                    if (null != actionListener) {
                        actionListener!!.onUserClick(message!!.getUserID())
                    }
                }
            }
        }
        messageView.setOnStatusViewClick { v: View? ->
            if (null != message) {
                if (message!!.isFailed()) {
                    if (null != actionListener) {
                        actionListener!!.onFailedStatusClick(message!!)
                    }
                }
            }
        }
        messageView.setReadMemberClick { v: View? ->
            if (null != message) {
                if (!message!!.isGroup()) {
                    return@setReadMemberClick
                }
                // getPeerRead is compared with the ordinal of ALL_READ, so a fully read group
                // message gives no read-member click.
                if (message!!.getPeerRead() == AIMPeerReadType.ALL_READ.ordinal) {
                    return@setReadMemberClick
                }
                if (null != actionListener) {
                    if (message!!.isGroup()) {
                        actionListener!!.onReadMembersClick(message!!)
                    }
                }
            }
        }
    }

    protected open fun isItemClickIntercepted(v: View): Boolean {
        return false
    }

    /**
     * Installed only while select mode is on. Example: with 101 selected, tapping a selected
     * message deselects it. Tapping an unselected one changes nothing, but onSelectCountChanged
     * still fires with 101.
     */
    private val containerClickListener: View.OnClickListener =
        View.OnClickListener {
            if (null != message) {
                // Unselected messages can only be added while fewer than 101 are selected
                if (message!!.isSelected() || getSelectedCount() < 101) {
                    toggleSelect(message!!, layoutPosition)
                }
                if (null != actionListener) {
                    actionListener!!.onSelectCountChanged(getSelectedCount())
                }
            }
        }

    open fun onUnbind() {

    }

    fun attachAdapter(adapter: ChatAdapter) {
        this.adapter = adapter
    }

    // Links are matched in the text with the time suffix removed
    fun interceptHyperLink(builder: SpannableStringBuilder, text: String, timeText: String) {
        val regex =
            "((https?|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z0-9]{2,4})(?:\\d+)?(/?[a-zA-Z0-9\\.,\\-~!@#$%^&*+?:_/=<>|]*)?)|(([a-zA-Z0-9\\.\\-]+\\.)?[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(?:\\d+)?(/?[a-zA-Z0-9\\.,\\-~!@#$%^&*+?:_/=<>|]*)?)"
        // Every occurrence of timeText is removed before matching, so match offsets index the
        // stripped string. They line up with builder only when the time text does not come before
        // a link.
        val ori = text.replace(timeText, "")
        val colorResPrimary = ColorUtils.getColor(R.color.FillPrimary6)
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(ori)

        while (matcher.find()) {
            val link = matcher.group()
            val start = matcher.start()
            val end = matcher.end()
            // Skips empty matches, which would give a zero-length span.
            if (start >= 0 && end > 0 && end > start) {
                // updateDrawState colours the link with FillPrimary6 and removes the underline.
                // onClick opens the link through BrowserNavigator instead of URLSpan's default
                // handling.
                builder.setSpan(object : URLSpan(link) {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(colorResPrimary)
                        ds.setUnderlineText(false)
                    }

                    override fun onClick(widget: View) {
                        BrowserNavigator.openUrl(widget.context, link)
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }

    fun applyAtHighlights(spannable: SpannableStringBuilder, atInfoJson: String?, flag: Boolean) {
        if (atInfoJson == null || atInfoJson.isEmpty()) {
            return
        }

        try {
            // Each AtInfo colours start to start + length; a mention at start 3 with length 5
            // covers offsets 3 to 8.
            val mention_list = JsonUtil.parseList(atInfoJson, AtInfo::class.java)
            val at_color = ColorUtils.getColor(R.color.FillPrimary6)
            for (mention in mention_list) {
                setColorSpan(
                    spannable,
                    mention.start,
                    mention.start + mention.length,
                    at_color
                )
            }
        } catch (e: Exception) {
            // Parse errors and out-of-range mention offsets, which make setSpan throw, both land
            // here. Mentions after the failing one are left uncoloured.
            e.printStackTrace()
        }
    }

    fun setColorSpan(builder: SpannableStringBuilder, start: Int, end: Int, color: Int) {
        val span = ForegroundColorSpan(color)
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the span's end takes its colour, but
        // text inserted at its start does not.
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    fun enableLinkMovement(textView: TextView) {
        // Without LinkMovementMethod the TextView does not pass taps to URLSpan.onClick.
        textView.setMovementMethod(LinkMovementHelper.getInstance())
    }

    fun setBackground(background: Int) {
        messageView.setBackground(background)
    }

    fun setContentWidth(width: Int) {
        messageView.setContentWidth(width)
    }

    /**
     * Turning select mode off removes the container listener, so taps go back to the normal item
     * click path.
     */
    fun updateSelectMode(enabled: Boolean) {
        selectMode = enabled
        messageView.setSelectMode(selectMode)
        if (selectMode) {
            messageView.setOnItemContainerClickListener(containerClickListener)
        } else {
            messageView.setOnItemContainerClickListener(null)
        }
    }

    fun setItemTime(timeText: String) {
        messageView.setItemTime(timeText)
    }

    fun setItemTimeParams(width: Int, height: Int = 0) {
        messageView.setSize(width, height)
    }

    fun setEmojiText(textView: TextView, text: String?) {
        // Null or empty text returns early and leaves the TextView's earlier text in place, which
        // a recycled row may still show.
        if (text == null || text.isEmpty()) {
            return
        }
        val t = SpannableStringBuilder(text)
        EmojiManager.getInstance().applyEmojiSpansDefault(t, text)
        textView.setText(t)
    }

    fun setMessageText(textView: TextView, text: String, spannable: SpannableStringBuilder, timeText: String) {
        // Links are added first, then the emoji suffix spans. The movement method is set before
        // setText, so the link spans can be clicked.
        interceptHyperLink(spannable, text, timeText)
        EmojiManager.getInstance().applySuffixSpans(spannable, text, timeText, 20)
        enableLinkMovement(textView)
        textView.setText(spannable)
    }

    fun setTime(timestamp: Long, previous: AIMMessage?) {
        // The date header shows for the first message, or when this message is on a different day
        // from the previous one. Two messages on the same day hide it.
        val show =
            previous == null || ChatUtils
                .isDifferentDay(timestamp, previous.getTimestamp())
        val date = DateUtils2.formatTime(timestamp)
        messageView.setRoleVisible(show, date)
    }

    fun setOnMessageClickListener(listener: MessageActionListener?) {
        actionListener = listener
    }

    /**
     * Both setters assign the same field, so whichever is called last decides the listener.
     */
    fun setMOnMessageActionListener(listener: MessageActionListener?) {
        actionListener = listener
    }

    fun setOnMessageSelectListener(listener: MessageSelectListener) {
        selectListener = listener
    }

    private fun toggleSelect(message: AIMMessage, position: Int) {
        // Flips the flag stored on the message, so the selection survives when the row is rebound.
        message.setSelected(!message.isSelected())
        messageView.setCheck(message.isSelected())
        if (selectListener != null) {
            selectListener!!.onMessageSelected(message, position)
        }
    }

    private fun refreshCheck(message: AIMMessage) {
        // Outside select mode the check box is not touched here.
        if (selectMode) {
            messageView.setCheck(message.isSelected())
        }
    }

    fun bind(message: AIMMessage, previous: AIMMessage?) {
        if (actionListener != null) {
            // onMessageBound is called before this.message is replaced.
            actionListener!!.onMessageBound(message)
        }
        this.message = message
        setTime(message.getTimestamp(), previous)
        messageView.setSenderInfo(message.isGroup(), message.getFaceUrl(), message.showName())
        val showAvatar = message.isGroup() && !message.isSelf()
        messageView.setAvatarVisible(showAvatar, message.showName())
        if (showAvatar) {
            // Plain members get an empty role, which clears a label left over from a recycled row.
            var memberRole = ""
            if (message.isOwner()) {
                memberRole = StringUtils.getString(R.string.GroupManagement_GroupSettings_Owner_Lable_General)
            } else if (message.isAdmin()) {
                memberRole = StringUtils.getString(R.string.GroupManagement_GroupSettings_Manager_Lable_General)
            }
            messageView.setRole(memberRole)
        }
        // The subclass fills the body after the header and sender info are set, and before status
        // and check state are applied.
        bindContent(message)
        messageView.setPosition(message.getStatus())
        refreshCheck(message)
        messageView.setStatusFlags(message.isShowRead(), message.getPeerRead(), message.isGroup())
    }

    /**
     * Subclasses fill the message-specific views of binding here; it is called on every bind.
     */
    protected abstract fun bindContent(message: AIMMessage)

}
