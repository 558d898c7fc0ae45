/*
 * Runs a chat screen around AUIChatViewModel. parseBundleData reads the chat from the intent and
 * binds it to the view model, initView sets up the list, input bar, panels and tips, and initEvent
 * observes the view model's live data. loadData starts loading, and onRefresh applies each change
 * of the message list to ChatAdapter. User input arrives through the ChatInputListener,
 * MessageActionListener and MediaPickLauncher.ResultListener callbacks, and almost every one of
 * them becomes a single view-model call. Multi-select mode, the voice overlay and the smart-reply
 * card are states of this screen that are switched on and off by the methods here.
 */
package mi.ak.auiconversation.ui.chat.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import fileviewer.FileViewUtils
import listener.DownloadListener
import mi.ak.imlib.model.message.AIMFileType
import mi.imlib.message.download.AIMDownloadManager
import java.io.File
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alliance.message.AUIChatViewModel
import app.alliance2.AllianceRouter
import app.chat.MessageMenuBuilder
import app.chat.menu.MessageMenu
import app.chat.view.ChatInputListener
import app.readreceipt.GroupReadMemberDialog
import app.operation.MoreOperation
import app.operation.OperationType
import base.BaseViewModel
import chat.message.ChatUtils
import conversation.binding.ActivityChatBinding
import conversation.group.SelectUserDialog
import conversation.ui.ChatAdapter
import dialog.DialogBuilder
import im.conversation.pick.MediaPickLauncher
import listener.MessageActionListener
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.widget.moreoperation.camera.CameraActivity
import mi.ak.auiconversation.widget.moreoperation.photo.PhotoPickActivity
import mi.ak.auiconversation.ui.chat.bean.AIReplyInfo
import mi.ak.auiconversation.ui.chat.bean.AUIChatInfo
import mi.ak.auiconversation.ui.chat.bean.MessageMenuActionType
import mi.ak.auiconversation.ui.chat.select.AUISelectRecentContactActivity
import mi.ak.auiconversation.widget.AUIMultiSelectView
import mi.ak.auiconversation.widget.AUISmartReplyView
import mi.ak.auiconversation.widget.moreoperation.location.LocationGetActivity
import mi.ak.auiconversation.ui.chat.bean.RefreshInfo
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.TopTipInfo
import mi.ak.uicore.widget.AUIMentionEditText
import mi.ak.uicore.widget.AUITopTipsView
import permission.PermissionCallback
import permission.PermissionHelper
import util.PanelSwitchListener

/**
 * Base of the four chat screens (one-to-one, group, secretary, system): the title bar, the message
 * list fed by the chat view model's refreshInfoData, the input bar with its emoji and "more"
 * panels, voice recording and the top tips. A subclass names its view model in getChatViewModel.
 */
