/*
 * Shows search results for either chat messages or files in one list, chosen by an integer type
 * from the fragment arguments. Both result streams of a view model built from `requireActivity()`
 * are observed. Only the stream that matches `searchType` fills the adapter. The adapter header
 * shows a prompt before any results arrive or when a result is null, and shows a "no result"
 * notice when the list is empty. Tapping a message hands its conversation fields and `seq` to
 * `ChatNavigator.queryConversation`.
 */
package chat.mediascan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import conversation.binding.FragmentChatSearchBinding
import im.conversation.message.MessageAdapter
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import app.chat.navigation.ChatNavigator
import chat.search.ChatSearchViewModel

class SearchFragment : BaseFragment<FragmentChatSearchBinding>() {
    /**
     * Exactly 0 shows message results and exactly 1 shows file results. Any other value shows no
     * results, yet `updateEmptyState` still gives it the message header texts.
     */
    private var searchType = 0 // 0: 消息, 1: 文件

    private val adapter: MessageAdapter by lazy {
        MessageAdapter().apply {
            setOnItemClickListener(::onMessageClicked)
        }
    }

    private val viewModel: ChatSearchViewModel by lazy {
        createViewModel(requireActivity(), ChatSearchViewModel::class.java)
    }

    override fun readArguments() {
        // When there are no arguments, or the key is missing, the value falls back to 0, which
        // means message search.
        searchType = arguments?.getInt("chat_search_type") ?: 0
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatSearchBinding {
        return FragmentChatSearchBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.searchList.apply {
            adapter = this@SearchFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModel() {
        // Both streams are always observed, and the `searchType` check inside each callback drops
        // the stream this instance does not show.
        viewModel.messageResults.observe(viewLifecycleOwner, ::onMessagesLoaded)
        viewModel.fileResults.observe(viewLifecycleOwner, ::onFilesLoaded)
    }

    override fun loadData() {
        // Called with no argument, so `items` is null and the prompt header is set before any
        // search result exists.
        updateEmptyState()
    }

    private fun onMessagesLoaded(result: List<AIMMessage>?) {
        if (searchType == 0) {
            adapter.setItems(result)
            updateEmptyState(result)
        }
    }

    private fun onFilesLoaded(result: List<AIMMessage>?) {
        if (searchType == 1) {
            adapter.setItems(result)
            updateEmptyState(result)
        }
    }

    /**
     * A null list sets the prompt icon and hint. An empty list sets the no-result icon with a
     * type-specific text. A non-empty list leaves the header as it is.
     */
    private fun updateEmptyState(items: List<AIMMessage>? = null) {
        if (items == null) {
            val iconRes = if (searchType == 1) R.drawable.auicore_search_file else R.drawable.auicore_search_message
            val messageRes = if (searchType == 1) R.string.auiconversation_chat_search_input_search_file else R.string.auiconversation_chat_search_input_search_msg
            adapter.setHeaderIconAndTitle(iconRes, messageRes)
        } else if (items.isEmpty()) {
            val messageRes = if (searchType == 1) R.string.auiconversation_chat_search_input_search_file_empty else R.string.auiconversation_chat_search_input_search_msg_empty
            adapter.setHeaderIconAndTitle(R.drawable.auicore_search_no_result, messageRes)
        }
    }

    companion object {
        fun newInstance(type: Int): SearchFragment {
            val fragment = SearchFragment()
            // This key must match the one read in `readArguments`, or the type falls back to 0.
            val args = Bundle().apply { putInt("chat_search_type", type) }
            fragment.arguments = args
            return fragment
        }
    }
}

/**
 * Top-level function, passed to the adapter as `::onMessageClicked`. A click with a null item does
 * nothing.
 */
private fun onMessageClicked(view: View, type: Int, item: AIMMessage?) {
    if (item != null) {
        ChatNavigator.queryConversation(item.orgID, item.scene, item.convId, true, item.seq)
    }
}
