/*
 * Logs out of the IM connection when invoked as a plain function, reporting to
 * GeneralSettingCallback. postCleanup separately opens the login page on the main thread.
 */
package mi.ak.auialliance.garviZa.setting.general

import app.alliance2.AllianceRouter
import app.config.ImConnectionManager
import app.mine.GeneralSettingCallback
import app.uicore.util.MainThread

object CleanupAction : () -> Unit {
    override fun invoke() {
        ImConnectionManager.getInstance().logout(GeneralSettingCallback.INSTANCE)
    }

    // 在主线程打开登录页
    @JvmStatic
    fun postCleanup() {
        MainThread.post {
            AllianceRouter.openLogin()
        }
    }
}