abstract class AUIChatActivity : AUIBaseViewBindingActivity<ActivityChatBinding>(), ChatInputListener,
    MessageActionListener, PanelSwitchListener, MediaPickLauncher.ResultListener {

    /**
     * Null until parseBundleData runs; the avatar tap and the mention picker do nothing while it
     * is null.
     */
    private var chatInfo: AUIChatInfo? = null
    private val chatAdapter = ChatAdapter()
    /**
     * Set in initView and shared with the adapter, which uses it to scroll.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /** The smart-reply card, inflated from its stub the first time a reply is asked for. */
    private val smartReplyView by lazy {
        (binding.viewstubSmartReplyView.inflate() as AUISmartReplyView).apply {
            mOnListener = object : AUISmartReplyView.ReplyActionListener {
                override fun onReplyPicked(info: AIReplyInfo?) {
                    // A picked answer replaces the draft in the input bar and hides the card; a
                    // null pick only hides it.
                    info?.let { binding.chatEditView.setDraftText(it.answer) }
                    visibility = View.GONE
                }

                override fun onFeedback(positive: Boolean, info: AIReplyInfo?) {
                    // The rating is sent with the reply's historyId, so it refers to that reply
                    // and not to the message it answers.
                    info?.let { getChatViewModel().markSmartReply(it.historyId, positive) }
                }

                override fun onClose() {
                    visibility = View.GONE
                }
            }
        }
    }

    /** Built while the activity is created, as registerForActivityResult requires. */
    private val mediaPickLauncher by lazy { MediaPickLauncher(this, this) }

    abstract fun getChatViewModel(): AUIChatViewModel

    /** The chat this screen was opened for, read from the intent extras ChatNavigator writes. */
    fun getChatInfo(): AUIChatInfo? = chatInfo

    override fun getBinding(): ActivityChatBinding = ActivityChatBinding.inflate(layoutInflater)

    /**
     * The base activity gets the chat view model as its lifecycle listener.
     */
    override fun getLifecycleListener(): BaseViewModel = getChatViewModel()

    override fun parseBundleData() {
        val info = ChatUtils.parseChatInfo(intent)
        chatInfo = info
        // The view model gets the chat before any of the loads that initEvent and loadData start.
        getChatViewModel().bindChatInfo(info)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.backClick { onBackPressed() }
    }

    override fun initView() {
        // Reading the lazy property here builds the launcher during creation, not at the first tap
        // on a panel entry.
        mediaPickLauncher
        layoutManager = LinearLayoutManager(this)
        chatAdapter.setLinearLayoutManager(layoutManager)
        chatAdapter.onMessageClickListener = this
        binding.messageRecyclerView.layoutManager = layoutManager
        binding.messageRecyclerView.adapter = chatAdapter
        binding.messageRecyclerView.setPanelSwitchHelper(this)
        binding.messageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once nothing is left below, so the flag is true
                // exactly while the newest message is in view.
                getChatViewModel().isAtBottom = !recyclerView.canScrollVertically(1)
            }
        })

        // Pulling down asks for older messages; the pull ends when onRefresh gets type 2, 9 or 10.
        binding.refreshLayout.setOnRefreshListener { getChatViewModel().loadOldMessage() }
        binding.newMessageTip.visibility = View.GONE
        binding.newMessageTip.setOnClickListener {
            // Tapping the counter clears it in the view model and jumps to the newest message.
            getChatViewModel().resetUnreadCount()
            chatAdapter.scrollToBottom()
        }
        binding.chatTip.visibility = View.GONE
        binding.chatTip.mOptionListener = object : AUITopTipsView.OptionListener {
            override fun onRootClick(d: TopTipInfo?) {
                // A tap on the tip body passes force false; only the option button passes true.
                handleChatTipClick(false)
            }

            override fun onOptClick(d: TopTipInfo?) {
                handleChatTipClick(true)
            }
        }

        val editView = binding.chatEditView
        editView.mOnChattingOperationClickListener = this
        editView.setPanelSwitchLayout(binding.panelSwitchLayout)
        binding.panelEmoji.setEditText(editView.editText)
        binding.panelEmoji.setFragmentManager(supportFragmentManager)
        binding.panelMore.mOnChattingOperationClickListener = this
        // The screen opens outside multi-select mode, and the voice overlay, tabs, divider and
        // verify area start hidden.
        binding.multiSelect.setSelectMode(false)
        binding.multiSelect.onMenuItemClickListener = object : AUIMultiSelectView.OnMenuItemClickListener {
            override fun onMenuItemClick(menuItem: AUIMultiSelectView.MenuItem) = onSelectionAction(menuItem.type)
        }
        binding.chatVoiceSpeakingLayout.root.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.vTabDivider.visibility = View.GONE
        binding.verifyContainer.visibility = View.GONE
    }

    override fun initEvent() {
        val viewModel = getChatViewModel()
        viewModel.refreshInfoData.observe(this) { onRefresh(it) }
        // Pull-to-refresh stays enabled only while the view model reports older pages.
        viewModel.canLoadOlderData.observe(this) { binding.refreshLayout.setRefreshEnable(it) }
        viewModel.draftInfoData.observe(this) {
            binding.chatEditView.setDraftText(it.draftText, false)
            binding.chatEditView.setRangeList(it.rangeList)
        }
        viewModel.referenceMessageData.observe(this) { binding.chatEditView.setReferenceContent(it) }
        viewModel.editMessageData.observe(this) { binding.chatEditView.setEditMessage(it) }
        viewModel.atInfoData.observe(this) { binding.chatEditView.setAtUserList(it) }
        // The first reply received inflates the card from its stub.
        viewModel.smartReplyData.observe(this) { smartReplyView.showReplyInfo(it) }
        viewModel.topTipData.observe(this) { binding.chatTip.setTopTipInfo(it) }
        viewModel.conversationData.observe(this) { conversation ->
            conversation?.let { updateViewByConversation(it) }
        }
        viewModel.conversationStateData.observe(this) { conversation ->
            conversation?.let { handleWaitDelete(it) }
        }
        viewModel.shareFileData.observe(this) { binding.panelMore.setOperationList(it.toMutableList()) }
        viewModel.unreadCountData.observe(this) { count ->
            binding.newMessageTip.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.newMessageTip.text = count.toString()
        }
        viewModel.toastMessage.observe(this) { toast(it) }
        viewModel.errorMessage.observe(this) { topDarkToastError(it) }
    }

    override fun loadData() {
        getChatViewModel().loadData()
        // loadData runs before loadFirstMessage.
        getChatViewModel().loadFirstMessage()
    }

    /** Back from another page (group info may have cleared the history): the messages are read again */
    override fun onRestart() {
        super.onRestart()
        getChatViewModel().reloadOldMessages()
    }

    override fun onPause() {
        super.onPause()
        // The mention ranges are saved with the draft text; if the edit text is not an
        // AUIMentionEditText, null is saved in their place.
        val editText = binding.chatEditView.editText as? AUIMentionEditText
        getChatViewModel().setDraft(binding.chatEditView.draftText, editText?.rangeList)
    }

    /**
     * Applies one change of the view model's message list: 2 older messages in front, 4 one message
     * changed, 5 one removed, 9 and 10 no more pages, 11 read states; other kinds redraw the list.
     */
    private fun onRefresh(info: RefreshInfo) {
        // The adapter gets the new list before it is notified. For example, type 2 with value 20
        // inserts positions 0 to 19 and ends the pull, and type 11 with start 5 and value 3
        // refreshes positions 5 to 7.
        chatAdapter.setMessageList(info.messageList)
        when (info.type) {
            2 -> chatAdapter.notifyItemRangeInserted(0, info.value)
            4 -> chatAdapter.notifyItemChanged(info.value)
            5 -> chatAdapter.notifyItemRemoved(info.value)
            9, 10 -> binding.refreshLayout.finishRefresh()
            11 -> chatAdapter.notifyItemRangeChanged(info.start, info.value)
            else -> chatAdapter.notifyDataSetChanged()
        }
        if (info.type == 2) {
            binding.refreshLayout.finishRefresh()
        }
        // Type 1, or any change that has toEnd set, scrolls to the newest message.
        if (info.type == 1 || info.toEnd) {
            chatAdapter.scrollToBottom()
        }
        // What the chat shows is read, up to its newest message
        info.messageList.lastOrNull()?.let { getChatViewModel().markMessageRead(it.seq, false) }
    }

    /** Shows the conversation's name and avatar; subclasses add their own state. */
    open fun updateViewByConversation(conversation: AIMConversation) {
        binding.titleBar.setTitle(conversation.showName)
        // A missing face URL is passed as an empty string.
        binding.titleBar.setAvatar(conversation.isGroup, conversation.faceUrl.orEmpty())
    }

    /** The conversation is waiting to be deleted; subclasses tell the user why input is limited. */
    open fun handleWaitDelete(conversation: AIMConversation) {
        binding.chatEditView.updateHint(true, R.string.LimitFriend)
    }

    /**
     * A tap on the top tip. force is set for the close button: the tip is dismissed and nothing is
     * opened.
     */
    open fun handleChatTipClick(force: Boolean = false) {
        // The base version ignores force and always closes the tip.
        getChatViewModel().handleChatTipClose()
    }

    open fun onMessageLongClick(message: AIMMessage) {
        // The input panel closes first so the menu is not covered.
        binding.chatEditView.collapsePanel()
        val viewModel = getChatViewModel()
        // The menu depends on the message, whether files may be forwarded, whether a message is
        // being edited, and the member's role, which is 0 when there is no group member info.
        val items = MessageMenuBuilder.buildMenuActions(message, viewModel.canForwardFile(),
            viewModel.editMessageData.value != null, viewModel.myGroupMemberInfo?.role ?: 0)
        MessageMenu.show(this, items) { onMenuAction(it.actionType, message) }
    }

    private fun onMenuAction(type: MessageMenuActionType, message: AIMMessage) {
        val viewModel = getChatViewModel()
        when (type) {
            MessageMenuActionType.Reply -> viewModel.setReferenceMessage(message)
            MessageMenuActionType.Copy -> (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("message", message.selectText))
            MessageMenuActionType.Forward -> AUISelectRecentContactActivity.startWithMessages(this, mutableListOf(message))
            MessageMenuActionType.Collect -> viewModel.collectMessage(message)
            MessageMenuActionType.Revoke -> viewModel.revokeMessage(message)
            MessageMenuActionType.ForceRevoke -> viewModel.forceRevokeMsgs(listOf(message))
            // Enters multi-select with the long-pressed message passed along.
            MessageMenuActionType.MultiSelect -> setSelectionMode(true, message)
            MessageMenuActionType.Delete -> viewModel.deleteMessage(message)
            MessageMenuActionType.Edit -> viewModel.setEditMessage(message)
            MessageMenuActionType.AiReply -> viewModel.requestSmartReply(message)
            else -> {}
        }
    }

    /** The bar under a multi-selection: forward the chosen messages one by one, or delete them. */
    private fun onSelectionAction(type: MessageMenuActionType) {
        // The selection is copied before selection mode ends, so the action works on a snapshot;
        // an empty selection does nothing and the mode stays on.
        val selected = chatAdapter.getSelectedMessages().toMutableList()
        if (selected.isEmpty()) return
        setSelectionMode(false)
        when (type) {
            MessageMenuActionType.ForwardOneByOne -> AUISelectRecentContactActivity.startWithMessages(this, selected)
            MessageMenuActionType.MultiDelete -> selected.forEach { getChatViewModel().deleteMessage(it) }
            else -> {}
        }
    }

    open fun onUserAvatarClick(userId: String) {
        val info = chatInfo ?: return
        // The profile opens in the org of this chat.
        AllianceRouter.openFriendProfile(info.orgId, userId, null)
    }

    fun updateEncryptIcon() {
        binding.titleBar.setEncryptInfo(R.drawable.auicore_lock_gray, R.string.GroupManagement_Chat_EncryptProtect_State_General)
    }

    fun showEncryptWarning() {
        DialogBuilder(this).setMessage(R.string.GroupManagement_Chat_EncryptTips_Resident_General)
            .setPositiveButton(R.string.GotIt).show()
    }

    override fun hidePanel() {
        binding.chatEditView.collapsePanel()
        binding.chatEditView.reset()
    }

    override fun onBackPressed() {
        // While multi-select is showing, Back only leaves it; the next Back closes the screen.
        if (binding.multiSelect.visibility == View.VISIBLE) {
            setSelectionMode(false)
            return
        }
        super.onBackPressed()
    }

    private fun setSelectionMode(enabled: Boolean, message: AIMMessage? = null) {
        chatAdapter.setSelectionMode(enabled, message)
        binding.multiSelect.setSelectMode(enabled)
        // The input bar is hidden while messages are being selected.
        binding.chatEditView.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    // ChatInputListener

    override fun onSend(content: String?, mentions: List<AUIMentionEditText.Range>) {
        // Null or blank text is not sent.
        if (content.isNullOrBlank()) return
        getChatViewModel().sendTextMessage(content, mentions)
    }

    override fun onCancelReference() {
        // Cancelling clears a quoted message and an edit alike.
        getChatViewModel().setReferenceMessage(null)
        getChatViewModel().setEditMessage(null)
    }

    override fun onVoiceStart() {
        val speaking = binding.chatVoiceSpeakingLayout
        speaking.root.visibility = View.VISIBLE
        speaking.chatSpeakingReleaseToCancelTv.visibility = View.GONE
        speaking.chatSpeakingHoldToSpeakTv.visibility = View.VISIBLE
        // The timer starts at zero and the cancel flag is reset for the new recording.
        speaking.chatSpeakingTimeTv.text = ChatUtils.formatDuration(0)
        binding.chatEditView.touchVoiceManager.setCancelled(false)
    }

    override fun onVoiceRecord(duration: Long) {
        // The duration comes in milliseconds and is shown in whole seconds; for example, 12500
        // shows as 12.
        binding.chatVoiceSpeakingLayout.chatSpeakingTimeTv.text = ChatUtils.formatDuration((duration / 1000).toInt())
    }

    /** userCancel is true when the recording completed and may be sent. */
    override fun onVoiceComplete(userCancel: Boolean, voiceFile: String?, voiceLength: Int?) {
        binding.chatVoiceSpeakingLayout.root.visibility = View.GONE
        // Nothing is sent without a file path; a null length is sent as 0.
        if (userCancel && !voiceFile.isNullOrEmpty()) {
            getChatViewModel().sendVoiceMessage(voiceFile, voiceLength ?: 0)
        }
    }

    /** Moving the finger above the input bar while recording cancels the recording on release. */
    override fun onVoiceTouchMove(ry: Float, by: Float) {
        val location = IntArray(2)
        binding.chatEditView.getLocationOnScreen(location)
        // by is compared with the top of the input bar on screen. With the bar's top at y 1800, a
        // finger at 1700 cancels and a finger at 1850 does not.
        val cancel = by < location[1]
        binding.chatEditView.touchVoiceManager.setCancelled(cancel)
        val speaking = binding.chatVoiceSpeakingLayout
        speaking.chatSpeakingReleaseToCancelTv.visibility = if (cancel) View.VISIBLE else View.GONE
        speaking.chatSpeakingHoldToSpeakTv.visibility = if (cancel) View.GONE else View.VISIBLE
    }

    override fun onOperationClick(operation: MoreOperation) {
        // A disabled entry (files in a group that doesn't share files) does nothing.
        if (!operation.enable) return
        when (operation.type) {
            // The file picker opens without a permission request; the other pages go through
            // openWith first.
            OperationType.Folder -> mediaPickLauncher.launchFilePicker()
            OperationType.Photo -> openWith(PhotoPickActivity::class.java, Manifest.permission.READ_EXTERNAL_STORAGE)
            OperationType.Location -> openWith(LocationGetActivity::class.java, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            OperationType.Camera -> openWith(CameraActivity::class.java, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            else -> Logger.log("AUIChatActivity", "operation ${operation.type} is not available")
        }
    }

    /** The page opens once the permissions it needs are granted. */
    private fun openWith(page: Class<*>, vararg permissions: String) {
        // The page opens from onGranted, the only method this callback overrides.
        PermissionHelper.with(this).permission(*permissions).request(object : PermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                mediaPickLauncher.openActivity(page)
            }
        })
    }

    override fun onAtSomeone() {
        val info = chatInfo ?: return
        // The picked member is inserted as a mention, using their id and shown name.
        SelectUserDialog.show(this, info.orgId, info.groupId) {
            binding.chatEditView.insertMention(it.userId, it.showName)
        }
    }

    override fun onVoiceModelChanged() {
        binding.chatEditView.collapsePanel()
    }

    override fun onUpdateLineCount() {
        // When the input grows by a line, the list scrolls to the end so the newest message stays
        // above the bar.
        chatAdapter.scrollToBottom()
    }

    // MessageActionListener

    override fun onItemClick(view: View, message: AIMMessage, position: Int) {
        hidePanel()
        // Any tap closes the panels; only file messages do anything more.
        if (message.isFileMessage) openFile(message)
    }

    /** A file message opens in the file reader, downloaded first when it is not on the device. */
    private fun openFile(message: AIMMessage) {
        val file = message.fileElem ?: return
        val path = file.path
        // A path that points to an existing file opens at once; otherwise the file is downloaded,
        // with its uuid as the task id, and opens when the download finishes.
        if (!path.isNullOrEmpty() && File(path).isFile) {
            FileViewUtils.openFile(this, path)
            return
        }
        AIMDownloadManager.createBuilder(this).setMessage(message).setFileType(AIMFileType.FILE.ordinal)
            .setTaskId(file.uuid).start(object : DownloadListener {
                override fun onSuccess(taskId: String?, filePath: String?) {
                    FileViewUtils.openFile(this@AUIChatActivity, filePath)
                }

                override fun onError(taskId: String?, code: Int, msg: String?) {
                    // A failed download shows its message, or an empty one when there is none.
                    topDarkToastError(msg.orEmpty())
                }
            })
    }

    override fun onItemLongClick(view: View, message: AIMMessage, position: Int) {
        onMessageLongClick(message)
    }

    override fun onUserClick(userId: String) {
        onUserAvatarClick(userId)
    }

    override fun onFailedStatusClick(message: AIMMessage) {
        getChatViewModel().reSendMessage(message)
    }

    override fun onReadMembersClick(message: AIMMessage) {
        GroupReadMemberDialog.show(this, message.groupID, message.msgID)
    }

    override fun onSelectCountChanged(count: Int) {
        binding.multiSelect.setSelectedCount(count)
    }

    override fun onMessageBound(message: AIMMessage) {
        // Each message the adapter binds is passed on for read receipts.
        getChatViewModel().sendMessageReadReceipts(message)
    }

    // MediaPickLauncher.ResultListener

    override fun onFileSelected(uri: Uri?) {
        uri?.let { getChatViewModel().sendFileMessage(it) }
    }

    override fun onCameraActivityRes(success: Boolean, uri: Uri?, isVideo: Boolean) {
        if (!success || uri == null) return
        // A camera result is sent as a single-entry map from uri to its video flag, always marked
        // as original data.
        getChatViewModel().sendMultiImage(mapOf(uri to isVideo), true)
    }

    override fun onPhotoPickActivityRes(success: Boolean, photos: Map<Uri, Boolean>?, isOriginData: Boolean) {
        if (!success) return
        // The picked map is passed on as it is, null included.
        getChatViewModel().sendMultiImage(photos, isOriginData)
    }

    override fun onLocationResult(success: Boolean, title: String?, content: String?, latitude: Double?, longitude: Double?) {
        // A result without coordinates is dropped; a missing title or address is sent as empty
        // text.
        if (!success || latitude == null || longitude == null) return
        getChatViewModel().sendLocationMessage(title.orEmpty(), content.orEmpty(), latitude, longitude)
    }
}
