/*
 * Opens chat screens and their related pages on top of whatever activity is currently on top. A
 * conversation comes in either directly through startChatFromConversation or through
 * queryConversation, whose callback passes the created conversation to it. That method packs the
 * conversation fields into a Bundle and hands it to startChatActivity, which picks the activity
 * class by scene in startActivityForScene. The shared currentConvId, updated via setCurrentConvId,
 * tells whether a different conversation is being opened. In that case all four chat activities
 * are finished first and the new launch is delayed.
 */
package app.chat.navigation

import app.alliance2.AllianceRouter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import callback.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity
import mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity
import mi.ak.auiconversation.ui.chat.activity.AUISystemChatActivity
import mi.ak.auiconversation.ui.search.chat.AUIChatSearchActivity
import mi.ak.auiconversation.ui.search.union.AUIUnionSearchActivity
import mi.ak.auiconversation.widget.moreoperation.location.LocationShowActivity
import mi.ak.auiconversation.widget.moreoperation.location.data.LocationGetResData
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.enums.AIMScene
import app.uicore.util.ActivityUtil
import app.uicore.util.ToastUtils

/**
 * 聊天页面跳转导航器
 * 提供打开各类聊天页面、查询会话等跳转方法
 */
object ChatNavigator {

    /** 当前会话 ID，切换到其他会话时用于判断是否需要关闭旧聊天页 */
    @JvmField
    var currentConvId: String = ""

