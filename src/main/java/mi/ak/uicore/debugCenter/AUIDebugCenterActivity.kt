/*
 * A debug screen that shows the current environment, the logged-in user and the push state, and
 * lets a tester copy identifiers, toggle a screenshot flag and an FPS overlay, open the
 * remote-config screen, log out of the IM client or switch environment. Switching environment
 * writes the choice to preferences, logs out when a user is logged in, then relaunches the
 * launcher intent and ends the process. The companion holds the screenshot flag as in-memory,
 * process-wide state. It opens this screen by shake or by start(), but only when
 * AllianceRouter.isEnabled() is true.
 */
package mi.ak.uicore.debugCenter

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import ui.binding.DebugCenterBinding
import callback.Callback
import app.config.AppEnvironment
import app.config.ImConnectionManager
import dialog.DialogFactory
import dialog.SecondConfirmDialog
import app.fps.FpsMonitor
import fps.ShakeMonitor
import manager.ImClient
import mi.ak.uicore.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.debugCenter.remoteConfig.AUIDebugRemoteConfigActivity
import app.uicore.util.ActivityUtil
import app.uicore.util.AppContext
import app.uicore.util.ClipboardUtil
import app.uicore.util.DeviceInfo
import app.uicore.util.MainThread
import app.uicore.util.PrefsStore
import pushutil.NotificationPermissionChecker
import app.notify2.PushReceiver
import app.alliance2.AllianceRouter
import app.args.ViewUtils
import kotlin.system.exitProcess

class AUIDebugCenterActivity : AUIBaseViewBindingActivity<DebugCenterBinding>() {

    override fun getBinding(): DebugCenterBinding {
        return DebugCenterBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupViews()
    }

