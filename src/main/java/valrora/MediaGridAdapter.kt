package valrora

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import chat.message.ChatUtils
import conversation.binding.ScanPhotoItemBinding
import conversation.binding.ScanTitleBinding
import download.DownloadCallback
import image.ImageLoader
import mi.ak.imlib.message.AIMDownloadManagerV3
import mi.ak.imlib.model.message.AIMMessage

/**
 * The grid of a conversation's image and video messages. A [SectionHeader] in the list is a title
 * row; a media cell shows the thumbnail (the video snapshot), fetched through the core when it is
 * not on disk yet.
 */
class MediaGridAdapter(private val lifecycleOwner: LifecycleOwner) : BaseListAdapter<AIMMessage>() {

    /** A title row between the media of two months */
    class SectionHeader(val title: String) : AIMMessage()

    // Held here because the download manager keeps its callback only weakly
    private val downloads = HashMap<String, DownloadCallback>()

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is SectionHeader) TYPE_HEADER else super.getItemViewType(position)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<AIMMessage> =
        if (viewType == TYPE_HEADER) HeaderHolder(ScanTitleBinding.inflate(inflater, parent, false))
        else MediaHolder(ScanPhotoItemBinding.inflate(inflater, parent, false))

    private class HeaderHolder(private val binding: ScanTitleBinding) : BaseViewHolder<AIMMessage>(binding) {
        override fun bind(position: Int, item: AIMMessage) {
            super.bind(position, item)
            binding.titleText.text = (item as SectionHeader).title
        }
    }

    private inner class MediaHolder(private val binding: ScanPhotoItemBinding) : BaseViewHolder<AIMMessage>(binding) {
        override fun bind(position: Int, item: AIMMessage) {
            super.bind(position, item)
            val video = item.videoElem?.takeIf { item.isVideoMessage }
            binding.videoIcon.visibility = if (video != null) View.VISIBLE else View.GONE
            binding.durationText.visibility = binding.videoIcon.visibility
            binding.durationText.text = video?.let { ChatUtils.formatDuration(ChatUtils.millisToSeconds(it.duration.toInt())) }
            val path = if (video != null) video.snapshotPath else item.imageElem?.thumbImage?.path
            binding.photo.setImageDrawable(null)
            if (!path.isNullOrEmpty()) {
                ImageLoader.load(binding.photo, path)
            } else if (video != null || item.imageElem?.thumbImage != null) {
                download(item, if (video != null) 4 else 3)
            }
        }

        /** Fetches the thumbnail (field 3) or the snapshot (field 4), keeps its path on the elem and shows it if this cell still shows the message */
        private fun download(message: AIMMessage, field: Short) {
            val key = message.msgID + field
            if (downloads.containsKey(key)) return
            val callback = object : DownloadCallback {
                override fun onSuccess(filePath: String?) {
                    downloads.remove(key)
                    if (field.toInt() == 4) message.videoElem.snapshotPath = filePath else message.imageElem.thumbImage.path = filePath
                    if (item === message && filePath != null) ImageLoader.load(binding.photo, filePath)
                }

                override fun onError(code: Int, msg: String?) {
                    downloads.remove(key)
                }
            }
            downloads[key] = callback
            AIMDownloadManagerV3().startDownload(lifecycleOwner, message.msgID, message.groupID, message.userID, field, message.scene, callback)
        }
    }

    companion object {
        private const val TYPE_HEADER = 1
    }
}
