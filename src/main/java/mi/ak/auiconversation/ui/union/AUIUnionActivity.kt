/*
 * Hosts the union main screen. It observes alliance info and the organisation list, loads the list
 * of the user's organisations, and routes launch and new intents. Intents carrying a push scene
 * and conversation id may close open chat screens before a PushNoticeRunnable runs on the top
 * activity. Non-reload intents also pick a tab in AUIUnionMainFragment. On first data init, the
 * activity may show a one-time prompt about disabled notifications. Menu actions open group
 * creation, the camera-gated QR scanner or the join-by-code screen, and the popup is dismissed
 * afterwards.
 */
package mi.ak.auiconversation.ui.union

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.conversation.AUIConversationAliCloudMessageReceiver2
import app.core.conversation.PushNoticeRunnable
import app.core.conversation.databinding.AuiconversationActivityUnionBinding
import app.core.conversation.ui.union.AUIUnionMainFragment
import app.core.conversation.ui.union.AllianceInfoObserver
import app.core.conversation.ui.union.NotifyDialogConfirmListener
import app.core.conversation.ui.union.OrgListObserver
import app.core.conversation.ui.union.SearchClickAction
import app.core.conversation.ui.union.viewmodel.UnionViewModel
import app.core.ui.AppHelper
import app.core.ui.component.base.dialog.CommonDialog
import app.core.ui.component.base.menu.MenuPopup
import app.core.ui.component.base.menu.OnMenuActionListener
import app.core.ui.util.ActivityStack
import app.core.ui.util.SpUtils
import d.k.a.q
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.activity.AUIC2CChatActivity
import mi.ak.auiconversation.ui.chat.activity.AUIGroupChatActivity
import mi.ak.auiconversation.ui.chat.activity.AUISecretaryChatActivity
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.MainMenuActionType
import mi.ak.uicore.component.base.bean.MenuAction
import mi.ak.uicore.toolactivity.scan.ScanQRCodeActivity

class AUIUnionActivity : AUIBaseViewBindingActivity<AuiconversationActivityUnionBinding>(), OnMenuActionListener {

    private var menuPopup: MenuPopup? = null
    /**
     * Created lazily from this activity's ViewModelProvider, so it is scoped to the activity and
     * reused across calls.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UnionViewModel::class.java) }

    private var notificationChecked = false
    /**
     * Cleared when a new-org intent triggers a reload.
     */
    private var needsReload = false

    /**
     * Set by selectTab to the first AUIUnionMainFragment found, or null when there is none.
     */
    private var currentFragment: Fragment? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun observeData() {
        viewModel.allianceInfo.observe(this, AllianceInfoObserver(this))
        viewModel.orgList.observe(this, OrgListObserver(this))
    }

    override fun initTitleBar() {
        super.initTitleBar()
        binding.titleBar.searchClick(SearchClickAction.INSTANCE)
    }

    override fun loadData() {
        viewModel.getMyOrgList()
    }

    override fun createBinding(): AuiconversationActivityUnionBinding {
        return AuiconversationActivityUnionBinding.inflate(layoutInflater)
    }

    /**
     * Acts only when scene is above 0 and convId is non-empty; otherwise only the log lines run.
     * For example, if the open conversation is "A" and the push targets "B", the group, C2C and
     * secretary chat activities are finished. If no conversation is open (an empty id), or the
     * push targets the open conversation, nothing is finished.
     */
    private fun handlePushNotification(bundle: Bundle) {
        val scene = bundle.getInt("scene")
        val convId = bundle.getString("conversationId")
        Log.d("OnMiPushSysNoticeOpened", "scene $scene")
        Log.d("OnMiPushSysNoticeOpened", "convId $convId")

        if (scene > 0 && !convId.isNullOrEmpty()) {
            var needFinish = false
            if (AUIConversationAliCloudMessageReceiver2.currentConversationId.isNotEmpty() &&
                !TextUtils.equals(
                    AUIConversationAliCloudMessageReceiver2.currentConversationId,
                    convId
                )
            ) {
                needFinish = true
            }
            if (needFinish) {
                ActivityStack.finishActivity(AUIGroupChatActivity::class.java)
                ActivityStack.finishActivity(AUIC2CChatActivity::class.java)
                ActivityStack.finishActivity(AUISecretaryChatActivity::class.java)
            }

            // With no top activity the notification is dropped.
            val topActivity = ActivityStack.getTopActivity()
            if (topActivity != null) {
                val runnable = PushNoticeRunnable(scene, topActivity, bundle)
                if (needFinish) {
                    // When chats were just finished, the runnable is launched on a fresh
                    // Main-dispatcher scope instead of inline. Dispatchers.Main dispatches rather
                    // than running immediately, so the runnable runs after this call returns.
                    CoroutineScope(Job() + Dispatchers.Main).launch {
                        runnable.run()
                    }
                } else {
                    runnable.run()
                }
            }
        }
    }

