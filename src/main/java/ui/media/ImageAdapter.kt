/*
 * Shows a strip of photo thumbnails and highlights the one whose position equals selectedPosition
 * by making its selector overlay visible.
 */
package ui.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gallery.PhotoData
import image.ImageLoader
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.PreviewPhotoChosenBinding

class ImageAdapter : BaseListAdapter<PhotoData>() {

    //选中位置
    var selectedPosition = -1

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = PreviewPhotoChosenBinding.inflate(inflater, parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(private val binding: PreviewPhotoChosenBinding) :
        BaseViewHolder<PhotoData>(binding) {
        override fun bind(position: Int, data: PhotoData) {
            super.bind(position, data)
            ImageLoader.load(binding.chosenPhoto, data.uri)
            // With the initial value -1 no position matches, so every selector stays hidden.
            // Changing selectedPosition only takes effect on rows that are bound again afterwards.
            if (position == selectedPosition) {
                binding.chosenPhotoSelector.visibility = View.VISIBLE
            } else {
                binding.chosenPhotoSelector.visibility = View.GONE
            }


        }

    }
}
