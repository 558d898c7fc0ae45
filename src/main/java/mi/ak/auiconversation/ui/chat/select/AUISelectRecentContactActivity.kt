/*
 * Lets the user pick up to nine recent conversations, then forwards pending messages to them or
 * shares a share payload with them. A caller stores the payload in the companion fields and starts
 * the activity, and parseBundleData moves it into instance fields. loadData and the search box
 * drive the view model's conversation list, whose LiveData fills the main adapter. Both adapters
 * work from the view model's selectedConversations list, so each change to it is followed by
 * refreshSelected for the horizontal strip and updateSendButton for the title bar. The send button
 * hands the list to the view model, whose success events close the screen.
 */
package mi.ak.auiconversation.ui.chat.select

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import conversation.binding.SelectRecentContactBinding
import dialog.DialogBuilder
import app.args.ViewUtils
import extensions.textChangeFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auiconversation.R
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AUIShareInfo
import app.uicore.util.StringUtils
import decoration.DividerDecoration
import select.ConversationDeleteAdapter
import select.ConversationSelectAdapter
import select.ConversationSelectViewModel
import app.alliance2.AllianceRouter

/**
 * 选联系人
 */
class AUISelectRecentContactActivity :
    AUIBaseViewBindingActivity<SelectRecentContactBinding>() {
    /**
     * Messages to forward; null when the screen was opened for sharing.
     */
    private var messages: List<AIMMessage>? = null
    /**
     * Share payload; null when the screen was opened for forwarding.
     */
    private var shareInfo: AUIShareInfo? = null

    private val viewModel by lazy { getViewModel(ConversationSelectViewModel::class.java) }
    val conversationAdapter: ConversationSelectAdapter by lazy {
        ConversationSelectAdapter().apply {
            // The adapter has already flipped isSelected when this runs. A tick made while nine
            // are already selected is undone here and the limit dialog is shown; any other flip is
            // copied into selectedConversations.
            setOnItemClickListener { _, pos, conversation ->
                if (conversation.isSelected && viewModel.selectedConversations.size == 9) {
                    conversation.isSelected = false
                    notifyItemChanged(pos)
                    showLimitTip()
                    return@setOnItemClickListener
                }
                // 设置conversation选中状态的真实值
                if (!conversation.isSelected) {
                    // A deselect is matched by conversationID, so the clicked item need not be the
                    // same instance that the selected list holds.
                    val index = viewModel.selectedConversations.withIndex().find { (_, item1) ->
                        item1.conversationID == conversation.conversationID
                    }
                    if (index != null) {
                        viewModel.selectedConversations.remove(index.value)
                        refreshSelected(false, index.index)
                    } else {
                        // Nothing matched, so the strip is left untouched and only the button is
                        // refreshed.
                        updateSendButton()
                        return@setOnItemClickListener
                    }
                } else {
                    viewModel.selectedConversations.add(conversation)
                    // The new item is the last one in the list, so size minus one is its strip
                    // position; for example the third pick is inserted at 2.
                    refreshSelected(true,viewModel.selectedConversations.size - 1)
                }
                updateSendButton()
            }
            // Header icon and text for an empty list.
            setHeaderIconAndTitle(R.drawable.auicore_search_no_result, R.string.NoContent)
        }
    }
    private val selectedAdapter by lazy {
        ConversationDeleteAdapter().apply {
            // Removing a chip from the strip must also untick the same conversation in the main
            // list.
            mOnDeleteListener = object : ConversationDeleteAdapter.OnDeleteListener {
                override fun onDelete(
                    view: View,
                    position: Int,
                    data: AIMConversation
                ) {
                    // indexOf is taken before remove so the strip can be told which position went
                    // away; -1 means the item was not in the list, and then no refresh happens.
                    val selectLis = viewModel.selectedConversations
                    // 去掉真正选中的状态
                    val pos = selectLis.indexOf(data)
                    selectLis.remove(data)
                    if (pos > -1) {
                        // 刷新已选中列表
                        refreshSelected(false, pos)
                    }
                    // 通过对比ID 找到展示给用户的那条取消选中状态
                    val conversationID = data.conversationID
                    // Each entry of allConversations with the same ID is unticked, and its index
                    // is used as the row position in conversationAdapter.
                    viewModel.allConversations.withIndex().forEach { (index, item) ->
                        if (conversationID == item.conversationID) {
                            item.isSelected = false
                            conversationAdapter.notifyItemChanged(index)
                        }
                    }
                    updateSendButton()
                }
            }
        }
    }

    companion object {

        /**
         * Hand-off slots that the start methods fill and parseBundleData empties.
         */
        var pendingMessages: MutableList<AIMMessage>? = null
        var pendingShareInfo: AUIShareInfo? = null

        fun startWithMessages(context: Context, messageList: MutableList<AIMMessage>) {
            pendingMessages = messageList
            context.startActivity(Intent(context, AUISelectRecentContactActivity::class.java))
        }

        fun startWithShareInfo(context: Context, shareInfo: AUIShareInfo) {
            pendingShareInfo = shareInfo
            context.startActivity(Intent(context, AUISelectRecentContactActivity::class.java))
        }
    }


    override fun getEnterAnim(): Int {
        return R.anim.slide_in_bottom
    }

    override fun getExitAnim(): Int {
        return R.anim.slide_out_bottom
    }


    // create ViewBinding
    override fun getBinding(): SelectRecentContactBinding {
        return SelectRecentContactBinding.inflate(layoutInflater)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // With nothing to forward and nothing to share, the button just goes back. Otherwise
        // forwarding and sharing each run when their data is present, both over the current
        // selection.
        mBinding.titleBar.rightTextView.setOnClickListener {
            // 判断消息是否为空
            if (messages?.isEmpty() == true || messages == null) {
                if (shareInfo == null) {
                    onBackPressed()
                    return@setOnClickListener
                }
            }
            if (messages != null) {
                val list = viewModel.selectedConversations
                viewModel.forwardMessages(list, messages!!)
            }
            if (shareInfo != null) {
                val list = viewModel.selectedConversations
                viewModel.shareConversations(list, shareInfo!!)
            }
        }
    }

    /**
     * 显示限制提示
     */
    fun showLimitTip() {
        DialogBuilder(this).setMessage(R.string.auiconversation_limit_select_contact_tip)
            .setPositiveButton(R.string.GotIt).show()
    }

    /**
     * 用户可操作的事件
     */
    override fun initEvent() {
        // Search results replace the main list. A finished forward goes back, and a finished share
        // opens the main screen and finishes this one.
        viewModel.conversationsLiveData.observe(this) { conversationAdapter.setItems(it) }
        viewModel.sendSuccess.observe(this) { onBackPressed() }
        viewModel.shareSuccess.observe(this) {
            AllianceRouter.openMainDefault()
            finish()
        }
        val editText = mBinding.searchLayout.editText
        // Collection restarts each time the activity reaches STARTED, and collectLatest drops an
        // unfinished search when newer text arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                editText.textChangeFlow().collectLatest { s ->
                    viewModel.searchConversations(s)
                }
            }
        }
    }

    /**
     * 绑定视图数据
     */
    override fun initView() {
        // Sending stays disabled until a conversation is chosen.
        setSendEnabled(false)
        mBinding.recentList.apply {
            adapter = conversationAdapter
            layoutManager = LinearLayoutManager(this@AUISelectRecentContactActivity)
            addItemDecoration(
                DividerDecoration.Builder(context).setHeight(1f)
                    .setColorRes(R.color.color_divider).setMarginStartRes(R.dimen.dp_52).setShowLast(false).build()
            )
            // With no item animator, notifyItemChanged after a tick redraws the row without a
            // change animation.
            setHasFixedSize(true)
            setItemAnimator(null)
        }
        mBinding.selectList.apply {
            adapter = selectedAdapter
            layoutManager = LinearLayoutManager(this@AUISelectRecentContactActivity, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * 刷新选中用户列表
     * @param isAdd 新增角标 还是 删除角标
     * @param position 需要移动的角标
     */
    fun refreshSelected(isAdd: Boolean, position: Int) {
        // The strip is shown only while something is selected.
        ViewUtils.setVisible(mBinding.selectList, viewModel.selectedConversations.isNotEmpty())
        // While the strip adapter is empty, it is given the whole selected list at once. After
        // that, only the single insert or remove is signalled.
        if (selectedAdapter.isItemsEmpty) {
            selectedAdapter.setItems(viewModel.selectedConversations)
        } else if (isAdd) {
            selectedAdapter.notifyItemInserted(position)
        } else {
            selectedAdapter.notifyItemRemoved(position)
        }
    }

    /**
     * 更新发送按钮
     */
    fun updateSendButton() {
        // Example: three selections give an enabled button reading the Send string followed by
        // (3). No selection gives a disabled button with the bare string.
        setSendEnabled(viewModel.selectedConversations.isNotEmpty())
        var text = ""
        if (viewModel.selectedConversations.isNotEmpty()) {
            text += "(${viewModel.selectedConversations.size})"
        }
        mBinding.titleBar.rightTextView.text = StringUtils.getString(R.string.Send) + text
    }

    override fun parseBundleData() {
        // The companion fields are cleared after reading so a later start does not reuse this
        // payload.
        messages = pendingMessages
        pendingMessages = null
        shareInfo = pendingShareInfo
        pendingShareInfo = null
    }

    fun setSendEnabled(enabled: Boolean) {
        mBinding.titleBar.rightTextView.isEnabled = enabled
    }

    override fun loadData() {
        // The first load uses a null query; typed text later goes through the same
        // searchConversations call.
        viewModel.searchConversations(null)
    }

}