    fun setupViews() {
        mBinding.apply {
            envText.setText(
                when (AppEnvironment.currentEnv) {
                    AppEnvironment.EnvType.DEV -> "当前是 dev 环境"
                    AppEnvironment.EnvType.STABLE -> "当前是 stable 环境"
                    AppEnvironment.EnvType.PRE -> "当前是 pre 环境"
                    else -> "当前是 online 环境"
                }
            )
            envLayout.setOnClickListener {
                // Each item calls switchEnv, which returns at once when the picked environment is
                // already current, so choosing the current entry does nothing.
                SecondConfirmDialog.show(this@AUIDebugCenterActivity, "环境选择",
                    listOf(
                        SecondConfirmDialog.DialogItem("dev", { switchEnv(AppEnvironment.EnvType.DEV) }),
                        SecondConfirmDialog.DialogItem("stable", { switchEnv(AppEnvironment.EnvType.STABLE) }),
                        SecondConfirmDialog.DialogItem("pre", { switchEnv(AppEnvironment.EnvType.PRE) }),
                        SecondConfirmDialog.DialogItem("online", { switchEnv(AppEnvironment.EnvType.ONLINE) })
                    )
                )
            }
            forbidScreenShotLayout.apply {
                // Seeded from the companion flag, which is never persisted, so it reads false
                // again in every new process.
                setSwitchCheckedNoEvent(isScreenShotEnabled())
                setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, checked -> openScreenShotInConv = checked })
            }
            fpsShowLayout.apply {
                setSwitchCheckedNoEvent(FpsMonitor.isRunning())
                setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, checked -> FpsMonitor.setMonitoring(checked) })
            }
            val userInfo = ImClient.getUserManager().userInfo
            // The card is shown only for a user with a non-empty userId; with no user, or an empty
            // one, it is hidden.
            if (userInfo != null && !userInfo.userId.isNullOrEmpty()) {
                ViewUtils.setVisible(mBinding.userInfo, true)
                // The four labelled lines (phone, userNo, userId, devId) form one string, and
                // tapping the card copies exactly that string.
                val secondTitle =
                    "phone: ${userInfo.phoneNo}" + "\nuserNo: " + "${userInfo.userNo}" + "\nuserId: " + `userInfo`.userId + "\ndevId: " + "${userInfo.deviceId}"
                mBinding.userInfo.setSecondTitle(secondTitle)
                mBinding.userInfo.setOnClickListener {
                    ClipboardUtil.copy(secondTitle)
                    topDarkToastComplete(R.string.CopySuccessTips)
                }
            } else ViewUtils.setVisible(mBinding.userInfo, false)
            // A null regId is rendered through the string template, so the subtitle shows the text
            // "null".
            val secondTitle = "是否打开: ${NotificationPermissionChecker.checkEnabled(this@AUIDebugCenterActivity)} " + "\nregId: " + "${PushReceiver.getRegId()}"
            mBinding.notificationInfo.setSecondTitle(secondTitle)
            mBinding.notificationInfo.setOnClickListener {
                val regId = PushReceiver.getRegId()
                // Copying and the toast happen only when a regId exists; with none, the tap is
                // silently ignored.
                if (regId != null) {
                    ClipboardUtil.copy(regId)
                    topDarkToastComplete(R.string.CopySuccessTips)
                }
            }

            val deviceTitle = DeviceInfo.model + "_" + DeviceInfo.version
            mBinding.aboutDevice.setSecondTitle(deviceTitle)
            mBinding.checkRemoteConfig.setOnClickListener {
                val intent = Intent(this@AUIDebugCenterActivity, AUIDebugRemoteConfigActivity::class.java)
                startActivity(intent)
            }
            mBinding.clearCoreCache.setOnClickListener {
                // The loading dialog is dismissed on both success and error, and errors show the
                // numeric code with the message.
                DialogFactory.showLoading()
                ImClient.getInstance().logout(object : Callback {
                    override fun onSuccess() {
                        DialogFactory.dismissLoading()
                        topDarkToastComplete("ok")
                    }

                    override fun onError(i: Int, s: String?) {
                        DialogFactory.dismissLoading()
                        topDarkToastError("code: $i, msg: $s")
                    }
                })
            }
        }
    }

    // Relaunches the app's launcher activity and ends the current process.
    fun restartApp() {
        val appContext = AppContext.get().getApplicationContext()
        val packageName = appContext.getPackageName()
        // getLaunchIntentForPackage may return null, so the flag is added only when an intent
        // exists. NEW_TASK is required because the start comes from the application context, not
        // an activity.
        var sendIntent = appContext.getPackageManager().getLaunchIntentForPackage(packageName)
        if (sendIntent != null) {
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        appContext.startActivity(sendIntent)
        // The process ends right after the launch request, so the relaunched app starts with fresh
        // in-memory state, including openScreenShotInConv.
        exitProcess(0)
    }

    // Stores the chosen environment and restarts the app, logging out first when logged in.
    fun switchEnv(env: AppEnvironment.EnvType) {
        if (env == AppEnvironment.currentEnv) return
        PrefsStore.getDefault().putLong("key_update_dialog", 0L)
        // The environment is saved by ordinal, so reordering EnvType entries would change what
        // stored values mean.
        PrefsStore.getDefault().putInt("APP_ENV", env.ordinal)
        if (ImClient.getUserManager().isLogin) {
            DialogFactory.showLoading()
            ImConnectionManager.getInstance().logout {
                // Routing to login and restarting are posted to the main thread from the logout
                // callback.
                MainThread.post {
                    AllianceRouter.openLogin()
                    restartApp()
                }
            }
        } else {
            AllianceRouter.openLogin()
            restartApp()
        }
    }

    companion object {
        /**
         * Read only through isScreenShotEnabled and written only by the switch listener.
         */
        private var openScreenShotInConv = false

        private fun launchFromCurrent() {
            // With no top activity, the shake is ignored.
            val activity = ActivityUtil.getTopActivity() ?: return
            // This blocks the calling thread for 200 ms before the screen is started.
            Thread.sleep(200)
            activity.startActivity(Intent(activity, AUIDebugCenterActivity::class.java))
        }

        fun registerShakeListener() {
            // The check runs once at registration, so if routing is disabled then, shaking never
            // opens this screen.
            if (AllianceRouter.isEnabled()) {
                ShakeMonitor.getInstance().bindShakeListener { launchFromCurrent() }
            }
        }

        fun start(context: Context) {
            // Uses the same gate as shake registration; when disabled, the call does nothing.
            if (AllianceRouter.isEnabled()) {
                val intent = android.content.Intent(context, AUIDebugCenterActivity::class.java)
                context.startActivity(intent)
            }
        }

        fun isScreenShotEnabled() = openScreenShotInConv
    }
}