    /** 根据会话场景和条件，跳转至对应类型的聊天页面 */
    private fun startActivityForScene(
        scene: Int,
        activity: Activity,
        isSearch: Boolean,
        isChange: Boolean,
        bundle: Bundle
    ) {
        // Each scene maps to one activity class, and collect, like C2C, opens the C2C page. A
        // scene that matches no branch starts nothing and reports nothing.
        var intent: Intent
        if (AIMScene.GROUP.isSame(scene)) {
            // 群聊
            intent = Intent(activity, AUIGroupChatActivity::class.java)
            // Clear-top and single-top are set only for a normal reopen. Then an existing page of
            // that class is brought forward and everything above it is dropped. Search entries and
            // conversation switches start a plain new instance instead.
            if (!isSearch && !isChange) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else if (AIMScene.C2C.isSame(scene) or AIMScene.COLLECT.isSame(scene)) {
            // 单聊/收藏
            intent = Intent(activity, AUIC2CChatActivity::class.java)
            if (!isSearch && !isChange) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else if (AIMScene.SECRETARY.isSame(scene)) {
            // 秘书
            intent = Intent(activity, AUISecretaryChatActivity::class.java)
            if (!isSearch && !isChange) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else if (AIMScene.SMART_ASSISTANT.isSame(scene) or AIMScene.SYSTEM.isSame(scene)) {
            // 智能助手/系统消息
            intent = Intent(activity, AUISystemChatActivity::class.java)
            if (!isSearch && !isChange) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /** 启动聊天页面，会话切换时先关闭旧页面 */
    fun startChatActivity(bundle: Bundle, scene: Int, convId: String, isSearch: Boolean) {
        // If currentConvId is "A" and convId is "B", this is true. An empty currentConvId (nothing
        // open yet) or an identical id gives false, so no pages are closed.
        val isChange = currentConvId.isNotEmpty() && !TextUtils.equals(currentConvId, convId)
        if (isChange) {
            ActivityUtil.finishActivity(AUIGroupChatActivity::class.java)
            ActivityUtil.finishActivity(AUIC2CChatActivity::class.java)
            ActivityUtil.finishActivity(AUISecretaryChatActivity::class.java)
            ActivityUtil.finishActivity(AUISystemChatActivity::class.java)
        }
        // The top activity is read after the finish calls and captured before any delay. If there
        // is none, nothing is opened and the caller is not told.
        val currentAct = ActivityUtil.getTopActivity() ?: return
        val runnable = Runnable {
            startActivityForScene(scene, currentAct, isSearch, isChange, bundle)
        }
        if (isChange) {
            // 延迟 500ms 后在主线程跳转新页面
            MainScope().launch {
                delay(500)
                launch(Dispatchers.Main) {
                    runnable.run()
                }
            }
        } else {
            runnable.run()
        }
    }

    /**
     * 查询会话并打开聊天页面
     * @param orgId 组织ID
     * @param scene 会话场景
     * @param targetId 目标ID，为空时不处理
     * @param isSearch 是否搜索
     * @param chatLastSeq 跳转到指定消息
     * @param securityType 安全类型，0 时使用会话自身的类型
     */
    fun queryConversation(
        orgId: String,
        scene: Int,
        targetId: String?,
        isSearch: Boolean = false,
        chatLastSeq: Long = 0,
        securityType: Int = 0
    ) {
        // A null or empty target returns at once, with no query, no page and no toast.
        if (targetId.isNullOrEmpty()) {
            return
        }
        // The options travel inside the callback so they reach startChatFromConversation unchanged
        // once the conversation comes back.
        val callback = ConversationCallback(isSearch, chatLastSeq, securityType)
        ImClient.getConversationManager().createConversation(orgId, scene, targetId, callback)
    }

    /**
     * 根据会话对象打开该会话的聊天页面
     */
    fun startChatFromConversation(
        conv: AIMConversation?,
        isSearch: Boolean = false,
        chatLastSeq: Long = 0,
        securityType: Int = 0
    ) {
        // A null conversation is ignored silently.
        val conversation = conv ?: return
        val bundle = Bundle()
        bundle.putString("orgId", conversation.orgId)
        bundle.putInt("scene", conversation.scene)
        // Zero means the conversation's own type is used. For example, passing 0 with a
        // conversation type of 2 stores 2, while passing 3 stores 3.
        bundle.putInt(
            "securityType",
            if (securityType == 0) conversation.securityType else securityType
        )
        bundle.putString("conversationId", conversation.conversationID)
        // 收藏/秘书/系统/智能助手场景使用会话ID作为userId
        if (conversation.isCollect || conversation.isSystem || conversation.isSecretary
            || conversation.isSmartAssistant
        ) {
            // For these scenes the userId key carries the conversation ID, not the conversation's
            // userId.
            bundle.putString("userId", conversation.conversationID)
        } else {
            bundle.putString("userId", conversation.userId)
        }
        bundle.putString("groupId", conversation.groupID)
        bundle.putInt("unreadCount", conversation.unreadCount)
        bundle.putBoolean("isTopChat", conversation.isPinned)
        // 跳转指定消息/使用会话的最后一条消息seq
        bundle.putLong(
            "chatLastSeq",
            if (chatLastSeq == conversation.lastMsgSeq || chatLastSeq <= 0) {
                conversation.lastMsgSeq
            } else {
                chatLastSeq
            }
        )
        // 是否搜索进入
        bundle.putBoolean("chatIsSearch", isSearch)
        // 如果有草稿，则传递草稿信息
        if (!TextUtils.isEmpty(conversation.draftText)) {
            bundle.putString("draftText", conversation.draftText)
            bundle.putLong("draftTime", conversation.draftTimestamp)
        }
        // 群聊消息@列表
        if (conversation.isGroup) {
            // The @ list is put in the Bundle only for group conversations.
            bundle.putSerializable("atInfoList", conversation.groupAtInfoList)
        }
        // The conversation's own scene and ID are used here, so the switch check compares against
        // conversationID.
        startChatActivity(bundle, conversation.scene, conversation.conversationID, isSearch)
    }

    /**
     * 启动聊天搜索
     */
    fun startChatSearch(bundle: Bundle) {
        // Like the other launch helpers, this does nothing when there is no top activity.
        val currentAct = ActivityUtil.getTopActivity() ?: return
        val intent = Intent(currentAct, AUIChatSearchActivity::class.java)
        intent.putExtras(bundle)
        currentAct.startActivity(intent)
    }

    /**
     * 显示位置
     */
    fun showLocation(title: String, desc: String, lat: Double, lng: Double) {
        val currentAct = ActivityUtil.getTopActivity() ?: return
        val resData = LocationGetResData(title, desc, lat, lng)
        LocationShowActivity.start(currentAct, resData)
    }

    /**
     * 跳转联合搜索
     * @param keyType 搜索的关键字类型
     */
    fun startUnionSearch(keyType: Int) {
        val currentAct = ActivityUtil.getTopActivity() ?: return
        AUIUnionSearchActivity.start(currentAct, keyType)
    }

    /** 关闭所有聊天页面，会话被删除时调用 */
    fun finishChat() {
        ActivityUtil.finishActivity(AUIGroupChatActivity::class.java)
        ActivityUtil.finishActivity(AUIC2CChatActivity::class.java)
        ActivityUtil.finishActivity(AUISecretaryChatActivity::class.java)
        ActivityUtil.finishActivity(AUISystemChatActivity::class.java)
    }

    /** 更新当前会话 ID */
    fun setCurrentConvId(convId: String) {
        // This is the value startChatActivity compares against. It is not changed anywhere else in
        // this object.
        currentConvId = convId
    }

    /**
     * 按群ID跳转群相关页面
     * @param groupId 群ID
     */
    fun applyGroupSetting(groupId: String, enabled: Boolean) {
        AllianceRouter.openJaldeNoList(groupId, enabled)
    }

    // 会话查询回调，查询到会话后直接调用 startChatFromConversation 打开聊天页
    private class ConversationCallback(
        val isSearch: Boolean,
        val chatLastSeq: Long,
        val securityType: Int
    ) : ResultCallback<AIMConversation> {
        /**
         * The result is sent back into startChatFromConversation with the options given to
         * queryConversation.
         */
        override fun onSuccess(data: AIMConversation) {
            startChatFromConversation(data, isSearch, chatLastSeq, securityType)
        }
        /**
         * On failure, the only feedback is a toast of the error description, and no page opens.
         */
        override fun onError(code: Int, desc: String?) {
            ToastUtils.show(desc)
        }
    }
}
