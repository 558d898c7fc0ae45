/*
 * Builds outgoing chat messages (text, quoted reference, file, image, video, sound, location and
 * shared content), fills in sender and conversation fields, and hands them to the IM client's
 * message manager, with all work running on a background IO coroutine scope. Each new message goes
 * through notifyListeners with state 1. For group messages that step applies a per-group send
 * interval, then posts onMessageSending to the registered listeners on the main thread and starts
 * the send. The send callback re-enters notifyListeners with state 2 or 3. The interval table is
 * shared state guarded by its own lock. Edits, forwards and shares report their outcome through
 * the editListener, forwardListener and shareListener properties.
 */
package app.alliance.state

import user.UserInfoProvider
import android.net.Uri
import android.text.TextUtils
import chat.message.MessageBuilder
import callback.Callback
import callback.SendCallback
import log.Logger
import util.MainThreadExecutor
import json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.callback.MessageListener
import app.callback.ResultCallback
import manager.ImClient
import media.ImageItem
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.MsgGapInfo
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.message.AIMForwardMessageParams
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMMessageStatus
import mi.ak.imlib.model.message.AIMPeerReadType
import mi.ak.imlib.model.message.AtInfo
import mi.ak.uicore.component.base.bean.AUIShareInfo
import app.uicore.util.BitmapFiles
import app.uicore.util.StringUtils
import app.uicore.util.ToastUtils
import mi.ak.uicore.widget.AUIMentionEditText
import msg.Message
import msg.SendForWardMessageParam
import app.chat.ProgressNotifier

/**
 * The companion holds one lazily created instance; sharedInstance returns that same object.
 */
class MessageSendManager {
    /**
     * With SupervisorJob, an exception in one launched send does not cancel the scope or other
     * sends in progress; every public send method runs its body on Dispatchers.IO.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Filled by addListener and registerListener and iterated inside main-thread posts, so
     * listeners get callbacks on the main thread.
     */
    private val listeners: MutableList<MessageListener> = mutableListOf()

    /**
     * Keyed by orgID + groupID concatenated, as canSendMessage reads it; each entry holds the
     * minimum interval in milliseconds and the time of the last accepted send.
     */
    private val messageGapMap = HashMap<String, MsgGapInfo>()

