/*
 * Builds the main pop-menu entries in display order: create-group for owners only, then join-group
 * and scan for everyone. Owners get three entries and others two. Each entry's type is the ordinal
 * of its MainMenuActionType, so reordering that enum changes these stored values.
 */
package app.popmenu

import mi.ak.uicore.R
import mi.ak.uicore.component.base.bean.MainMenuActionType
import mi.ak.uicore.component.base.bean.MenuAction

object MenuActionFactory {

    fun buildMenu(isOwner:Boolean):List<MenuAction>{
        val result = mutableListOf<MenuAction>()

        if (isOwner){
            val createChannel = MenuAction().apply {
                type = MainMenuActionType.CreateGroup.ordinal
                titleId = R.string.Club_LeagueList_Creatgroup_Drawer_General
                iconResId = R.drawable.auimain_main_menu_create_group

            }
            result.add(createChannel)
        }

        val joinChannel = MenuAction().apply {
            type = MainMenuActionType.JoinGroup.ordinal
            titleId = R.string.Club_LeagueList_InviteCode_Drawer_General
            iconResId = R.drawable.auicore_icon_link_black

        }
        result.add(joinChannel)

        val scan = MenuAction().apply {
            type = MainMenuActionType.Scan.ordinal
            titleId = R.string.Scan
            iconResId = R.drawable.auicore_scan_icon

        }

        result.add(scan)

        return result

    }
}
