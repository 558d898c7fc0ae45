/*
 * Routes the user after a push popup opens. The target comes either from intent extras or from a
 * push message's JSON payload; it is stored in pushData, and openTarget then picks a screen. When
 * the IM connection is not yet initialized, openTarget registers listener and returns, and
 * PopupConnectionCallback calls openTarget again on each init result. Once it routes, a logged-in
 * user goes to the main screen for the push's scene, anyone else goes to login, and the activity
 * finishes. onDestroy unregisters the listener.
 */
package mi.ak.uicore.pushNew

import android.content.Intent
import android.os.Bundle
import com.weltatia.easypush.BaseAkeyPushPopupActivity
import com.weltatia.easypush.base.AkeyPushMsg
import log.Logger
import app.config.ImConnectionManager
import metrics.StartupTimer
import callback.ConnectionCallback
import user.UserInfoProvider
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.message.AIMMessageCmdEnum
import mi.ak.uicore.R
import json.JsonUtil
import app.alliance2.AllianceRouter

class AkeyPopupActivity : BaseAkeyPushPopupActivity() {

    companion object

    /**
     * Lazy, so the one callback instance added in openTarget is the same one removed in onDestroy.
     */
    private val listener: ConnectionCallback by lazy { PopupConnectionCallback(this) }

    /**
     * Stays null when no usable push arrived; openTarget then sends a logged-in user to the
     * default main screen.
     */
    private var pushData: AkeyPushData? = null

    override fun getLayoutId(): Int {
        return R.layout.auimain_activity_popup_push
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupTimer.markStart(System.currentTimeMillis())
    }


    override fun onDestroy() {
        super.onDestroy()
        ImConnectionManager.getInstance().removeConnectListener(listener)
    }

    override fun onPushIntent(intent: Intent?) {
        // Without extras nothing is routed, and the activity does not finish here.
        val intentBundle = intent?.extras ?: return
        val orgId = intentBundle.getString("orgId")
        val userId = intentBundle.getString("userId")
        val groupId = intentBundle.getString("groupId")
        // At least one id is required; scene and chatMsgCmd are read with getInt, so a missing
        // value becomes 0.
        if (orgId.isNullOrEmpty() && userId.isNullOrEmpty() && groupId.isNullOrEmpty()) return
        pushData = AkeyPushData(
            scene = intentBundle.getInt("scene"),
            orgId = orgId,
            userId = userId,
            groupId = groupId,
            cmd = intentBundle.getInt("chatMsgCmd"),
        )
        openTarget()
    }

    override fun onPushMessage(message: AkeyPushMsg) {
        Logger.debug("AkeyPopupActivity", "onNotificationMsgClicked: $message")
        val payload = message.payload
        if (payload != null) {
            // A payload that fails to parse clears pushData, while a null payload keeps any
            // earlier value.
            pushData = try {
                JsonUtil.fromJson(payload, AkeyPushData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        openTarget()
    }

    fun openTarget() {
        when {
            !ImConnectionManager.getInstance().isInited() -> {
                // Routing is retried by the listener once the connection is ready.
                ImConnectionManager.getInstance().addConnectListener(listener)
                // Returning here skips finish(), so the activity stays open until the callback
                // retries.
                return
            }

            UserInfoProvider.getInstance().isLogin() -> {
                when {
                    // scene holds an AIMScene ordinal: for example, a GROUP push routes with its
                    // groupId, while C2C and SYSTEM pushes route with userId.
                    pushData != null && pushData!!.scene == AIMScene.GROUP.ordinal -> {
                        // A missing id returns before finish(), so nothing is opened and the
                        // activity stays.
                        val orgId = pushData?.orgId ?: return
                        val groupId = pushData?.groupId ?: return
                        AllianceRouter.openMainWithScene(
                            orgId,
                            groupId,
                            AIMScene.GROUP.ordinal,
                        )
                    }
                    pushData != null && pushData!!.scene == AIMScene.C2C.ordinal -> {
                        val orgId = pushData?.orgId ?: return
                        val userId = pushData?.userId ?: return
                        AllianceRouter.openMainWithScene(
                            orgId,
                            userId,
                            AIMScene.C2C.ordinal,
                        )
                    }
                    pushData != null && pushData!!.scene == AIMScene.SYSTEM.ordinal -> {
                        val orgId = pushData?.orgId ?: return
                        val userId = pushData?.userId ?: return
                        AllianceRouter.openMainWithScene(
                            orgId,
                            userId,
                            AIMScene.SYSTEM.ordinal,
                        )
                    }
                    pushData != null && pushData!!.scene == AIMScene.SECRETARY.ordinal -> {
                        val orgId = pushData?.orgId ?: return
                        val userId = pushData?.userId ?: return
                        // The apply command picks the number passed to openMainWithSecurity:
                        // friend 1, group 2, org 3. Any other cmd opens the default main screen.
                        when (pushData?.cmd) {
                            AIMMessageCmdEnum.CMD_FRD_APPLY.value -> {
                                AllianceRouter.openMainWithSecurity(
                                    orgId,
                                    userId,
                                    AIMScene.SECRETARY.ordinal,
                                    1
                                )
                            }
                            AIMMessageCmdEnum.CMD_GROUP_APPLY.value -> {
                                AllianceRouter.openMainWithSecurity(
                                    orgId,
                                    userId,
                                    AIMScene.SECRETARY.ordinal,
                                    2
                                )
                            }
                            AIMMessageCmdEnum.CMD_ORG_APPLY.value -> {
                                AllianceRouter.openMainWithSecurity(
                                    orgId,
                                    userId,
                                    AIMScene.SECRETARY.ordinal,
                                    3
                                )
                            }
                            else -> {
                                AllianceRouter.openMainDefault()
                            }
                        }
                    }
                    else -> {
                        AllianceRouter.openMainDefault()
                    }
                }
            }

            else -> {
                // Every initialized but logged-out case lands on login, whatever the push data.
                AllianceRouter.openLogin()
            }
        }
        // Reached on every routed path, including the default and login ones.
        finish()
    }

}