    /**
     * Receives the outcome of sendShareMessage; editListener and forwardListener do the same for
     * edits and forwards.
     */
    var shareListener: ResultCallback? = null
    var editListener: ResultCallback? = null
    var forwardListener: ResultCallback? = null
    companion object {
        /**
         * Pause after each message queued by the batch media senders.
         */
        private val MEDIA_SEND_DELAY_MS = 200L
        private val DEFAULT_MSG_GAP_MS = 100L
        private val SHORT_DELAY_MS = 50L
        /**
         * SYNCHRONIZED makes concurrent first accesses share a single instance.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MessageSendManager()
        }
        val sharedInstance get() = instance
    }
    /**
     * msgGap is in seconds and is stored in milliseconds, so 3 becomes 3000. A value of zero or
     * less removes the key, and that group is then never throttled. An existing entry keeps its
     * lastTime, so changing the interval does not reopen the window.
     */
    fun setMsgGap(key: String, msgGap: Int) {
        synchronized(messageGapMap) {
            var msgGapInfo = messageGapMap[key]
            if (msgGap > 0) {
                if (msgGapInfo == null) {
                    msgGapInfo = MsgGapInfo()
                    messageGapMap[key] = msgGapInfo
                }
                msgGapInfo.msgGap = (msgGap * 1000).toLong()
                msgGapInfo.lastTime = msgGapInfo.lastTime
            } else if (msgGapInfo != null) {
                messageGapMap.remove(key)
            }
        }
    }

    // 3203: a group message was sent before the group's send interval had passed
    private fun showSendError(errCode: Int) {
        // Only code 3203 has a message; any other code gives an empty string and no toast.
        val errorMessage =
            if (errCode == 3203) StringUtils.getString(R.string.GroupManagement_GroupChattingHomePage_Toast_General) else ""
        if (errorMessage.isEmpty()) {
            return
        }
        ToastUtils.show(errorMessage)
    }

    // state: 1 = new outgoing message, 2 = sent successfully, 3 = sending failed
    private fun notifyListeners(state: Int, message: AIMMessage) {
        when (state) {
            1 -> {
                // A throttled group message is dropped here: besides the toast, listeners get
                // neither a sending nor a failed callback, and nothing is sent.
                if (message.isGroup && !canSendMessage(message.orgID + message.groupID)) return
                // The listener post is queued on the main thread while sendMessage runs at once on
                // the current thread, so the send may start before listeners see onMessageSending.
                MainThreadExecutor.getInstance().post {
                    for (listener in listeners) {
                        listener.onMessageSending(message)
                    }
                }
                sendMessage(message)
            }
            // Listeners receive the message object returned by the client's success callback, not
            // the one that was submitted.
            2 -> MainThreadExecutor.getInstance().post {
                    for (listener in listeners) {
                        listener.onMessageSent(message)
                    }
                }
            3 -> MainThreadExecutor.getInstance().post {
                    for (listener in listeners) {
                        listener.onMessageFailed(message)
                    }
                }
        }
    }

    /**
     * Adding a listener that is already present does nothing; registerListener behaves
     * identically.
     */
    fun addListener(listener: MessageListener) {
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    /**
     * Returns null if message is null, no user info is available, or the manager returns no
     * message after adding group member info. Otherwise it wraps the result with status SENDING.
     * The uuid argument is stored as the message's userID, and the current user's own id is used
     * only for the member-info lookup.
     */
    private fun createMessage(
        orgId: String, sessionWay: Int, groupId: String, uuid: String, message: Message?
    ): AIMMessage? {
        message ?: return null
        val userInfo = UserInfoProvider.getInstance().getUserInfo() ?: return null
        message.orgID = orgId
        message.isSelf = true
        message.scene = sessionWay
        message.groupID = groupId
        message.userID = uuid
        // Stored as the enum ordinal narrowed to Short.
        message.peerRead = AIMPeerReadType.UNREAD.ordinal.toShort()
        val message2 = ImClient.getMessageManager().setGroupMemberInfo(
            orgId,
            groupId,
            userInfo.userId,
            message
        ) ?: return null
        return AIMMessage(message2).apply { this.status = AIMMessageStatus.SENDING.ordinal }
    }

    /**
     * With no entry for the key, sending is always allowed. Otherwise more than msgGap ms must
     * have passed since lastTime. With a gap of 3000 and lastTime 10000, a send at 13000 is
     * rejected because 3000 is not greater than 3000, while one at 13001 is accepted and lastTime
     * becomes 13001. A rejected attempt leaves lastTime unchanged.
     */
    private fun canSendMessage(str: String): Boolean {
        var canSend: Boolean
        synchronized(messageGapMap) {
            canSend = true
            val msgGapInfo = messageGapMap[str]
            if (msgGapInfo != null) {
                val currentTimeMillis = System.currentTimeMillis()
                canSend = currentTimeMillis - msgGapInfo.lastTime > msgGapInfo.msgGap
                if (canSend) {
                    msgGapInfo.lastTime = currentTimeMillis
                }
            }
        }
        // The toast is shown after the lock is released, so the lock is not held while the UI call
        // runs.
        if (!canSend) {
            showSendError(3203)
        }
        return canSend
    }

    /**
     * Upload progress is published under the submitted message's msgID. On error, that original
     * object is marked FAIL and reported with state 3. The value logged is whatever the manager's
     * sendMessage returns.
     */
    private fun sendMessage(message: AIMMessage) {
        val sendCallback = object : SendCallback<AIMMessage> {
            override fun onEncryptProgress(progress: Long) {
            }

            override fun onProgress(progress: Long) {
                ProgressNotifier.instance.notifyProgress(message.msgID, progress)
            }

            override fun onSuccess(msg: AIMMessage) {
                notifyListeners(2, msg)
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                message.status = AIMMessageStatus.FAIL.ordinal
                notifyListeners(3, message)
            }
        }
        Logger.log("MessageSendManager", "msgId:" + ImClient.getMessageManager().sendMessage(message.message, sendCallback))
    }

    fun removeListener(listener: MessageListener) {
        listeners.remove(listener)
    }

    fun registerListener(listener: MessageListener) {
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    /**
     * Runs on the IO scope and passes the callback to the manager unchanged.
     */
    fun collectMessage(message: AIMMessage, callback: Callback) {
        coroutineScope.launch {
            ImClient.getMessageManager().collectMessage(message, callback)
        }
    }

    /**
     * Mentions become AtInfo records with length to - from, so a range from 4 to 9 has length 5; a
     * null or empty list gives an empty string. The new text and mentions are written into the
     * text or reference element so that editTextMessage sees them. The old values are then
     * restored as soon as that call returns, whatever its callback later reports.
     */
    fun editTextMessage(content: String, editMsg: AIMMessage, list: List<AUIMentionEditText.Range>?) {
        coroutineScope.launch {
            val atUserInfoList: String = if (list.isNullOrEmpty()) {
                ""
            } else {
                val newAtUserInfoList = ArrayList<AtInfo>()
                for (range in list) {
                    newAtUserInfoList.add(AtInfo(range.name, range.userId, range.from, range.to - range.from))
                }
                JsonUtil.toJson(newAtUserInfoList)
            }
            var oldText = ""
            var oldAtUserInfoList2 = ""
            if (editMsg.isTextMessage) {
                val textElement = editMsg.textElem
                textElement?.let {
                    oldAtUserInfoList2 = it.atUserInfoList
                    it.atUserInfoList = atUserInfoList
                    oldText = it.text
                    it.text = content
                }
            }
            if (editMsg.isReferenceMessage) {
                val refferElement = editMsg.refElem
                refferElement?.let {
                    oldAtUserInfoList2 = it.atUserInfoList
                    it.atUserInfoList = atUserInfoList
                    oldText = it.text
                    it.text = content
                }
            }
            ImClient.getMessageManager().editTextMessage(editMsg, object : Callback {
                override fun onSuccess() {
                    editListener?.onSuccess()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    editListener?.onError(errorCode, errorMsg)
                }
            })
            if (editMsg.isTextMessage) {
                val textElem = editMsg.textElem
                textElem?.let {
                    it.atUserInfoList = oldAtUserInfoList2
                    it.text = oldText
                }
            }
            if (editMsg.isReferenceMessage) {
                val textElem = editMsg.refElem
                textElem?.let {
                    it.atUserInfoList = oldAtUserInfoList2
                    it.text = oldText
                }
            }
        }
    }

    /**
     * Goes straight to sendMessage, skipping the interval check and the onMessageSending
     * notification.
     */
    fun resendMessage(message: AIMMessage) {
        sendMessage(message)
    }

    /**
     * If the Uri cannot be resolved to a path, or the message cannot be built, the call ends with
     * no callback and no listener event.
     */
    fun sendFileMessage(orgId: String, scene: Int, groupId: String, userId: String, uri: Uri) {
        coroutineScope.launch {
            val filePath = BitmapFiles.getFilePath(uri) ?: return@launch
            val message = MessageBuilder.createFileMessage(filePath)
            val message2 = createMessage(orgId, scene, groupId, userId, message)
            if (message2 == null) {
                return@launch
            }
            notifyListeners(1, message2)
        }
    }

    /**
     * Messages are sorted in place by their natural order before being serialized. A serialization
     * exception or empty JSON reports -1 to forwardListener and stops. A manager error is also
     * reported as -1 with the same fixed text, not the manager's own code and text.
     */
    fun sendForwardMessage(conversationList: List<AIMConversation>, messageList: List<AIMMessage>) {
        coroutineScope.launch {
            if (messageList.size > 1) {
                java.util.Collections.sort(messageList)
            }
            val forwardTargetList: MutableList<AIMForwardMessageParams> = mutableListOf()
            for (conversation in conversationList) {
                // One forward target per conversation, built from its org, group, scene and
                // conversation id.
                val param = AIMForwardMessageParams(conversation.orgId, conversation.groupID, conversation.scene, conversation.conversationID)
                forwardTargetList.add(param)
            }
            val messageListJson = try { JsonUtil.toJson(messageList) } catch (ignore: Exception) { "" }
            if (TextUtils.isEmpty(messageListJson)) {
                forwardListener?.onError(-1, "messageListJson is null")
                return@launch
            }
            val forWardTargetListJson = try { JsonUtil.toJson(forwardTargetList) } catch (ignore: Exception) { "" }
            if (TextUtils.isEmpty(forWardTargetListJson)) {
                forwardListener?.onError(-1, "forWardTargetListJson is null")
                return@launch
            }
            val sendForWardParam = SendForWardMessageParam()
            sendForWardParam.messages = messageListJson
            sendForWardParam.forWardTargets = forWardTargetListJson
            ImClient.getMessageManager().sendForWardMessage(sendForWardParam, object : Callback {
                override fun onSuccess() {
                    forwardListener?.onSuccess()
                }
                override fun onError(errorCode: Int, errorMsg: String?) {
                    forwardListener?.onError(-1, "forWardTargetListJson is null")
                }
            })
        }
    }

    /**
     * isOrigin is passed through to the image builder.
     */
    fun sendImageMessage(orgId: String, scene: Int, groupId: String, userId: String, uri: Uri, isOrigin: Boolean) {
        coroutineScope.launch {
            val imagePath = BitmapFiles.getFilePath(uri) ?: return@launch
            val message = MessageBuilder.createImageMessage(imagePath, isOrigin)
            val message2 = createMessage(orgId, scene, groupId, userId, message)
            if (message2 == null) {
                return@launch
            }
            notifyListeners(1, message2)
        }
    }

    /**
     * Unlike the file-based senders, there is no path to resolve; only a null result from
     * createMessage stops the send.
     */
    fun sendLocationMessage(
        orgId: String,
        scene: Int,
        groupId: String,
        userId: String,
        title: String,
        desc: String,
        longitude: Double,
        latitude: Double,
    ) {
        coroutineScope.launch {
            val message = MessageBuilder.createLocationMessage(title, desc, longitude, latitude)
            val message2 = createMessage(orgId, scene, groupId, userId, message)
            if (message2 == null) {
                return@launch
            }
            notifyListeners(1, message2)
        }
    }

    /**
     * Each item becomes a video or an image message depending on isVideo. Items that fail to build
     * are skipped without a pause. Every queued message is followed by 200 ms, so ten items take
     * at least two seconds.
     */
    fun sendImageListMessage(
        orgId: String,
        scene: Int,
        groupId: String,
        userId: String,
        imageList: List<ImageItem>,
        isOrigin: Boolean
    ) {
        coroutineScope.launch {
            for (image in imageList) {
                val message = if (image.isVideo) {
                    MessageBuilder.createVideoMessage(image.path)
                } else {
                    MessageBuilder.createImageMessage(image.path, isOrigin)
                }
                val message2 = createMessage(orgId, scene, groupId, userId, message)
                if (message2 == null) {
                    continue
                }
                notifyListeners(1, message2)
                delay(MEDIA_SEND_DELAY_MS)
            }
        }
    }

    /**
     * A map value of true means the Uri is a video. Unresolvable Uris and failed builds are
     * skipped without a pause, and the order follows the map's iteration order.
     */
    fun sendMediaMessage(
        orgId: String,
        scene: Int,
        groupId: String,
        userId: String,
        photos: Map<Uri, Boolean>,
        isOrigin: Boolean
    ) {
        coroutineScope.launch {
            for (photo in photos) {
                val filePath = BitmapFiles.getFilePath(photo.key) ?: continue
                val message = if (photo.value) {
                    MessageBuilder.createVideoMessage(filePath)
                } else {
                    MessageBuilder.createImageMessage(filePath, isOrigin)
                }
                val message2 = createMessage(orgId, scene, groupId, userId, message)
                if (message2 == null) {
                    continue
                }
                notifyListeners(1, message2)
                delay(MEDIA_SEND_DELAY_MS)
            }
        }
    }

    /**
     * The message is sent to each conversation in turn.
     */
    fun sendShareMessage(conversationList: List<AIMConversation>, shareInfo: AUIShareInfo) {
        coroutineScope.launch {
            var message: AIMMessage? = null
            for (conversation in conversationList) {
                val orgId = conversation.orgId
                val scene = conversation.scene
                val groupID = conversation.groupID
                // One-to-one conversations use the conversation id as the user id; group
                // conversations use the conversation's userId.
                val uuid = if (!conversation.isGroup) {
                    conversation.conversationID
                } else {
                    conversation.userId
                }
                val shareType = shareInfo.getShareType()
                if (shareType == AUIShareInfo.SHARE_TYPE_TEXT) {
                    val text = shareInfo.getText()
                    val message2 = MessageBuilder.createTextMessage(text, "", "")
                    message = createMessage(orgId, scene, groupID, uuid, message2)
                } else if (shareType == AUIShareInfo.SHARE_TYPE_FILE) {
                    val filePath: String? = shareInfo.getFilePath()
                    // The share's file path is the same for every conversation, so an empty path
                    // fails on the first one and nothing is sent to any conversation.
                    if (filePath.isNullOrEmpty()) {
                        this@MessageSendManager.shareListener?.onError(-1, "")
                        return@launch
                    }
                    val message2 = MessageBuilder.createFileMessage(filePath)
                    message = createMessage(orgId, scene, groupID, uuid, message2)
                }
                // An unrecognised share type leaves message null, so nothing is sent, yet
                // onSuccess is still reported below.
                if (message != null) {
                    notifyListeners(1, message)
                }
            }
            // Success is reported once every message has been queued, not when the sends complete,
            // and also when createMessage or the interval check dropped a message.
            this@MessageSendManager.shareListener?.onSuccess()
        }
    }

    /**
     * The recording path and its duration go to the builder as given, with no Uri resolution.
     */
    fun sendSoundMessage(orgId: String, scene: Int, groupId: String, userId: String, recordPath: String, duration: Int) {
        coroutineScope.launch {
            val message = MessageBuilder.createSoundMessage(recordPath, duration)
            val message3 = createMessage(orgId, scene, groupId, userId, message)
            if (message3 == null) {
                return@launch
            }
            notifyListeners(1, message3)
        }
    }

    /**
     * Mentions are serialized to JSON, and their user ids are joined with commas, so mentions of
     * users a and b give "a,b". A non-null message makes this a reference message quoting that
     * message.
     */
    fun sendTextMessage(
        orgId: String,
        scene: Int,
        groupId: String,
        userId: String,
        text: String,
        message: AIMMessage?,
        rangeList: List<AUIMentionEditText.Range>?
    ) {
        coroutineScope.launch {
            try {
                var content = ""
                val content2: String
                if (!rangeList.isNullOrEmpty()) {
                    val atUserInfoList = mutableListOf<AtInfo>()
                    for (range in rangeList) {
                        atUserInfoList.add(AtInfo(range.name, range.userId, range.from, range.to - range.from))
                    }
                    content = JsonUtil.toJson(atUserInfoList)
                    val uIds = atUserInfoList.map { it.userID }
                    content2 = uIds.joinToString(",")
                } else {
                    content2 = ""
                }
                val messageContent = if (message != null) {
                    MessageBuilder.createReferenceMessage(text, message, content, content2)
                } else {
                    MessageBuilder.createTextMessage(text, content, content2)
                }
                val message4 = createMessage(orgId, scene, groupId, userId, messageContent)
                if (message4 == null) {
                    return@launch
                }
                notifyListeners(1, message4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as sendFileMessage, but it builds a video message from the resolved path.
     */
    fun sendVideoMessage(orgId: String, scene: Int, groupId: String, userId: String, uri: Uri) {
        coroutineScope.launch {
            val videoPath = BitmapFiles.getFilePath(uri) ?: return@launch
            val message = MessageBuilder.createVideoMessage(videoPath)
            val message2 = createMessage(orgId, scene, groupId, userId, message)
            if (message2 == null) {
                return@launch
            }
            notifyListeners(1, message2)
        }
    }

}
