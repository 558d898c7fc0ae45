/*
 * Shows one tab of a chat-record union search, chosen by an integer type read from the fragment
 * arguments. Each instance observes the keyword and all five result streams from SearchViewModel.
 * It applies only the stream that matches its searchType, with 0 for all, 1 group, 2 message, 3
 * one-to-one and 4 file, to the shared result adapter. updateEmptyState picks the adapter header:
 * a per-type prompt before any results, and a per-type "no result" text for an empty list. Item
 * clicks open a conversation, open the "more" screen for multi-hit messages, or switch tabs from a
 * footer row.
 */
package chat.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import conversation.binding.UnionSearchBinding2
import json.JsonUtil
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.search.union.AUIUnionSearchMoreActivity
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.search.AIMSearchConstant
import mi.ak.imlib.model.search.AIMSearchItem
import app.chat.navigation.ChatNavigator
import app.search.union.SearchViewModel
import app.ui.search.SearchResultAdapter

/**
 * 聊天记录联合搜索
 */
class ChatSearchFragment : BaseFragment<UnionSearchBinding2>() {

    private val viewModel: SearchViewModel by lazy {
        // Built against the host activity rather than this fragment.
        createViewModel(requireActivity(), SearchViewModel::class.java) as SearchViewModel
    }

    /**
     * Set from the arguments in readArguments. Values other than 0 to 4 match no result stream, so
     * the list never fills.
     */
    private var searchType = 0

    // 当前搜索结果列表的适配器
    private val resultAdapter: SearchResultAdapter by lazy {
        val adapter = SearchResultAdapter()
        adapter.setOnItemClickListener { _, _, item: AIMSearchItem<*> ->
            onItemClicked(item)
        }
        adapter
    }

    override fun readArguments() {
        // Missing arguments or a missing key give 0, the "all" tab.
        searchType = arguments?.getInt("chat_search_type") ?: 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): UnionSearchBinding2 {
        return UnionSearchBinding2.inflate(inflater, container, false)
    }


    override fun initView() {
        binding.searchList.adapter = resultAdapter
        binding.searchList.layoutManager = LinearLayoutManager(requireContext())
    }
    override fun loadData() {
        // Calling this with no list shows the initial per-type prompt before any results arrive.
        updateEmptyState()
    }

    override fun observeViewModel() {
        viewModel.keywordLiveData.observe(viewLifecycleOwner) { applyQuery(it) }
        viewModel.allResultsLiveData.observe(viewLifecycleOwner) { updateAllResults(it) }
        viewModel.groupResultsLiveData.observe(viewLifecycleOwner) { updateGroupResults(it) }
        viewModel.msgResultsLiveData.observe(viewLifecycleOwner) { updateMessageResults(it) }
        viewModel.c2cResultsLiveData.observe(viewLifecycleOwner) { updateC2cResults(it) }
        viewModel.fileResultsLiveData.observe(viewLifecycleOwner) { updateFileResults(it) }
    }

    private fun applyQuery(query: String?) {
        resultAdapter.setTag(query)
    }

    private fun updateAllResults(allResults: List<AIMSearchItem<*>?>?) {
        // The same pattern repeats for each stream: a result replaces the list only when it
        // matches this tab's type, then the empty header is updated from it.
        if (searchType == 0) {
            resultAdapter.setItems(allResults)
            updateEmptyState(allResults)
        }
    }

    private fun updateGroupResults(groupResults: List<AIMSearchItem<*>?>?) {
        if (searchType == 1) {
            resultAdapter.setItems(groupResults)
            updateEmptyState(groupResults)
        }
    }

    private fun updateC2cResults(c2cResults: List<AIMSearchItem<*>?>?) {
        if (searchType == 3) {
            resultAdapter.setItems(c2cResults)
            updateEmptyState()
            updateEmptyState(c2cResults)
        }
    }

    private fun updateFileResults(fileResults: List<AIMSearchItem<*>?>?) {
        if (searchType == 4) {
            resultAdapter.setItems(fileResults)
            updateEmptyState(fileResults)
        }
    }

