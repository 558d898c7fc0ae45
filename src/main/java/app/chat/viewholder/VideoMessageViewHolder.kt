/*
 * Shows a video message as its snapshot image inside a frame sized from the snapshot's dimensions,
 * with the time drawn over it. When the snapshot file is missing, it is downloaded using the
 * currently bound message. On success the task is cancelled, the snapshot reloads if the holder
 * still shows that message, and the adapter refreshes. The corner style depends on sender and chat
 * type: all corners are rounded, or only the bottom ones with a small top padding. Tapping the
 * item starts ValroRaActivity with the bound message and consumes the click.
 */
package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.VideoMessageItemBinding
import log.Logger
import listener.DownloadListener
import app.uicore.util.FileUtil
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.auiconversation.widget.component.valrora.ValroRaActivity
import mi.imlib.message.download.AIMDownloadManager
import mi.ak.imlib.model.message.AIMFileType
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.elem.AIMVideoElem
import app.uicore.util.DensityUtil

class VideoMessageViewHolder(view: View) : AUIBaseMessageViewHolder<VideoMessageItemBinding>(view) {

    private val rootView: View = view
    /**
     * Top padding of 2dp, used only when the snapshot has just its bottom corners rounded.
     */
    private val paddingPx: Int = DensityUtil.dp2px(2f)
    private val maxLines = 1

    /**
     * Returns true, so the click is consumed, only when a message is bound.
     */
    override fun isItemClickIntercepted(view: View): Boolean {

        message?.let {
            ValroRaActivity.start(view.context, it)
            return true
        }
        return false
    }

    override fun bindContent(message: AIMMessage) {
        if (message.videoElem == null) {
            return
        }

        // The frame computes its display size from the snapshot size; that computed width then
        // sets the content width.
        binding.messageFrame.applySize(
            message.videoElem.snapshotWidth.toInt(),
            message.videoElem.snapshotHeight.toInt()
        )

        setContentWidth(binding.messageFrame.computeWidth)
        setItemTime(ChatUtils.formatHourMinute(message.timestamp))

        setItemTimeParams(R.color.WhiteText3, maxLines)
        setBackground(mi.ak.uicore.R.drawable.auicore_message_item_reset_bg)

        // Fully rounded for own messages and one-to-one chats; a received group message gets
        // bottom-only rounding.
        loadSnapshot(message.videoElem, isAllRound = (message.isSelf || !message.isGroup))
    }

    private fun setSnapshotImage(
        image: String,
        computeWidth: Int,
        computeHeight: Int,
        allRound: Boolean
    ) {
        binding.messagePic.setImage(image, computeWidth, computeHeight, allRound)

        // reset background
        val backgroundResId = if (allRound) R.drawable.auiconversation_message_image_all_round_bg
        else R.drawable.auiconversation_message_image_bottom_round_bg

        binding.messagePic.setBackgroundResource(backgroundResId)

        // Fully rounded images sit flush, and bottom-rounded ones are pushed down 2dp.
        val paddingTop = if (allRound) 0 else paddingPx
        binding.messageFrame.setPadding(0, paddingTop, 0, 0)

    }

    private fun onVideoDownloaded(message: AIMMessage?, key: String?, name: String) {
        AIMDownloadManager.getInstance().cancelDownload(context, key)

        // Holders are reused, so the snapshot is reloaded only while this holder still shows the
        // downloaded message.
        message?.takeIf { it.msgID == this.message?.msgID }?.let {
            loadSnapshot(it.videoElem, isAllRound = (it.isSelf || !it.isGroup))
        }

        adapter?.notifyDataSetChanged()

    }

    private fun loadSnapshot(videoElem: AIMVideoElem, isAllRound: Boolean) {

        if (FileUtil.exists(videoElem.snapshotPath)) {
            setSnapshotImage(
                videoElem.snapshotPath,
                binding.messageFrame.computeWidth,
                binding.messageFrame.computeHeight,
                isAllRound
            )
        }
        // 缩略图下载完成后，会重新加载并显示视频缩略图
        else {
            // The download uses the holder's bound message and its msgID as task id, not the
            // videoElem argument.
            message?.let {
                AIMDownloadManager.createBuilder(context)
                    .setMessage(it).setFileType(AIMFileType.VIDEO_SNAPSHOT.ordinal)
                    .setTaskId(it.msgID).start(object : DownloadListener {
                        override fun onSuccess(taskId: String?, filePath: String?) {
                            Logger.info("AUIImageMessageViewHolder", "notify onSuccess key $taskId")
                            onVideoDownloaded(it, taskId, filePath.orEmpty())
                        }

                        // Failure is only logged; the task is not cancelled and the snapshot stays
                        // empty.
                        override fun onError(taskId: String?, code: Int, errMsg: String?) {
                            Logger.info("AUIImageMessageViewHolder", "download failed $code $errMsg")
                        }
                    })
            }
        }

    }


    override fun onUnbind() {
        // Releases the snapshot image when the holder is unbound.
        binding.messagePic.recycle()
    }
}
