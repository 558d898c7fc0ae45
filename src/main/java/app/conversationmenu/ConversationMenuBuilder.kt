/*
 * Builds the long-press menu for one conversation as an ordered list of MenuAction entries, each
 * with a title, icon and AUIConversationMenuType value. The pin or unpin entry always comes first.
 * A secretary conversation gets only that one entry. Otherwise read and mute toggles are added
 * only while the conversation is neither waiting for delete nor for disband, and a final entry is
 * Delete for those two cases or NoShow for the rest. So the list holds 1, 2 or 4 entries.
 */
package app.conversationmenu

import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.conversation.bean.AUIConversationMenuType
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.uicore.component.base.bean.MenuAction

object ConversationMenuBuilder {
    fun buildMenuActions(conversationInfo: AIMConversation): MutableList<MenuAction> {
        val menuList = mutableListOf<MenuAction>()
        // The entry offered is the opposite of the current pin state: pinned conversations get
        // CancelPin, others Pin.
        val pinAction = if(conversationInfo.isPinned) {
            MenuAction().apply {
                titleId = R.string.GroupManagement_InstantChat_UndoTop_Dropdown_General
                iconResId = R.drawable.auiconversation_un_pin_icon
                type = AUIConversationMenuType.CancelPin.value
            }
        } else {
            MenuAction().apply {
                titleId = R.string.GroupManagement_InstantChat_ToTop_Dropdown_General
                iconResId = R.drawable.auiconversation_pin_icon
                type = AUIConversationMenuType.Pin.value
            }
        }
        menuList.add(pinAction)
        //系统会话只有置顶选项
        if (conversationInfo.isSecretary) {
            return menuList
        }
        // In the wait-delete or wait-disband state the read and mute toggles are left out; a
        // pinned conversation waiting for delete ends up as CancelPin then Delete.
        if (!conversationInfo.isWaitDelete && !conversationInfo.isWaitDisband) {
            // Any unread count above zero offers MarkRead, zero offers MarkUnRead; an unpinned,
            // unmuted chat with 3 unread gives Pin, MarkRead, Mute, NoShow.
            val readAction = if (conversationInfo.unreadCount > 0) {
                MenuAction().apply {
                    titleId = R.string.GroupManagement_InstantChat_Read_Dropdown_General
                    iconResId = R.drawable.auiconversation_mark_read_icon
                    type = AUIConversationMenuType.MarkRead.value
                }
            } else {
                MenuAction().apply {
                    titleId = R.string.GroupManagement_InstantChat_Unread_Dropdown_General
                    iconResId = R.drawable.auiconversation_mark_unread_icon
                    type = AUIConversationMenuType.MarkUnRead.value
                }
            }
            menuList.add(readAction)
            // Whether the disturb icon is shown decides between CancelMute and Mute; both use the
            // same icon.
            val muteAction = if (conversationInfo.isShowDisturbIcon) {
                MenuAction().apply {
                    titleId = R.string.GroupManagement_InstantChat_UndoDND_Dropdown_General
                    iconResId = R.drawable.auiconversation_mute_icon
                    type = AUIConversationMenuType.CancelMute.value
                }
            } else {
                MenuAction().apply {
                    titleId = R.string.GroupManagement_InstantChat_DND_Dropdown_General
                    iconResId = R.drawable.auiconversation_mute_icon
                    type = AUIConversationMenuType.Mute.value
                }
            }
            menuList.add(muteAction)
        }
        //本机已解散解群、或账号已注销
        val deleteAction =
            if (conversationInfo.isWaitDelete || conversationInfo.isWaitDisband) {
                MenuAction().apply {
                    titleId = R.string.GroupManagement_InstantChat_DeleteChat_Dropdown_General
                    iconResId = R.drawable.auiconversation_delete_icon
                    type = AUIConversationMenuType.Delete.value
                }
            } else {
                MenuAction().apply {
                    titleId = R.string.DontDisplay
                    iconResId = R.drawable.auiconversation_not_show_icon
                    type = AUIConversationMenuType.NoShow.value
                }
            }
        menuList.add(deleteAction)
        return menuList
    }
}
