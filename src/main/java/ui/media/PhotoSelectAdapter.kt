/*
 * Renders the photo picker grid. Each cell shows a thumbnail, a duration label for videos, and a
 * numbered badge that reflects the item's place in the view model's chosen list. Tapping a cell
 * flips its isChosen flag and asks the view model to add or remove the photo; if the add is
 * refused, the flag is rolled back and a limit toast is shown. After a removal, the rows of photos
 * that are still chosen are redrawn so their badge numbers close the gap.
 */
package ui.media

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gallery.PhotoData
import image.ImageLoader
import app.photo.PhotoViewModel
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.PhotoPicItemBinding
import mi.ak.auiconversation.R

class PhotoSelectAdapter(private val mViewModel: PhotoViewModel) :
    BaseListAdapter<PhotoData>() {

    companion object {
        /**
         * Rounds down to whole seconds but never shows less than one. A 400 ms clip reads 00:01,
         * and 61500 ms reads 01:01.
         */
        private fun formatElapsedTime2(durationMillis: Long): String {
            val seconds = durationMillis / 1000
            return DateUtils.formatElapsedTime(if (seconds == 0L) 1 else seconds)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectionBadge(binding: PhotoPicItemBinding, data: PhotoData) {
        val selectedBadge = binding.photoSelector
        if (data.isChosen) {
            // The badge number is the 1-based index in the chosen list, so the third chosen photo
            // shows 3. If the list has no value yet, the badge is left as it was.
            val selectedItems = mViewModel.chosenPhotos().value ?: return
            val position = selectedItems.indexOf(data)
            selectedBadge.setBackgroundResource(R.drawable.auiconversation_more_operation_rv_photos_pic_selector_bg)
            selectedBadge.text = (position + 1).toString()
        } else {
            selectedBadge.text = null
            selectedBadge.setBackgroundResource(R.drawable.auiconversation_more_operation_rv_photos_selector_no_select)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = PhotoPicItemBinding.inflate(inflater, parent, false)
        return SelectViewHolder(binding)
    }

    inner class SelectViewHolder(private val binding: PhotoPicItemBinding) :
        BaseViewHolder<PhotoData>(binding) {
        @SuppressLint("NotifyDataSetChanged")
        override fun bind(position: Int, data: PhotoData) {
            super.bind(position, data)
            ImageLoader.load(binding.picImage, data.uri)
            // A non-null duration marks a video, which gets the video mark and a formatted
            // duration label.
            if (data.duration != null) {
                binding.photoVideoMark.visibility = View.VISIBLE
                binding.picVideoDuration.visibility = View.VISIBLE
                data.duration?.let { durationMillis ->
                    val result = formatElapsedTime2(durationMillis)
                    binding.picVideoDuration.text = result
                }
            } else {
                binding.photoVideoMark.visibility = View.GONE
                binding.picVideoDuration.visibility = View.GONE
            }

            // The badge is drawn from both isChosen and the chosen list, so the two must agree
            // when the row is bound.
            updateSelectionBadge(binding, data)

            binding.photoSelectorBigView.setOnClickListener {
                // The flag is flipped before the view model is asked, which is why a refused add
                // must reset it below.
                data.isChosen = !data.isChosen
                if (data.isChosen) {
                    // 选中
                    if (mViewModel.addChosen(data)) {
                        updateSelectionBadge(binding, data)

                    } else {
                        data.isChosen = false
                        topDarkToastInfo(R.string.GroupManagement_InstantChat_PicLimit_Hint_General)
                    }
                } else {
                    mViewModel.removeChosen(data)
                    // Redraws this row so its badge is cleared.
                    notifyItemChanged(position)
                    val list = mViewModel.chosenPhotos().value ?: return@setOnClickListener
                    // Each photo still in the chosen list is looked up in the adapter and its row
                    // redrawn, because removing an earlier pick shifts its number down by one.
                    list.forEach {
                        val count = itemCount

                        if (count >= 0) {
                            //遍历集合元素，找到修改过数据的位置
                            for (j in 0..count) {
                                val dataValue = getItem(j)
                                if (dataValue == null) {
                                    continue
                                }
                                if (dataValue == it) {
                                    notifyItemChanged(j)
                                    break
                                }
                            }
                        }
                    }
                }

            }

        }

    }
}
