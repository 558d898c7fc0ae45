/*
 * Trampoline activity that an opened push lands on. It reads the target org, scene and
 * conversation either from intent extras or from the SDK's onSysNoticeOpened map. It then routes
 * to the chat if the user is logged in, to login if not, or to the main screen when no org is
 * given. Navigation waits until the IM connection reports it is initialized. The connection
 * listener, the delayed pendingTask and each parse path all end in dispatchPush, and the handled
 * flag lets only the first of them navigate. The listener is registered in onCreate before
 * parsing, so an init result that arrives during parsing still triggers a dispatch.
 */
package mi.ak.meng

import android.os.Bundle
import android.util.Log
import com.weltatia.me.mixiaomeng.R
import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.gyf.immersionbar.ImmersionBar
import app.config.ImConnectionManager
import metrics.StartupTimer
import app.login.LoginNavigator
import callback.ConnectionCallback
import user.UserInfoProvider
import mi.ak.imlib.model.enums.AIMScene
import app.uicore.util.MainThread
import json.JsonUtil
import app.alliance2.AllianceRouter

class AUIPopupPushActivity : AndroidPopupActivity() {

    companion object {
        const val TAG = "PopupPushActivity"
    }

    /**
     * Shared by every dispatch path, so navigation and finish happen at most once per activity
     * instance.
     */
    private var handled = false
    /**
     * Keeps a repeated SDK notice callback from overwriting the target fields.
     */
    private var sysNoticeHandled = false
    private var orgId = ""
    /**
     * Stays -1 only until a parse path writes it; Bundle.getInt writes 0 when the key is absent.
     */
    private var scene = -1
    private var conversationId = ""

    private val listener: ConnectionCallback = object : ConnectionCallback {

        // The success flag is ignored; dispatchPush itself re-checks isInited, so a failed init
        // leaves the screen waiting.
        override fun onInitResult(success: Boolean) {
            dispatchPush()
        }

    }

    private fun dispatchPush() {
        // Not ready yet. onInitResult calls this again, whatever its success flag.
        if (!ImConnectionManager.getInstance().isInited()) {
            return
        }

        // No target org: open the main screen once and close this screen.
        if (orgId.isEmpty()) {
            if (handled) {
                return
            }
            handled = true
            AllianceRouter.openMainDefault()
            finish()
            return
        }

        // A dispatch that gets past the init check makes the delayed retry redundant, so it is
        // cancelled before the handled check.
        MainThread.handler.removeCallbacks(pendingTask)

        if (handled) {
            return
        }

        handled = true
        if (UserInfoProvider.getInstance().isLogin) {
            openChat()
        } else {
            dismiss()
        }
    }

    private fun parseIntentData() {
        Log.d(TAG, "parseIntentData")
        try {
            // orgId already set on entry: skip the extras and dispatch again after 5000 ms, unless
            // dispatchPush runs first and cancels it.
            if (orgId.isNotEmpty()) {
                MainThread.handler.postDelayed(pendingTask, 5000)
                return
            }

            val intent = intent
            if (intent != null) {
                val extras = intent.extras
                if (extras != null) {
                    // The default of "" means a missing key leaves orgId empty, so dispatchPush
                    // opens the main screen.
                    orgId = extras.getString("orgId", "")
                    scene = extras.getInt("scene")
                    conversationId = extras.getString("conversationId", "")

                    if (orgId.isNotEmpty()) {
                        dispatchPush()
                        return
                    }

                    val title = extras.getString("title")
                    val content = extras.getString("summary")
                    // If extraMap is missing or does not parse to a map, dispatch runs with the
                    // empty orgId and opens the main screen.
                    val extMap = JsonUtil.parseMap(extras.getString("extraMap"))
                    val map: Map<String, String>? = extMap
                    if (map != null) {
                        onSysNoticeOpened(title, content, map)
                    } else {
                        dispatchPush()
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse exception still dispatches with whatever fields were already set, so the
            // activity never stays open without a route.
            dispatchPush()
        }
    }

    /**
     * Property initializers run at construction, so this runnable exists before onCreate even
     * though it is declared below its users.
     */
    private val pendingTask = Runnable {
        dispatchPush()
    }

    private fun initStatusBar() {
        // Applied before super.onCreate, so the transparent bar with dark icons is set up before
        // the popup layout is shown.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
    }

    private fun dismiss() {
        // The parsed target is dropped here; the user gets the login screen only.
        LoginNavigator.launchLogin()
        finish()
    }

    private fun openChat() {
        AllianceRouter.openMainWithScene(orgId, conversationId, scene)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initStatusBar()
        super.onCreate(savedInstanceState)
        ImConnectionManager.getInstance().addConnectListener(listener)
        setContentView(R.layout.auimain_activity_popup_push)
        parseIntentData()
        // The end mark is taken right after parsing starts routing, not when the target screen
        // opens.
        StartupTimer.markEnd(System.currentTimeMillis())
    }

    override fun onDestroy() {
        super.onDestroy()
        MainThread.handler.removeCallbacks(pendingTask)
        // onStop already removes the listener when finishing; removing it again here covers
        // destruction without that path.
        ImConnectionManager.getInstance().removeConnectListener(listener)
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            ImConnectionManager.getInstance().removeConnectListener(listener)
        }
    }

    override fun onSysNoticeOpened(
        title: String?,
        content: String?,
        extMap: Map<String, String>?
    ) {
        Log.d(
            TAG, "OnMiPushSysNoticeOpened, title: " + title
                    + ", content: " + content + ", extMap: " + extMap
        )
        if (sysNoticeHandled) {
            return
        }

        sysNoticeHandled = true
        // A null map finishes without navigating, and handled stays false.
        if (extMap == null) {
            finish()
            return
        }

        try {
            orgId = extMap["orgId"] ?: ""
            // A non-numeric value throws; the catch still dispatches with orgId already set and
            // scene unchanged. For example, with orgId "5" and scene "x", the chat opens with
            // scene still -1.
            scene = extMap["scene"]?.toInt() ?: 0
            val groupId = extMap["groupId"] ?: ""
            val peerId = extMap["userId"] ?: ""
            // Group scenes address the group id; all other scenes use the peer user id.
            conversationId = if (AIMScene.GROUP.isSame(scene)) groupId else peerId
            dispatchPush()
        } catch (e: Exception) {
            dispatchPush()
        }
    }

}
