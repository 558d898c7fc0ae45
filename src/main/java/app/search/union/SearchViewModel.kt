/*
 * Runs a local search over groups, one-to-one chats, messages and files through ImClient and
 * spreads the result into LiveData for the screens. startSearch publishes the keyword and queries
 * all four business types at once. On success, dispatchResults keeps the raw result and fills one
 * LiveData per category with its full list. It also builds a combined list where each non-empty
 * category gets a header row, at most three items and a footer row when it has more. selectTab
 * turns a business type into a tab index, clearResults resets every list to null, and parseMsgJson
 * replaces the message list with one entry per message.
 */
package app.search.union

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alliance.state.AllianceSession
import app.ui.search.SearchResultAdapter
import base.BaseViewModel
import callback.ResultCallback
import json.JsonUtil
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.search.AIMSearchConstant
import mi.ak.imlib.model.search.AIMSearchItem
import mi.ak.imlib.model.search.AIMSearchMsgItem
import mi.ak.imlib.model.search.AIMSearchResult
import app.uicore.util.StringUtils

class SearchViewModel : BaseViewModel() {
    var searchMode: Int = 0

    /**
     * 查询结果
     */
    var searchResult: AIMSearchResult? = null

    /**
     * Read once when the ViewModel is built and passed to every searchLocal call, so a later
     * change of session is not picked up unless this is reassigned.
     */
    var userId: String = AllianceSession.get().mainOrgId

    /**
     * 关键字
     */
    val keywordLiveData = MutableLiveData<String>()

    /**
     * 全部结果
     */
    val allResultsLiveData = MutableLiveData<List<AIMSearchItem<*>>>()

    /**
     * 群聊结果
     */
    val groupResultsLiveData = MutableLiveData<List<AIMSearchItem<*>>>()

    /**
     * 单聊结果
     */
    val c2cResultsLiveData = MutableLiveData<List<AIMSearchItem<*>>>()

    /**
     * 聊天记录结果
     */
    val msgResultsLiveData = MutableLiveData<List<AIMSearchItem<*>>>()

    /**
     * 文件记录结果
     */
    val fileResultsLiveData = MutableLiveData<List<AIMSearchItem<*>>>()

    /**
     * Tab类型
     */
    val tabTypeLiveData = MutableLiveData<Int>()

    /**
     * 根据业务类型创建分组的标题项或"查看全部"项，未知类型返回null。
     */
    fun createHeaderItem(
        firstItem: AIMSearchItem<*>,
        isHeader: Boolean = true,
        showDivider: Boolean = false,
    ): AIMSearchItem<*>? {
        // Copies bizType, orgId, scene and convId from the category's first item so the header or
        // footer row carries that category's context. The four branches differ only in the label
        // text, and any other bizType gives null, which the callers skip through ?.let so no row
        // is added.
        return if (firstItem.getBizType() == AIMSearchConstant.BIZ_TYPE_GROUP) {
            AIMSearchItem<Any>().apply {
                // isHeader picks between the adapter's header and footer view types, so the same
                // builder makes both the title row and the view-all row.
                setItemType(
                    if (isHeader) {
                        SearchResultAdapter.headerType
                    } else {
                        SearchResultAdapter.footerType
                    }
                )
                setBizType(firstItem.getBizType())
                setOrgId(firstItem.getOrgId())
                setScene(firstItem.getScene())
                setConvId(firstItem.getConvId())
                setDesc(
                    StringUtils.getString(
                        if (isHeader) {
                            mi.ak.auiconversation.R.string.Group
                        } else {
                            mi.ak.auiconversation.R.string.ViewAll
                        }
                    )
                )
                setShowDivider(showDivider)
            }
        } else if (firstItem.getBizType() == AIMSearchConstant.BIZ_TYPE_C2C) {
            AIMSearchItem<Any>().apply {
                setItemType(
                    if (isHeader) {
                        SearchResultAdapter.headerType
                    } else {
                        SearchResultAdapter.footerType
                    }
                )
                setBizType(firstItem.getBizType())
                setOrgId(firstItem.getOrgId())
                setScene(firstItem.getScene())
                setConvId(firstItem.getConvId())
                setDesc(
                    if (isHeader) {
                        StringUtils.getString(R.string.GroupManagement_GroupMembers_Friend_Lable_General)
                    } else {
                        StringUtils.getString(R.string.ViewAll)
                    }
                )
                setShowDivider(showDivider)
            }
        } else if (firstItem.getBizType() == AIMSearchConstant.BIZ_TYPE_MSG) {
            AIMSearchItem<Any>().apply {
                setItemType(
                    if (isHeader) {
                        SearchResultAdapter.headerType
                    } else {
                        SearchResultAdapter.footerType
                    }
                )
                setBizType(firstItem.getBizType())
                setOrgId(firstItem.getOrgId())
                setScene(firstItem.getScene())
                setConvId(firstItem.getConvId())
                setDesc(
                    StringUtils.getString(
                        if (isHeader) {
                            mi.ak.auiconversation.R.string.ChatRecord
                        } else {
                            mi.ak.auiconversation.R.string.ViewAll
                        }
                    )
                )
                setShowDivider(showDivider)
            }
        } else if (firstItem.getBizType() == AIMSearchConstant.BIZ_TYPE_FILE) {
            AIMSearchItem<Any>().apply {
                setItemType(
                    if (isHeader) {
                        SearchResultAdapter.headerType
                    } else {
                        SearchResultAdapter.footerType
                    }
                )
                setBizType(firstItem.getBizType())
                setOrgId(firstItem.getOrgId())
                setScene(firstItem.getScene())
                setConvId(firstItem.getConvId())
                setDesc(
                    StringUtils.getString(
                        if (isHeader) {
                            R.string.GroupManagement_InstantChat_Files_Icon_General
                        } else {
                            mi.ak.auiconversation.R.string.ViewAll
                        }
                    )
                )
                setShowDivider(showDivider)
            }
        } else {
            // Callers pass only items from the four category lists, so null here only arises if an
            // item's bizType does not match its list.
            null
        }
    }

