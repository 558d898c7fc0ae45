/*
 * Renders a reply that quotes a video. The quoted sender's name and the video snapshot sit above
 * the reply's own text and time. bindContent applies self/other styling, then either shows a
 * revoked notice and hides the picture frame, or shows the frame and loads the snapshot. The
 * snapshot comes from disk or from a quoted-snapshot download keyed by message ID. A successful
 * download only refreshes the adapter, so the next bind finds the file. Picture taps open
 * ValroRaActivity unless the quoted message was revoked, and long presses reach onLongPressItem.
 */
package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.ReplyVideoItemBinding
import listener.DownloadListener
import app.uicore.util.FileUtil
import app.args.ViewUtils
import mi.ak.auiconversation.widget.component.valrora.ValroRaActivity
import mi.imlib.message.download.AIMDownloadManager
import mi.ak.imlib.model.message.AIMFileType
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.elem.AIMVideoElem

class ReplyMessageViewHolder(view: View) :
    ReplyBaseViewHolder<ReplyVideoItemBinding>(view) {

    /**
     * Listeners are attached once per holder and read whichever message is bound when the click
     * happens.
     */
    init {
        binding.llPic.setOnClickListener { v -> onItemClick(view, v) }
        binding.llPic.setOnLongClickListener { v -> onDividerLongClick(v) }
        binding.replyContent.setOnLongClickListener { v -> onContentLongClick(v) }
    }

    /**
     * Starts ValroRaActivity with the reply message itself, using the holder's root view for
     * context.
     */
    private fun onItemClick(view: View, clickedId: View) {
        val refMessage = message?.refElem?.refMessage
        if (refMessage != null && refMessage.isRevokeMessage) return
        message?.let {
            ValroRaActivity.start(view.context, it)
        }
    }

    override fun bindContent(message: AIMMessage) {
        // Without a reference element, nothing is bound: no styling, quote, text or time.
        if (message.refElem==null){
            return
        }
        applyReplyStyle(message)
        val refMessage = message.refElem.refMessage
        refMessage?.let { ref ->
            if (ref.isRevokeMessage) {
                showRevokedText(binding.referenceContent)
                ViewUtils.setVisible(binding.flPic, false)
            } else {
                ViewUtils.setVisible(binding.flPic, true)
                // When the quoted message is not a video, the frame is made visible but no name or
                // snapshot is set here.
                ref.videoElem?.let {
                    binding.referenceContent.text = "${ref.showName()}:"
                    loadVideoSnapshot(message, it)
                }
            }
        }
        val elem = message.refElem
        val currentTime = ChatUtils.formatHourMinute(message.timestamp)
        // The reply's own text comes from the reference element. The at-user list, sender side and
        // edited flag go to bindContentWithTime along with the time.
        bindContentWithTime(
            binding.replyContent,
            elem.text,
            currentTime,
            elem.atUserInfoList,
            message.isSelf,
            message.isEdited
        )
    }

    private fun loadVideoSnapshot(message: AIMMessage, elem: AIMVideoElem) {
        // setQuoted(true) together with VIDEO_SNAPSHOT requests the quoted message's snapshot,
        // using the reply's msgID as the task ID.
        if (FileUtil.exists(elem.snapshotPath)) {
            binding.ivPic.load(elem.snapshotPath)
        } else {
            AIMDownloadManager.createBuilder(context)
                .setMessage(message)
                .setQuoted(true)
                .setFileType(AIMFileType.VIDEO_SNAPSHOT.ordinal)
                .setTaskId(message.msgID)
                .start(object : DownloadListener {
                    override fun onSuccess(path: String?, name: String?) {
                        onMediaDownloaded(path, name)
                    }

                    override fun onError(path: String?, code: Int, errMsg: String?) {
                        // On error, the task is cancelled using the callback's first argument, and
                        // no refresh follows.
                        AIMDownloadManager.getInstance().cancelDownload(context, path)
                    }
                })
        }
    }

    /**
     * The image is not set here; the adapter refresh rebinds the rows, and loadVideoSnapshot then
     * finds the file on disk.
     */
    private fun onMediaDownloaded(path: String?, name: String?) {
        AIMDownloadManager.getInstance().cancelDownload(context, path)
        adapter?.notifyDataSetChanged()
    }

    override fun onUnbind() {
        binding.ivPic.release()
    }

    private fun applyReplyStyle(message: AIMMessage) {
        setTopPadding(binding.root, message.isSelf)
        setItemBackground(message.isSelf)
        setReplyTextColor(binding.replyContent, message.isSelf)
        setDividerBackground(binding.vDivider, message.isSelf)
        setSecondaryTextColor(binding.referenceContent, message.isSelf)
    }

    /**
     * Both long-press handlers consume the event after calling onLongPressItem.
     */
    private fun onDividerLongClick(view: View): Boolean {
        onLongPressItem()
        return true
    }

    private fun onContentLongClick(view: View): Boolean {
        onLongPressItem()
        return true
    }
}
