/*
 * Binds each photo or video in the picker's grid. The thumbnail loads from the item's URI, and a
 * non-null duration marks the item as a video, which shows the mark, the mask and the length.
 */
package adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gallery.PhotoData
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import image.ImageLoader
import ui.binding.PickOneImageListBinding

/** The picker's grid; a video shows its mark, mask and length. */
class PhotosAdapter : BaseListAdapter<PhotoData>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = PhotoViewHolder(PickOneImageListBinding.inflate(inflater, parent, false))

    inner class PhotoViewHolder(private val binding: PickOneImageListBinding) :
        BaseViewHolder<PhotoData>(binding) {
        override fun bind(position: Int, data: PhotoData) {
            super.bind(position, data)
            ImageLoader.load(binding.picImage, data.uri)
            val duration = data.duration
            val videoViews = listOf(binding.photoVideoMark, binding.videoMask, binding.picVideoDuration)
            // All three video views are set on every bind, not only for videos, so a holder
            // recycled from a video row hides them again for a photo.
            videoViews.forEach { it.visibility = if (duration == null) View.GONE else View.VISIBLE }
            if (duration != null) {
                // The duration is divided by 1000, so it is taken as milliseconds. For example,
                // 95000 becomes 95 seconds, which formatElapsedTime shows as 01:35.
                binding.picVideoDuration.text = DateUtils.formatElapsedTime(duration / 1000)
            }
        }
    }
}