    /**
     * 处理搜索结果。
     * @param result 查询结果
     */
    fun dispatchResults(result: AIMSearchResult) {
        // Replaced on every call, so it always holds the latest result handed to this method.
        searchResult = result
        val aimSearchItems = ArrayList<AIMSearchItem<*>>()
        // Stays false until the first non-empty category has been added, so only the headers after
        // it get a divider. Example: no groups but some chats and messages gives a chat header
        // without a divider and a message header with one.
        var isNeedDivider = false
        if (!result.getGroupList().isNullOrEmpty()) {
            val firstItem = result.getGroupList().get(0)
            createHeaderItem(firstItem, true, isNeedDivider)?.let {
                aimSearchItems.add(it)
            }
            // Example: 5 groups give header, the first 3 groups and a footer in the combined list,
            // while groupResultsLiveData still gets all 5. Exactly 3 give header plus 3 and no
            // footer.
            if (result.getGroupList().size > 3) {
                aimSearchItems.addAll(result.getGroupList().take(3))
                // Groups come first, so isNeedDivider is still false here and this footer, like
                // the others, has no divider.
                createHeaderItem(firstItem, false, isNeedDivider)?.let {
                    aimSearchItems.add(it)
                }
            } else {
                aimSearchItems.addAll(result.getGroupList())
            }
            // The per-category LiveData always receives the complete list as a new list, not the
            // three-item preview.
            groupResultsLiveData.value = result.getGroupList().toMutableList()
            isNeedDivider = true
        } else {
            // An empty category is published as an empty list, while clearResults publishes null,
            // so observers can tell "no matches" from "cleared".
            groupResultsLiveData.value = ArrayList()
        }
        if (!result.getC2cList().isNullOrEmpty()) {
            val firstItem = result.getC2cList().get(0)
            createHeaderItem(firstItem, true, isNeedDivider)?.let {
                aimSearchItems.add(it)
            }
            if (result.getC2cList().size > 3) {
                aimSearchItems.addAll(result.getC2cList().take(3))
                createHeaderItem(firstItem, false, false)?.let {
                    aimSearchItems.add(it)
                }
            } else {
                aimSearchItems.addAll(result.getC2cList())
            }
            c2cResultsLiveData.value = result.getC2cList().toMutableList()
            isNeedDivider = true
        } else {
            c2cResultsLiveData.value = ArrayList()
        }
        if (!result.getMsgList().isNullOrEmpty()) {
            val firstItem = result.getMsgList().get(0)
            createHeaderItem(firstItem, true, isNeedDivider)?.let {
                aimSearchItems.add(it)
            }
            if (result.getMsgList().size > 3) {
                aimSearchItems.addAll(result.getMsgList().take(3))
                createHeaderItem(firstItem, false, false)?.let {
                    aimSearchItems.add(it)
                }
            } else {
                aimSearchItems.addAll(result.getMsgList())
            }
            msgResultsLiveData.value = result.getMsgList().toMutableList()
            isNeedDivider = true
        } else {
            msgResultsLiveData.value = ArrayList()
        }
        // Files are the last category, so isNeedDivider is not updated after this block.
        if (!result.getFileList().isNullOrEmpty()) {
            val firstItem = result.getFileList().get(0)
            createHeaderItem(firstItem, true, isNeedDivider)?.let {
                aimSearchItems.add(it)
            }
            if (result.getFileList().size > 3) {
                aimSearchItems.addAll(result.getFileList().take(3))
                createHeaderItem(firstItem, false, false)?.let {
                    aimSearchItems.add(it)
                }
            } else {
                aimSearchItems.addAll(result.getFileList())
            }
            fileResultsLiveData.value = result.getFileList().toMutableList()
        } else {
            fileResultsLiveData.value = ArrayList()
        }
        // The combined list is set after every per-category LiveData, so its observers run last.
        allResultsLiveData.value = aimSearchItems
    }

