/*
 * Builds the full-size preview pages for photos and videos. For each item it picks either a
 * zoomable photo view or a video view with a play overlay. Taps on either view, and zoom changes
 * on photos, are passed to the MediaListener supplied by the owner, which decides how to react.
 */
package ui.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gallery.PhotoData
import image.ImageLoader
import app.photo.PhotoViewModel
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.PreviewPhotoVhBinding

class MediaAdapter(
    private val mViewModel: PhotoViewModel,
    private val mListener: MediaListener
) : BaseListAdapter<PhotoData>() {

    /**
     * Neither callback takes arguments, so the receiver cannot tell which item was tapped or
     * zoomed.
     */
    interface MediaListener {
        fun onItemClick()
        fun onZoomChanged()
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = PreviewPhotoVhBinding.inflate(inflater, parent, false)
        return MediaViewHolder(binding)
    }

    inner class MediaViewHolder(private val binding: PreviewPhotoVhBinding) :
        BaseViewHolder<PhotoData>(binding) {
        override fun bind(position: Int, data: PhotoData) {
            super.bind(position, data)
            // A non-null duration marks the item as a video.
            if (data.duration != null) {
                binding.videoPlay.visibility = View.VISIBLE
                binding.videoView.visibility = View.VISIBLE
                binding.videoView.setVideoURI(data.uri)
                binding.videoView.requestFocus()
                // When playback finishes, the overlay reappears so the clip can be started again.
                binding.videoView.setOnCompletionListener {
                    binding.videoPlay.visibility = View.VISIBLE
                }
                // Moves the video to 1 ms in, so it is positioned just past the start before any
                // playback.
                binding.videoView.seekTo(1)
                // Tapping the video tells the listener and brings the play overlay back, because
                // starting playback left the overlay invisible.
                binding.videoView.setOnClickListener {
                    mListener.onItemClick()
                    binding.videoPlay.visibility = View.VISIBLE
                }
                // The overlay toggles playback. Pausing sets it to GONE; starting sets it to
                // INVISIBLE.
                binding.videoPlay.setOnClickListener {
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                        binding.videoPlay.visibility = View.GONE
                    } else {
                        binding.videoView.start()
                        binding.videoPlay.visibility = View.INVISIBLE
                    }
                }
            } else {
                ImageLoader.load(binding.photoView, data.uri)
                // Both video views are hidden here because a holder recycled from a video item
                // would otherwise still show them.
                binding.videoPlay.visibility = View.GONE
                binding.videoView.visibility = View.GONE
                // The scale value and focus point are ignored; the listener only learns that the
                // zoom changed.
                binding.photoView.setOnScaleChangeListener { _, _, _ ->
                    mListener.onZoomChanged()
                }
                binding.photoView.setOnClickListener {
                    mListener.onItemClick()
                }
            }


        }

    }
}
