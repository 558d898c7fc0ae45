/*
 * Renders an image message: bindContent sizes the content view from the thumbnail's dimensions,
 * then sets the time and background, and finally calls loadImage. loadImage looks for a local
 * file, trying the large image first and then the thumbnail. If neither file exists, it starts a
 * thumbnail download whose task ID is the message ID. On success, onImageDownloaded reloads only
 * if the holder still shows that message, then refreshes the adapter. Clicks open ValroRaActivity,
 * and unbinding releases the picture view.
 */
package app.chat.viewholder

import android.graphics.Typeface
import android.view.View
import app.uicore.util.DensityUtil
import chat.message.ChatUtils
import conversation.binding.ImageMessageItemBinding
import log.Logger
import listener.DownloadListener
import app.uicore.util.FileUtil
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.auiconversation.widget.component.valrora.ValroRaActivity
import mi.imlib.message.download.AIMDownloadManager
import mi.ak.imlib.model.message.AIMFileType
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.elem.AIMImageElem

class ImageMessageViewHolder(val view: View) :
    AUIBaseMessageViewHolder<ImageMessageItemBinding>(view) {

    /**
     * Top padding in pixels, applied only when the image is not fully rounded.
     */
    private val topPadding = DensityUtil.dpToPx(2f)
    private val textStyle = Typeface.BOLD

    /**
     * Consumes the click whenever a message is bound; returns false only when none is bound.
     */
    override fun isItemClickIntercepted(view: View): Boolean {
        val imMessage = message ?:return false
        ValroRaActivity.start(view.context, imMessage)
        return true
    }

    override fun bindContent(message: AIMMessage) {
        // Without an image element or thumbnail, the holder sets no size, time, background or
        // image.
        if (message.imageElem==null){
            return
        }
        if (message.imageElem.thumbImage==null){
            return
        }
        // The size comes from the thumbnail's stated width and height, so the layout is settled
        // before any file is on disk.
        binding.content.applySize(
            message.imageElem.thumbImage.width.toInt(),
            message.imageElem.thumbImage.height.toInt()
        )
        setContentWidth(binding.content.computeWidth)
        val timeStr = ChatUtils.formatHourMinute(message.timestamp)
        setItemTime(timeStr)
        setItemTimeParams(R.color.WhiteText3, textStyle)
        setBackground(R.drawable.auicore_message_item_reset_bg)
        // allRound is true for own messages and for any non-group message. Example: isSelf false
        // and isGroup true gives false, which means a bottom-rounded background and topPadding
        // above.
        loadImage(message.imageElem, message.isSelf || !message.isGroup)
    }

    private fun showImage(filePath: String, width: Int, height: Int, allRound: Boolean) {
        binding.messagePic.setImage(filePath, width, height, allRound)
        val bg = if (allRound) {
            R.drawable.auiconversation_message_image_all_round_bg
        } else {
            R.drawable.auiconversation_message_image_bottom_round_bg
        }
        binding.messagePic.setBackgroundResource(bg)
        val top = if (allRound) 0 else topPadding
        binding.content.setPadding(0, top, 0, 0)
    }

    private fun onImageDownloaded(message: AIMMessage?, key: String?, path: String?) {
        // Removes the task named by the callback's key from the download manager before acting on
        // the result.
        AIMDownloadManager.getInstance().cancelDownload(context, key)
        // The holder may have been rebound while downloading. It reloads only when the message IDs
        // match, but the adapter is refreshed either way.
        message?.takeIf { it.msgID == this.message?.msgID }?.let {
            loadImage(it.imageElem, it.isSelf || !it.isGroup)
        }
        adapter?.notifyDataSetChanged()
    }

    private fun loadImage(elem: AIMImageElem, allRound: Boolean) {
        // 优先使用大图
        val large = elem.largeImage
        // A large image on disk wins, otherwise a thumbnail on disk; only a missing thumbnail file
        // triggers a download.
        if (large != null && FileUtil.exists(large.path)) {
            showImage(large.path, binding.content.computeWidth, binding.content.computeHeight, allRound)
            return
        }
        val thumb = elem.thumbImage
        if (thumb != null) {
            if (FileUtil.exists(thumb.path)) {
                showImage(thumb.path, binding.content.computeWidth, binding.content.computeHeight, allRound)
                return
            }
            // 下载缩略图
            val msg = message ?: return
            Logger.log("AUIImageMessageViewHolder", "showImage msgID ${msg.msgID}")
            AIMDownloadManager.createBuilder(context)
                .setMessage(msg)
                .setFileType(AIMFileType.THUMB.ordinal)
                .setTaskId(msg.msgID)
                .start(object : DownloadListener {
                    override fun onSuccess(taskId: String?, filePath: String?) {
                        Logger.log("AUIImageMessageViewHolder", "notify onSuccess key $filePath")
                        onImageDownloaded(msg, taskId, filePath)
                    }

                    // Failures are only logged; nothing retries until the next bind.
                    override fun onError(taskId: String?, code: Int, errMsg: String?) {
                        Logger.log("AUIImageMessageViewHolder", "download failed $code $errMsg")
                    }
                })
        }
    }

    override fun onUnbind() {
        binding.messagePic.release()
    }
}
