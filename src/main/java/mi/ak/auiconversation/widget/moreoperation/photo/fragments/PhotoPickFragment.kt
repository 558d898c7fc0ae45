/*
 * Drives the album grid of the photo pick page through one activity-scoped PhotoViewModel that is
 * shared with the other screens of the same activity. Clicks change the view model's album, origin
 * flag or navigation. The LiveData observers carry those changes back into the title, the grid,
 * the send label and the toggles. Preview and send first check that at least one item has been
 * chosen.
 */
package mi.ak.auiconversation.widget.moreoperation.photo.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.photo.PhotoViewModel
import base.BaseFragment
import conversation.binding.PhotoPickBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.photo.PhotoPickActivity
import navargs.PhotoPickFragmentDirections
import ui.media.AlbumAdapter
import ui.media.PhotoSelectAdapter

/**
 * The album grid of the photo pick page: the shown album's photos and videos to choose, the album
 * list under the title, preview of the chosen ones, the "original" toggle and send.
 */
class PhotoPickFragment : BaseFragment<PhotoPickBinding>() {

    private lateinit var photoVM: PhotoViewModel
    private lateinit var photoAdapter: PhotoSelectAdapter
    private lateinit var albumAdapter: AlbumAdapter

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PhotoPickBinding.inflate(inflater, parent, false)

    override fun getTitleBarView(): View = binding.titleBar

    override fun initView() {
        // Scoped to the activity rather than this fragment, so the preview destination reads the
        // same album and chosen items.
        photoVM = ViewModelProvider(mActivity)[PhotoViewModel::class.java]
        photoAdapter = PhotoSelectAdapter(photoVM).apply {
            setOnItemClickListener { _, position, _ ->
                findNavController().navigate(PhotoPickFragmentDirections.actionToPhotoPreview(false, position))
            }
        }
        binding.rvPhotos.layoutManager = GridLayoutManager(context, 4)
        binding.rvPhotos.adapter = photoAdapter
        albumAdapter = AlbumAdapter(photoVM).apply {
            setOnItemClickListener { _, _, album ->
                photoVM.albumData.value = album
                binding.showAlbumsLayout.visibility = View.GONE
            }
        }
        binding.showAlbums.layoutManager = LinearLayoutManager(context)
        binding.showAlbums.adapter = albumAdapter
        // The album list starts closed; the title bar toggles it.
        binding.showAlbumsLayout.visibility = View.GONE
    }

    override fun initEvent() {
        binding.ivBackBigView.setOnClickListener { mActivity.finish() }
        binding.showAlbumsTitleLayout.setOnClickListener {
            val shown = binding.showAlbumsLayout.visibility == View.VISIBLE
            binding.showAlbumsLayout.visibility = if (shown) View.GONE else View.VISIBLE
            // The title arrow is selected while the list is open.
            binding.showAlbumsTitleIv.isSelected = !shown
        }
        binding.isOriginPhotoLayout.setOnClickListener {
            // A null value counts as off, so the first tap turns the original option on.
            photoVM.isOrigin.value = photoVM.isOrigin.value != true
        }
        binding.tvPreview.setOnClickListener {
            // Both a null and an empty chosen list show the must-choose toast instead of going on.
            if (photoVM.chosenPhotos().value.isNullOrEmpty()) {
                topDarkToastInfo(R.string.auiconversation_chat_edit_more_operation_photo_must_choose_one_photo)
            } else {
                // The preview button opens the preview with true and index 0.
                findNavController().navigate(PhotoPickFragmentDirections.actionToPhotoPreview(true, 0))
            }
        }
        binding.tvSend.setOnClickListener {
            if (photoVM.chosenPhotos().value.isNullOrEmpty()) {
                topDarkToastInfo(R.string.auiconversation_chat_edit_more_operation_photo_must_choose_one_photo)
            } else {
                (mActivity as PhotoPickActivity).setBackResult()
            }
        }
    }

    override fun observeViewModel() {
        photoVM.albums.observe(viewLifecycleOwner) { albumAdapter.setItems(it) }
        photoVM.albumData.observe(viewLifecycleOwner) { album ->
            binding.showAlbumsTitleTv.text = album.name
            // Swapping albums replaces the grid's items with that album's photos and videos.
            photoAdapter.setItems(album.allPhotos)
        }
        photoVM.chosenPhotos().observe(viewLifecycleOwner) { list ->
            binding.tvSend.text = getString(R.string.Send) + "(" + list.size + ")"
            // Every cell is rebound, since a change in the choice can alter the mark on any cell.
            photoAdapter.notifyDataSetChanged()
        }
        photoVM.isOrigin.observe(viewLifecycleOwner) { binding.isOriginPhotoIv.isSelected = it }
    }
}
