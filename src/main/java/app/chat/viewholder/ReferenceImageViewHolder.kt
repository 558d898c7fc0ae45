/*
 * Shows a reply that quotes an image: a header with the quoted sender's name and thumbnail, then
 * the reply text with its time. bindContent first styles the header for the sender's side. It then
 * either shows revoked text and hides the thumbnail, or loads the thumbnail from disk, downloading
 * it first when the file is missing. A successful download cancels its task and refreshes the
 * whole adapter, so the row binds again and now finds the file. Clicks start ValroRaActivity with
 * this reply message unless the quoted message was revoked; long presses on the root or the reply
 * text both call onLongPressItem.
 */
package app.chat.viewholder

import android.view.View
import conversation.binding.ReplyImageBinding
import chat.message.ChatUtils
import mi.ak.auiconversation.widget.component.valrora.ValroRaActivity
import mi.imlib.message.download.AIMDownloadManager
import mi.ak.imlib.model.message.AIMFileType
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.elem.AIMImageElem
import listener.DownloadListener
import app.uicore.util.FileUtil
import app.args.ViewUtils

class ReferenceImageViewHolder(view: View) : ReplyBaseViewHolder<ReplyImageBinding>(view) {

    init {
        binding.rootPicLayout.setOnClickListener {
            val message = this.message
            if(message?.refElem?.refMessage?.isRevokeMessage == true){
                return@setOnClickListener
            }
            message?.let {
                ValroRaActivity.start(view.context, it)
            }
        }

        // 根部局长按
        binding.rootPicLayout.setOnLongClickListener {
            onLongPressItem()
            true
        }

        // 回复内容长按
        binding.replyContent.setOnLongClickListener {
            onLongPressItem()
            true
        }
    }

    override fun bindContent(message: AIMMessage) {
        // Rows without a reference element stay unbound, reply text included.
        message.refElem ?: return

        bindReferenceHeader(message)

        message.refElem.refMessage?.let {

            if(it.isRevokeMessage){
                val revoked = binding.referenceContent
                showRevokedText(revoked)
                ViewUtils.setVisible(binding.thumb,false)
                return@let
            }
            ViewUtils.setVisible(binding.thumb,true)

            // A non-revoked quote without an image element keeps the thumbnail visible but sets
            // neither the name label nor the image.
            val imageElem = it.imageElem ?: return@let
            binding.referenceContent.text = "${message.refElem.refMessage.showName()}:"

            loadReferenceThumb(message,imageElem)
        }

        // Runs for revoked and normal quotes alike, using the reply's own timestamp.
        bindContentWithTime(binding.replyContent,message.refElem.text,ChatUtils.formatHourMinute(message.timestamp),message.refElem.atUserInfoList,message.isSelf(),message.isEdited())
    }

    /**
     * Drops the finished task and rebinds every row, so loadReferenceThumb finds the file on the
     * next pass.
     */
    private fun onThumbDownloaded(key: String?, name: String) {
        AIMDownloadManager.getInstance().cancelDownload(context, key)
        adapter?.notifyDataSetChanged()
    }

    fun loadReferenceThumb(message: AIMMessage,imageElem:AIMImageElem){

        // 本地已有缩略图时直接显示，否则先下载缩略图，下载完成后刷新列表
        imageElem.thumbImage?.let {
            if (FileUtil.exists(it.path)) {
                binding.thumb.setImagePath(it.path)
            } else {
                // The request is flagged as quoted and uses the reply's msgID as its task id.
                AIMDownloadManager.createBuilder(context)
                    .setMessage(message).setQuoted(true)
                    .setFileType(AIMFileType.THUMB.ordinal).setTaskId(message.msgID).start(object : DownloadListener {
                        override fun onSuccess(key: String?, name: String?) {
                            onThumbDownloaded(key, name.orEmpty())

                        }

                        // A failed download only cancels its task, and the thumbnail stays empty
                        // until the row is bound again.
                        override fun onError(key: String?, code: Int, errMsg: String?) {
                            AIMDownloadManager.getInstance().cancelDownload(context, key)
                        }
                    })
            }
        }
    }

    fun bindReferenceHeader(message: AIMMessage) {
        val root = binding.root
        setTopPadding(root, message.isSelf())

        setItemBackground(message.isSelf())
        setReplyTextColor(binding.replyContent, message.isSelf())
        setDividerBackground(binding.vDivider, message.isSelf())
        setSecondaryTextColor(binding.referenceContent, message.isSelf())
    }

    override fun onUnbind() {
        // Releases the thumbnail when the holder is unbound.
        binding.thumb.recycle()
    }
}
