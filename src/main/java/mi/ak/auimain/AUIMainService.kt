/*
 * Routes string actions to screens: handleAction launches the main activity with an optional slide
 * transition, starts login, or opens the add-password screen, and always returns null. initialize
 * stores this object in the companion instance and registers it with AllianceRouter under the key
 * "AUIMainService", so instance stays null until initialize has run.
 */
package mi.ak.auimain

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.alliance2.AllianceRouter
import app.login.LoginNavigator
import app.uicore.util.ActivityUtil
import mi.ak.auimain.main.AUIMainActivity
import mi.ak.auimain.pwd.AUIAddPwdActivity
import mi.ak.uicore.ServiceInitializer
import listener.ChangeListener

class AUIMainService : ServiceInitializer(), ChangeListener {


    companion object {
        var instance: AUIMainService? = null
    }

    override fun handleAction(action: String?, any: Bundle?): Bundle? {
        when (action) {
            "start_main" -> {
                val activity: Activity? = ActivityUtil.getTopActivity()
                // With no activity on top, "start_main" does nothing at all.
                if (activity != null) {
                    // A missing bundle or key gives 0, which keeps the default transition; only
                    // type 1 applies the right-slide animation after launch.
                    val mType = any?.getInt("main_enter_anim_type") ?: 0
                    AUIMainActivity.launch(activity, any)
                    when (mType) {
                        // slide in from the right
                        1 -> activity.overridePendingTransition(R.anim.window_right_in, R.anim.window_left_out)
                    }
                }

            }
            "login" -> {
                LoginNavigator.launchLogin()
            }
            "add_pwd" -> {
                val topActivity = ActivityUtil.getTopActivity()
                // The screen opens only when some activity is on top; otherwise the action is
                // ignored.
                topActivity?.let { AUIAddPwdActivity.start(it) }
            }
        }
        return null
    }


    override fun initialize(context: Context?) {
        instance = this
        logStart()
    }


    fun logStart() {
        AllianceRouter.registerListener("AUIMainService", this)
    }


}
