/*
 * Sends the user to the login screen: it finishes the tracked activities, then starts
 * AUILoginActivity from the application context.
 */
package app.login

import android.content.Intent
import mi.ak.auimain.login.AUILoginActivity
import app.uicore.util.ActivityUtil
import app.uicore.util.AppContext

object LoginNavigator {

    fun launchLogin() {
        ActivityUtil.finishAllActivities()
        val app = AppContext.getApplication()
        val intent = Intent(app, AUILoginActivity::class.java)
        // NEW_TASK is required when starting from a non-activity context, and CLEAR_TASK empties
        // the task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        app.startActivity(intent)
    }
}
