/*
 * Binds each album in the picker's list to a row inflated from PickOneImageAlbumBinding. The cover
 * loads through ImageLoader from the album's cover URI, and the name is shown as given.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gallery.AlbumData
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import image.ImageLoader
import ui.binding.PickOneImageAlbumBinding

/** The picker's album list: cover, name and photo count. */
class AlbumsAdapter : BaseListAdapter<AlbumData>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = AlbumViewHolder(PickOneImageAlbumBinding.inflate(inflater, parent, false))

    inner class AlbumViewHolder(private val binding: PickOneImageAlbumBinding) :
        BaseViewHolder<AlbumData>(binding) {
        // The count label is built by concatenation rather than from a string resource, which is
        // why the lint check is suppressed; an album of 12 photos reads "(12)".
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, data: AlbumData) {
            super.bind(position, data)
            ImageLoader.load(binding.albumIcon, data.coverImageUri)
            binding.albumName.text = data.name
            binding.albumSize.text = "(" + data.allPhotos.size + ")"
            // Only the last row hides its divider. With itemCount 5, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE, which also resets rows that are recycled from the end.
            binding.divideLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
