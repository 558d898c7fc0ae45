/*
 * Fills an album list from AlbumData entries. Each row shows the album's cover image, its name and
 * how many photos it holds, and the row in the last position has its divider hidden.
 */
package ui.media

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gallery.AlbumData
import image.ImageLoader
import app.photo.PhotoViewModel
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.ShowAlbumsItemBinding

class AlbumAdapter(private val vm: PhotoViewModel) :
    BaseListAdapter<AlbumData>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = ShowAlbumsItemBinding.inflate(inflater, parent, false)
        return AlbumViewHolder(binding)
    }

    inner class AlbumViewHolder(private val binding: ShowAlbumsItemBinding) :
        BaseViewHolder<AlbumData>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, data: AlbumData) {
            super.bind(position, data)
            ImageLoader.load(binding.showAlbumsIv, data.coverImageUri)
            binding.showAlbumsAlbumName.text = data.name
            // The count appears in parentheses, so an album of 12 photos shows (12).
            binding.showAlbumsAlbumSize.text = "(" + data.allPhotos.size + ")"
            // This is compared against the adapter's current item count, so only the row bound at
            // the final position loses its divider.
            if (position == itemCount - 1) {
                binding.showAlbumDivideLine.visibility = View.GONE
            }
        }

    }
}