    private fun updateMessageResults(msgResults: List<AIMSearchItem<*>?>?) {
        if (searchType == 2) {
            resultAdapter.setItems(msgResults)
            updateEmptyState(msgResults)
        }
    }

    private fun onItemClicked(item: AIMSearchItem<*>) {
        val type = item.itemType
        if (type == AIMSearchConstant.BIZ_TYPE_GROUP || type == AIMSearchConstant.BIZ_TYPE_C2C) {
            // A null first element also passes this `is` check, since the type tested is nullable.
            if (item.list[0] is AIMConversation?) {
                ChatNavigator.startChatFromConversation(item.list[0] as AIMConversation?)
            }
        } else if (type == AIMSearchConstant.BIZ_TYPE_MSG) {
            // More than one hit in a message item is serialized to JSON for the "more" screen. Any
            // exception from serializing or starting that screen is printed and the click does
            // nothing.
            if (item.count > 1) {
                try {
                    val json: String = JsonUtil.toJson(item)
                    AUIUnionSearchMoreActivity.start(requireContext(), json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val message = item.list[0] as AIMMessage?
                if (message != null) {
                    // Opens the message's conversation at that message's seq.
                    ChatNavigator.queryConversation(
                        message.orgID,  message.scene,
                        message.convId,  true,
                        message.seq
                    )
                }
            }
        } else if (type == AIMSearchConstant.BIZ_TYPE_FILE) {
            val message = item.list[0] as AIMMessage?
            if (message != null) {
                ChatNavigator.queryConversation(
                    message.orgID,  message.scene,
                    message.convId,  true,
                    message.seq
                )
            }
        } else if (type == SearchResultAdapter.headerType) {
            // 表头项不处理点击
        } else if (type == SearchResultAdapter.footerType) {
            // A footer row switches the view model's tab to the item's bizType.
            viewModel.selectTab(item.bizType)
        }
    }

    /**
     * A non-empty list leaves the header as it was. For example, searchType 3 with null sets the
     * one-to-one drawable and prompt string; with an empty list it sets the no-result drawable and
     * the one-to-one empty string.
     */
    private fun updateEmptyState(items: List<AIMSearchItem<*>?>? = null) {
        // 搜索结果为空的时候，显示空状态占位符
        if (items == null) {
            // 没有结果列表时，按搜索类型显示默认的占位符
            val g = searchType
            // Every type other than 1 to 4, including 0, falls to the "all" drawable and the
            // general placeholder string.
            val icon = if (g == 1) R.drawable.auicore_search_group
                       else if (g == 2) R.drawable.auicore_search_message
                       else if (g == 3) R.drawable.auicore_search_c2c
                       else if (g == 4) R.drawable.auicore_search_file
                       else R.drawable.auicore_search_all

            val emptyText = if (g == 1) R.string.auiconversation_union_search_group
                        else if (g == 2) R.string.auiconversation_union_search_msg
                        else if (g == 3) R.string.auiconversation_union_search_c2c
                        else if (g == 4) R.string.auiconversation_union_search_file
                        else R.string.GroupManagement_GroupControl_Search_Placeholder_General

            resultAdapter.setHeaderIconAndTitle(icon, emptyText)
        } else if (items.isEmpty()) {
            val g = searchType
            val emptyText = if (g == 1) R.string.auiconversation_union_search_group_empty
                else if (g == 2) R.string.auiconversation_union_search_msg_empty
                else if (g == 3) R.string.auiconversation_union_search_c2c_empty
                else if (g == 4) R.string.auiconversation_union_search_file_empty
                else R.string.auiconversation_union_search_all_empty

            resultAdapter.setHeaderIconAndTitle(R.drawable.auicore_search_no_result, emptyText)
        }
    }

    companion object {
        fun newInstance(searchType: Int): ChatSearchFragment {
            val fragment = ChatSearchFragment()
            val args = Bundle()
            // The key must match the one read in readArguments, or the tab falls back to type 0.
            args.putInt("chat_search_type", searchType)
            fragment.arguments = args
            return fragment
        }
    }
}
