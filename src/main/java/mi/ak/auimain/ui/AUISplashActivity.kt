/*
 * Decides where a cold start goes once the stored privacy consent is present or given and
 * ImConnectionManager reports it is initialised. A logged-in user is sent to the main screen and
 * anyone else to login, and the splash finishes either way. The connection callback retries the
 * flow when init completes later, and splashHandled keeps the routing to a single run.
 */
package mi.ak.auimain.ui

import databinding.ActivitySplashBinding
import app.config.ImConnectionManager
import callback.ConnectionCallback
import app.login.LoginNavigator
import metrics.StartupTimer
import mi.ak.auimain.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.uicore.util.PrefsStore
import im.privacy.dialog.PrivacyDialog
import app.alliance2.AllianceRouter
import user.UserInfoProvider

class AUISplashActivity : AUIBaseViewBindingActivity<ActivitySplashBinding>() {

    override fun initView() {
        StartupTimer.markEnd(System.currentTimeMillis())
        ImConnectionManager.getInstance().addConnectListener(connectionListener)
        if (!PrefsStore.getDefault().getBoolean("privacy_key", false)) {
            showPrivacyDialog()
        } else {
            startSplashFlow()
        }
    }

    /**
     * Set only after the init check passes, so calls made before the SDK is ready leave the one
     * routing decision to the callback.
     */
    private var splashHandled = false

    // SDK 初始化状态回调后继续启动流程
    private val connectionListener = object : ConnectionCallback {
        // The inited flag is ignored; startSplashFlow reads isInited itself and returns early
        // until it is true.
        override fun onInitResult(inited: Boolean) {
            startSplashFlow()
        }
    }

    private fun startSplashFlow() {
        if (!ImConnectionManager.getInstance().isInited) return
        if (splashHandled) return
        splashHandled = true

        val provider = UserInfoProvider.getInstance()
        if (provider.isLogin) {
            exitSplash()
        } else {
            gotoLogin()
        }
    }


    override fun onPreDestroy() {
        // Removes the listener added in initView so init callbacks stop reaching a destroyed
        // splash.
        ImConnectionManager.getInstance().removeConnectListener(connectionListener)
    }

    override fun initImmersionBar() {
        setupFullScreen()
    }

    override fun getEnterAnim(): Int = R.anim.window_scale_in
    override fun getExitAnim(): Int = R.anim.window_scale_out

    override fun getBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }



    private fun showPrivacyDialog() {
        PrivacyDialog.show(this, object : PrivacyDialog.Listener {
            override fun onAgree() {
                // Saved before routing so later launches skip the dialog, and AllianceRouter.init
                // runs only after consent.
                PrefsStore.getDefault().putBoolean("privacy_key", true)
                AllianceRouter.init(application)
                startSplashFlow()
            }

            override fun onDisagree() {
                // Declining consent closes the splash without routing to login or the main screen.
                finishAfterTransition()
            }
        })
    }
    private fun gotoLogin() {
        LoginNavigator.launchLogin()
        finish()
    }

    private fun exitSplash() {
        AllianceRouter.openMainDefault()
        finish()
    }


}
