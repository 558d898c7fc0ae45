/*
 * Shows an emoji picker with two eight-column grids, one for recently used emojis and one for the
 * full set, plus a delete button, and passes the user's choices to a listener set through create.
 * Tapping an emoji that has an icon reports it to the listener and asks EmojiViewModel to move it
 * to the front of the recent list. The view model's LiveData then refills both adapters. loadData
 * starts the first fetch, and onPause saves the recent list.
 */
package emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.args.ViewUtils
import app.emoji.EmojiItem
import conversation.binding.EmojiFragmentBinding
import profile.adapter.AvatarAdapter
import base.BaseFragment

class EmojiFragment : BaseFragment<EmojiFragmentBinding>() {

    /**
     * Set only by create; a fragment built any other way still updates recents on a tap but
     * reports nothing.
     */
    private var listener: OnEmojiClickListener? = null

    private val viewModel by lazy { createViewModel(EmojiViewModel::class.java) as EmojiViewModel }

    private val recentAdapter by lazy {
        AvatarAdapter().apply {
            // Items without an icon are ignored, so they never reach the listener or enter the
            // recent list.
            setOnItemClickListener { _, _, data ->
                if (data.icon == null) return@setOnItemClickListener
                listener?.onEmojiClick(data, false)
                viewModel.updateRecentEmoji(data)
            }
        }
    }

    private val emojiAdapter by lazy {
        AvatarAdapter().apply {
            setOnItemClickListener { _, _, data ->
                if (data.icon == null) return@setOnItemClickListener
                listener?.onEmojiClick(data, false)
                viewModel.updateRecentEmoji(data)
            }
        }
    }

    companion object {
        fun create(listener: OnEmojiClickListener): EmojiFragment {
            val fragment = EmojiFragment()
            fragment.listener = listener
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): EmojiFragmentBinding {
        return EmojiFragmentBinding.inflate(inflater, parent, false)

    }

    override fun initView() {
        mBinding.recentEmojiList.apply {
            adapter = recentAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 8)
        }
        mBinding.emojiList.apply {
            adapter = emojiAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 8)
        }
        // Delete reports a null emoji with delete set to true, so listeners must accept a null
        // item.
        mBinding.emojiDelete.setOnClickListener {
            listener?.onEmojiClick(null, true)
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.emojiListData.observe(viewLifecycleOwner) { list ->
            emojiAdapter.setItems(list)
        }

        // The recent section is shown only once the list is non-empty; an empty list leaves its
        // visibility and items as they were.
        viewModel.recentEmojiListData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                ViewUtils.setVisible(mBinding.recentDesc, true)
                ViewUtils.setVisible(mBinding.recentEmojiList, true)
                recentAdapter.setItems(list)
            }
        }
    }

    override fun loadData() {
        viewModel.getAllEmojiData()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause writes out the picks made since the last load each time the
        // fragment leaves the foreground.
        viewModel.cacheRecentEmoji()
    }

    interface OnEmojiClickListener {
        fun onEmojiClick(emoji: EmojiItem?, delete: Boolean = false)
    }

}