    /**
     * 清理结果
     */
    fun clearResults() {
        // Null instead of empty lists, unlike dispatchResults for a category with no matches.
        allResultsLiveData.value = null
        groupResultsLiveData.value = null
        msgResultsLiveData.value = null
        c2cResultsLiveData.value = null
        fileResultsLiveData.value = null
    }

    /**
     * 选中Tab。
     * @param tabPos 搜索业务类型
     */
    fun selectTab(tabPos: Int) {
        // Maps business types to tab indices 1 to 4. Messages get 2 and chats 3, which is not the
        // order dispatchResults uses. Any other value leaves tabTypeLiveData unchanged.
        if (tabPos == AIMSearchConstant.BIZ_TYPE_GROUP) {
            tabTypeLiveData.value = 1
        } else if (tabPos == AIMSearchConstant.BIZ_TYPE_MSG) {
            tabTypeLiveData.value = 2
        } else if (tabPos == AIMSearchConstant.BIZ_TYPE_C2C) {
            tabTypeLiveData.value = 3
        } else if (tabPos == AIMSearchConstant.BIZ_TYPE_FILE) {
            tabTypeLiveData.value = 4
        }
    }

    /**
     * 搜索。
     * @param keyword 关键字
     */
    fun startSearch(keyword: String) {
        // viewModelScope runs on the main thread, which LiveData's value setter needs for the
        // keyword update.
        viewModelScope.launch {
            keywordLiveData.value = keyword
            // The four business types are merged with a bitwise OR so a single searchLocal call
            // covers every category.
            val bizType = AIMSearchConstant.BIZ_TYPE_GROUP or AIMSearchConstant.BIZ_TYPE_MSG or
                    AIMSearchConstant.BIZ_TYPE_C2C or AIMSearchConstant.BIZ_TYPE_FILE
            ImClient.getInstance().searchLocal(
                keyword, bizType,
                userId, "", false, 0,
                0, object : ResultCallback<AIMSearchResult> {
                    override fun onSuccess(data: AIMSearchResult) {
                        // Launching again on viewModelScope moves dispatchResults onto the main
                        // thread whatever thread the callback comes on. The work is not run if the
                        // ViewModel has already been cleared.
                        viewModelScope.launch { dispatchResults(data) }
                    }

                    override fun onError(code: Int, msg: String) {
                        // Only an error is shown. Every result LiveData keeps its previous value.
                        showError(msg)
                    }
                })
        }
    }

    /**
     * 解析消息搜索结果JSON，每条消息拆成单独的一项。
     */
    fun parseMsgJson(jsonStr: String) {
        try {
            // A null parse returns early, and any exception is caught and printed, so bad JSON
            // leaves msgResultsLiveData as it was.
            val searchMsgResult = JsonUtil.fromJson(jsonStr, AIMSearchMsgItem::class.java)
            if (searchMsgResult == null) {
                return
            }
            val msgList = searchMsgResult.getList()
            val aimSearchItems = ArrayList<AIMSearchItem<out Any>>()
            // Each message gets its own copy of the parsed item with count 1 and a one-element
            // list. Example: a result holding 3 messages becomes 3 items, each with count 1.
            msgList.forEach {
                val list = ArrayList<AIMMessage>()
                list.add(it)
                val searchItem = AIMSearchMsgItem(searchMsgResult)
                searchItem.setCount(1)
                searchItem.setList(list)
                aimSearchItems.add(searchItem)
            }
            // Only the message list is replaced. allResultsLiveData and searchResult keep the rows
            // from the last dispatchResults.
            msgResultsLiveData.value = aimSearchItems.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
