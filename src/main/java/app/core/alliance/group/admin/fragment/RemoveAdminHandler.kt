package app.core.alliance.group.admin.fragment

import android.os.Handler
import android.os.Looper
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminFragment

/** Reloads the admin list on the main thread once a removal went through. */
class RemoveAdminHandler(private val fragment: AUIGroupAdminFragment) : Handler(Looper.getMainLooper()) {

    fun removed() {
        post { if (fragment.isResumed) fragment.onResume() }
    }
}
