/*
 * Toasts on the activity each non-empty error message posted for the group admin page; a null or
 * empty value shows nothing.
 */
package app.core.alliance.group.admin

import androidx.lifecycle.Observer
import mi.ak.auialliance.groupSetting.groupAdmin.AUIGroupAdminActivity

/** Shows a failed load or change. */
class GroupAdminObserver(private val activity: AUIGroupAdminActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        if (!value.isNullOrEmpty()) activity.toast(value)
    }
}