    /**
     * afterInit is true only from onNewIntent. An intent without extras does nothing.
     */
    private fun handleIntent(intent: Intent?, afterInit: Boolean) {
        intent?.extras?.run {
            val newOrg = getBoolean("newOrg")
            // getBoolean returns false for a missing key. So a reload happens only when a new
            // intent explicitly sets newOrg.
            if (afterInit && newOrg) {
                needsReload = false
                val manager = supportFragmentManager
                // Removes every fragment currently held by the support fragment manager before the
                // org list is fetched again.
                AppHelper.removeFragments(
                    32,
                    manager,
                    null,
                    *manager.fragments.toTypedArray()
                )
                loadData()
                // On the reload path no tab is selected, unlike the other branch.
                handlePushNotification(this)
            } else {
                handlePushNotification(this)
                selectTab()
            }
        }
    }

    /**
     * Reads the activity's intent property. A missing tabPosition reads as 0, so the first tab is
     * picked. Positions outside 0..1 are ignored, as is the whole call when no
     * AUIUnionMainFragment exists.
     */
    private fun selectTab() {
        intent?.extras?.let {
            val tabPosition = it.getInt("tabPosition")
            currentFragment = supportFragmentManager.fragments.firstOrNull { fr -> fr is AUIUnionMainFragment }
            (currentFragment as? AUIUnionMainFragment)?.let { f->
                if (tabPosition in 0..1) {
                    f.binding.tabLayout.selectTab(tabPosition, false)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    override fun initData() {
        // Runs the same intent handling as onNewIntent, but with afterInit false, so the launch
        // intent never triggers the reload path.
        handleIntent(intent, false)
        //弹出dialog提醒联盟开启推送
        val notify = NotificationManagerCompat.from(AppHelper.getApplication()).areNotificationsEnabled()
        var keyNotifyDialog = false
        if (!notify) {
            // The flag defaults to true and is set to false right after reading. While
            // notifications are disabled, the dialog can appear at most once per stored
            // preference.
            keyNotifyDialog = SpUtils.getInstance().preferences.getBoolean("key_notify_dialog", true)
            SpUtils.getInstance().preferences.edit().putBoolean("key_notify_dialog", false).apply()
        }
        if (!notify && keyNotifyDialog) {
            // The dialog is built on the current top activity and is skipped if there is none.
            val topActivity = ActivityStack.getTopActivity()
            if (topActivity != null) {
                val notifyDialog = CommonDialog(topActivity)
                notifyDialog.contentView.setText("没有开启通知权限，可能错过重要消息提醒,去开启？")
                notifyDialog.contentView.visibility = View.VISIBLE
                notifyDialog.setCancelText(R.string.club_cancel)
                notifyDialog.setConfirmText(R.string.club_confirm)
                notifyDialog.confirmListener = NotifyDialogConfirmListener.INSTANCE
                notifyDialog.showDialog()
            }
        }
    }

    override fun onMenuAction(position: Int, any: Any?) {
        // The cast throws if the payload is not a MenuAction. Types are compared against
        // MainMenuActionType ordinals.
        any as MenuAction
        if (any.type == MainMenuActionType.CreateGroup.ordinal) {
            // Passes the current alliance info, which may still be null if the observer has not
            // received a value yet.
            val bundle = Bundle().apply { putSerializable("alliance_info", viewModel.allianceInfo.value) }
            AppHelper.startActivity("AUIGroupAddActivity", bundle)
            viewModel.createGroupEvent.k(true)
        }else if(any.type == MainMenuActionType.Scan.ordinal) {
            val permission= q(this@AUIUnionActivity).apply {
                b("android.permission.CAMERA")
            }
            permission.d(ScanQRCodeActivity.CameraPermissionCallback(this@AUIUnionActivity))
        } else if(any.type== MainMenuActionType.JoinGroup.ordinal){
            AppHelper.startActivity("AUIAllianceCodeToJoinActivity", null)
        }
        // Runs for every action, including types that match no branch.
        menuPopup?.popupWindow?.dismiss()
    }
}
