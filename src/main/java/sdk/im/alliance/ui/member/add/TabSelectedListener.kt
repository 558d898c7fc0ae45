/*
 * Passes the chosen tab's index to the activity, which updates its title bar buttons.
 */
package sdk.im.alliance.ui.member.add

import mi.ak.auialliance.groupSetting.memberlist.add.AUIAddGroupMemberActivity
import mi.ak.uicore.widget.AUITabLayout

/** The title bar follows the chosen tab. */
class TabSelectedListener(private val activity: AUIAddGroupMemberActivity) : AUITabLayout.TabSelectionListener {

    override fun onTabSelected(index: Int) {
        activity.updateTitleBarButtons(index)
    }
}
