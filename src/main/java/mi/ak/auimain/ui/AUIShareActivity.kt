/*
 * Receives content shared into the app from other apps and passes it to the recent-contact picker
 * as an AUIShareInfo. When nothing usable arrives, it opens the main screen instead. initView
 * first requires stored privacy consent. startShareFlow then waits until ImConnectionManager
 * reports it is initialised, either right away or through the registered connection callback, and
 * sends the user to login or to handleShareIntent. A stream Uri is resolved to a file path off the
 * main thread once storage permission is granted, while plain text is forwarded directly. The
 * listener is removed in onPreDestroy.
 */
package mi.ak.auimain.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import databinding.ActivitySplashBinding as ActivityShareBinding
import dialog.DialogFactory
import app.config.ImConnectionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import callback.ConnectionCallback
import log.Logger
import app.login.LoginNavigator
import metrics.StartupTimer
import mi.ak.auiconversation.ui.chat.select.AUISelectRecentContactActivity
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AUIShareInfo
import app.uicore.util.PrefsStore
import app.uicore.util.BitmapFiles
import permission.PermissionCallback
import im.privacy.dialog.PrivacyDialog
import app.alliance2.AllianceRouter
import user.UserInfoProvider
import permission.PermissionHelper

class AUIShareActivity : AUIBaseViewBindingActivity<ActivityShareBinding>() {

    private val TAG: String = "AUIShareActivity"
    /**
     * Set once the flow passes the init check, so the login-or-share branch runs at most once even
     * though startShareFlow is reached from initView, the privacy dialog and every init callback.
     */
    private var shareHandled = false

    override fun initView() {
        // Records the startup end time as soon as the view is set up, before any consent or init
        // wait.
        StartupTimer.markEnd(System.currentTimeMillis())
        // Registered before the first startShareFlow call so an init that completes later still
        // resumes the flow.
        ImConnectionManager.getInstance().addConnectListener(connectionListener)
        // False until the user agrees in the privacy dialog; once true is stored, later launches
        // skip the dialog.
        if (!PrefsStore.getDefault().getBoolean("privacy_key", false)) {
            showPrivacyDialog()
        } else {
            startShareFlow()
        }
    }

    // SDK 初始化状态回调后继续分享流程
    private val connectionListener = object : ConnectionCallback {
        // The inited flag is not read here; startShareFlow checks ImConnectionManager.isInited
        // itself and returns early while it is still false.
        override fun onInitResult(inited: Boolean) {
            startShareFlow()
        }
    }

    private fun startShareFlow() {
        DialogFactory.showLoading()
        // Checked before the flag is set, so an early call made while the SDK is not ready does
        // not use up the single run.
        if (!ImConnectionManager.getInstance().isInited) return
        if (shareHandled) return
        shareHandled = true

        val provider = UserInfoProvider.getInstance()
        // Without a login the shared content is dropped and the activity finishes after opening
        // the login screen.
        if (provider.isLogin) {
            handleShareIntent()
        } else {
            gotoLogin()
        }
    }

    private fun handleShareIntent() {
        if (intent == null) {
            exitShare()
            return
        }
        try {
            Logger.info(TAG, "share intent.type = ${intent.type}")
            Logger.debug(TAG, "share intent.type = ${intent.type}")
            Logger.debug(TAG, "share intent.extras = ${intent.extras}")
            // A stream Uri takes precedence: if an intent carries both a stream and text, only the
            // file is shared.
            val shareFileUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            Logger.debug(TAG, "share Intent.EXTRA_STREAM = $shareFileUri")
            val shareText = intent.extras?.getString(Intent.EXTRA_TEXT)
            if (shareFileUri != null) {
                requestStoragePermission {
                    // 权限允许 -> 在协程中拿到文件路径，再在主线程跳转
                    lifecycleScope.launch {
                        try {
                        val filePath = withContext(Dispatchers.IO) { BitmapFiles.getFilePath(shareFileUri) }
                        // A Uri that resolves to a null or empty path ends the share as if nothing
                        // usable had been sent.
                        if (filePath.isNullOrEmpty()) {
                            exitShare()
                        } else {
                            // Building the share info and starting the picker are UI work, so they
                            // run on the main dispatcher.
                            launch(Dispatchers.Main) {
                                DialogFactory.dismissLoading()
                                val info = AUIShareInfo().apply {
                                    shareType = AUIShareInfo.SHARE_TYPE_FILE
                                    this.filePath = filePath
                                }
                                AUISelectRecentContactActivity.startWithShareInfo(this@AUIShareActivity, info)
                            }
                        }
                        } catch (e: Exception) {
                            // Rethrown so that a cancelled coroutine, such as when lifecycleScope
                            // is cancelled as the activity is destroyed, is not handled as a
                            // failed share that opens the main screen.
                            if (e is CancellationException) throw e
                            Logger.info(TAG, "share Exception = ${e.message}")
                            DialogFactory.dismissLoading()
                            exitShare()
                        }
                    }
                }
            } else {
                DialogFactory.dismissLoading()
                // Example: type text/plain with EXTRA_TEXT "hello" starts the picker with a text
                // share. Text/plain with missing or empty text, or any other type without a
                // stream, exits to the main screen.
                if ("text/plain" == intent.type && !shareText.isNullOrEmpty()) {
                    val info = AUIShareInfo().apply {
                        shareType = AUIShareInfo.SHARE_TYPE_TEXT
                        text = shareText
                    }
                    AUISelectRecentContactActivity.startWithShareInfo(this@AUIShareActivity, info)
                } else {
                    exitShare()
                }
            }
        } catch (e: Exception) {
            // Catches failures thrown while reading the intent; the loading dialog is closed and
            // the user lands on the main screen instead.
            Logger.info(TAG, "share Exception = ${e.message}")
            DialogFactory.dismissLoading()
            exitShare()
        }
    }

    /**
     * Only READ_EXTERNAL_STORAGE is requested, and onAllow is the caller's continuation, invoked
     * solely from onGranted.
     */
    private fun requestStoragePermission(onAllow: () -> Unit) {
        PermissionHelper.with(this)
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .request(object : PermissionCallback {
                // Granted: the share goes on; denied: it ends as an unusable share does
                override fun onGranted(permissions: List<String>, neverAsk: Boolean) {
                    onAllow()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    DialogFactory.dismissLoading()
                    exitShare()
                }
            })
    }

    override fun onPreDestroy() {
        // Unregisters the listener added in initView so no init callback reaches this activity
        // after it is torn down.
        ImConnectionManager.getInstance().removeConnectListener(connectionListener)
    }

    override fun initImmersionBar() {
        setupFullScreen()
    }

    override fun getBinding(): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    private fun showPrivacyDialog() {
        PrivacyDialog.show(this, object : PrivacyDialog.Listener {
            override fun onAgree() {
                // Stored before continuing so the dialog is not shown again, and
                // AllianceRouter.init runs only after consent.
                PrefsStore.getDefault().putBoolean("privacy_key", true)
                AllianceRouter.init(application)
                startShareFlow()
            }

            override fun onDisagree() {
                // Declining ends the activity without sharing or opening any other screen.
                finishAfterTransition()
            }
        })
    }

    private fun gotoLogin() {
        LoginNavigator.launchLogin()
        finish()
    }

    private fun exitShare() {
        // Shared exit for missing, unusable, failed or denied shares: the main screen is opened
        // and this activity finishes.
        AllianceRouter.openMainDefault()
        finish()
    }

}
