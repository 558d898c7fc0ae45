/*
 * Drives a RecyclerView of chat messages whose row types and holders come from
 * MessageViewHolderFactory, binding each message together with the one before it. The list arrives
 * through setMessageList and the layout manager through setLinearLayoutManager, while the
 * RecyclerView is kept only between attach and detach, so scrolling and holder lookups do nothing
 * when either is missing. Selection mode gathers picked messages in selectedMessageList through a
 * SelectionCallback shared by every holder. Highlight and scroll helpers act on the attached view
 * and layout manager.
 */
package conversation.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.chat.viewholder.MessageViewHolderFactory
import app.chat.viewholder.RecallHolder
import app.chat.viewholder.ReplyBaseViewHolder
import listener.MessageActionListener
import listener.MessageSelectListener
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.DensityUtil

@SuppressLint("NotifyDataSetChanged")
class ChatAdapter :
    RecyclerView.Adapter<AUIBaseMessageViewHolder<ViewBinding>>() {

    /**
     * Held by reference and set without any notify call, so rows change only on a later notify
     * such as the one in setSelectionMode.
     */
    private var messages: List<AIMMessage>? = null

    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * -1 means no row is highlighted.
     */
    private var highlightPosition = -1
    var onMessageClickListener: MessageActionListener? = null
    private var selectionMode = false
    private val selectedMessageList: ArrayList<AIMMessage> by lazy {
        arrayListOf()
    }

    private val selectionCallback by lazy {
        SelectionCallback(this)
    }

    private class SelectionCallback(private val adapter: ChatAdapter) : MessageSelectListener {

        override val selectedCount: Int
            get() = adapter.getSelectedCount()

        override fun onMessageSelected(message: AIMMessage, position: Int) {
            // Mirrors the holder-set isSelected flag into selectedMessageList; the contains checks
            // keep a message from being added twice or removed when absent.
            if (message.isSelected && !adapter.selectedMessageList.contains(message)) {
                adapter.selectedMessageList.add(message)
            } else if (!message.isSelected && adapter.selectedMessageList.contains(message)) {
                adapter.selectedMessageList.remove(message)
            }
        }
    }

    fun deselectMessage(message: AIMMessage?) {
        if (!selectionMode)
            return
        message ?: return
        // Only a message already in the selection is cleared, and only then is the listener told
        // the new count.
        if (selectedMessageList.contains(message)) {
            message.isSelected = false
            selectedMessageList.remove(message)
            onMessageClickListener?.onSelectCountChanged(getSelectedCount())
        }
    }

    fun getSelectedCount(): Int {
        return selectedMessageList.size
    }

    override fun getItemViewType(position: Int): Int {
        val messages = messages
        // With no messages the default type 0 is returned instead of asking the factory.
        if (messages.isNullOrEmpty())
            return super.getItemViewType(position)

        return MessageViewHolderFactory.getViewType(this.messages!![position])
    }

    /**
     * Returns a new list, so callers cannot change selectedMessageList through it.
     */
    fun getSelectedMessages(): List<AIMMessage> {
        val messages: MutableList<AIMMessage> = ArrayList()
        messages.addAll(selectedMessageList)
        return messages
    }


    fun isLastItemVisible(): Boolean {
        val layoutManager = layoutManager ?: return false
        // This gives -1 when no row is fully visible; with 20 items and row 19 fully visible, 20
        // <= 20 is true.
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        return itemCount <= lastVisibleItemPosition + 1
    }

    override fun onBindViewHolder(holder: AUIBaseMessageViewHolder<ViewBinding>, position: Int) {
        val messages = messages ?: return

        // Skips a position past the end of the current list instead of throwing.
        if (position >= messages.size) return

        // The first row has no predecessor, so holders get null there.
        val previous = if (position > 0) messages[position - 1] else null

        holder.updateSelectMode(selectionMode)

        val message = messages[position]
        holder.bind(message, previous)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AUIBaseMessageViewHolder<ViewBinding> {
        val rv = MessageViewHolderFactory.createViewHolder(
            parent,
            viewType
        ) as AUIBaseMessageViewHolder<ViewBinding>

        rv.attachAdapter(this)
        rv.setOnMessageClickListener(onMessageClickListener)
        // All holders share the one lazy SelectionCallback, so selections from any row land in the
        // same list.
        rv.setOnMessageSelectListener(selectionCallback)
        return rv
    }

    fun releaseVisibleHolders() {
        if (recyclerView == null) return

        val messages = messages ?: return
        if (messages.isEmpty()) return

        // findViewHolderForAdapterPosition gives null for rows not laid out, so only holders
        // currently on screen get onUnbind.
        for (i in 0..messages.lastIndex)
            (recyclerView?.findViewHolderForAdapterPosition(i) as? AUIBaseMessageViewHolder<*>)?.onUnbind()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun onViewRecycled(holder: AUIBaseMessageViewHolder<ViewBinding>) {
        holder.onUnbind()
    }

    fun setSelectionMode(selectionMode: Boolean, message: AIMMessage? = null) {
        this.selectionMode = selectionMode
        // Every earlier selection is cleared whether the mode turns on or off; when turning on,
        // message becomes the only selected item, and notifyDataSetChanged rebinds rows so each
        // holder gets updateSelectMode.
        for (item in selectedMessageList)
            item.isSelected = false
        selectedMessageList.clear()
        if (selectionMode && message != null) {
            message.isSelected = true
            selectedMessageList.add(message)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages?.size ?: 0
    }

    fun setHighlightPosition(position: Int) {
        // The old highlight is cleared only when the position actually changes.
        if (position != highlightPosition) clearHighlight()
        highlightPosition = position
    }

    fun clearHighlight() {
        if (highlightPosition < 0) return

        val holder = recyclerView?.findViewHolderForAdapterPosition(highlightPosition)
        // Reset so a repeated call returns at the guard above.
        this.highlightPosition = -1

        if (holder is RecallHolder) {
        } else if (holder is ReplyBaseViewHolder<*>) {
        }
    }


    companion object

    fun scrollToBottom() {
        val messages = messages

        // An empty list returns early, so no scroll to position -1 is requested.
        if (messages.isNullOrEmpty())
            return

        layoutManager?.scrollToPositionWithOffset(itemCount - 1, -999999)
    }

    fun scrollToPositionDelayed(position: Int, offset: Int =  DensityUtil.dp2px(30f)) {
        // The scroll runs 300 ms later and reads layoutManager at that time; with no attached
        // RecyclerView nothing is posted. The default offset is 30 dp in pixels.
        recyclerView?.postDelayed({
            layoutManager?.scrollToPositionWithOffset(position, offset)
        }, 300)
    }


    fun smoothScrollTo(position: Int) {
        recyclerView?.smoothScrollToPosition(position)
    }

    fun setLinearLayoutManager(linearLayoutManager: LinearLayoutManager) {
        layoutManager = linearLayoutManager
    }

    fun setMessageList(messageList: List<AIMMessage>) {
        messages = messageList
    }
}
