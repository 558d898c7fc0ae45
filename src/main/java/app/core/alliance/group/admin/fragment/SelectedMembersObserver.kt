/*
 * On each change of the picked members, refreshes the horizontal row of picks and updates the
 * title bar's right button.
 */
package app.core.alliance.group.admin.fragment

import alliance.ui.binding.AuigroupFragmentAddAdminBinding
import androidx.lifecycle.Observer
import mi.ak.auialliance.R
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminAddFragment
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** Shows the picked members; the confirm button works once someone is picked. */
class SelectedMembersObserver(private val fragment: AUIGroupAdminAddFragment) : Observer<List<AIMGroupMemberInfo>> {

    override fun onChanged(value: List<AIMGroupMemberInfo>) {
        fragment.horizontalAdapter.setData(value)
        val button = (fragment.binding as AuigroupFragmentAddAdminBinding).titleBar.rightButton
        // The title is reset to Confirm on every change; an empty list disables the button, and
        // one or more picks enable it.
        button.text = fragment.getString(R.string.Confirm)
        button.isEnabled = value.isNotEmpty()
    }
}
