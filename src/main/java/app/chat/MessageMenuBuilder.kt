/*
 * Builds the long-press action list for a chat message, plus the list of extra input operations,
 * as plain data items without touching any view. buildMenuActions runs a fixed sequence of checks:
 * reply, copy, forward, collect, force revoke, revoke, multi-select, delete, edit and AI reply.
 * Each passing check appends an item with a localized title, an icon resource and an action type,
 * so the returned order is always that sequence. Delete has no condition, and the AI reply entry
 * also requires the alliance session to report its main organization loaded. buildMoreOperations
 * returns photo, camera, location and folder operations, and its argument toggles only the folder
 * entry.
 */
package app.chat

import app.ai.AiReplyManager
import app.alliance.state.AllianceSession
import app.chat.menu.MessageMenu.MessageMenuItem
import app.operation.MoreOperation
import app.operation.OperationType
import app.uicore.util.StringUtils
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.MessageMenuActionType
import mi.ak.imlib.model.message.AIMMessage

/**
 * 消息菜单构建器
 * 负责构建消息长按菜单的选项列表，不包含任何 UI 相关代码
 */
object MessageMenuBuilder {

    /**
     * 构建消息菜单操作列表
     * @param message 目标消息
     * @param canForward 是否可转发
     * @param isEditMode 是否在编辑模式
     * @param currentRole 当前用户角色
     * @return 菜单操作列表
     */
    fun buildMenuActions(
        message: AIMMessage,
        canForward: Boolean,
        isEditMode: Boolean,
        currentRole: Int
    ): List<MessageMenuItem> {
        // Items are appended in the order the checks run, so moving a block also moves its entry
        // in the menu.
        val actions = mutableListOf<MessageMenuItem>()

        // Reply needs a successfully sent message that is not a secretary, collect, notice, system
        // or smart-assistant message, and it is hidden while the caller is in edit mode.
        if (message.isSuccess &&
            !message.isSecretary &&
            !message.isCollect &&
            !isEditMode &&
            !message.isNotice &&
            !message.isSystem &&
            !message.isSmartAssistant
        ) {
            actions.add(
                MessageMenuItem().apply {
                    setTitle(StringUtils.getString(R.string.GroupManagement_InstantChat_Reply_Dropdown_General))
                    setIconRes(R.drawable.auiconversation_message_reply_icon)
                    setActionType(MessageMenuActionType.Reply)
                }
            )
        }

        // Copy depends only on the message type, so a text or reference message gets it even when
        // sending failed or edit mode is on.
        if (message.isTextMessage || message.isReferenceMessage) {
            actions.add(
                MessageMenuItem().apply {
                    setTitle(StringUtils.getString(R.string.Copy))
                    setIconRes(R.drawable.auiconversation_message_copy_icon)
                    setActionType(MessageMenuActionType.Copy)
                }
            )
        }

        // canForward matters only for file messages. A file message with canForward false gets no
        // forward entry, while a text message with canForward false still gets one. Voice messages
        // never get it.
        if (message.isSuccess &&
            (canForward || !message.isFileMessage) &&
            !message.isNotice &&
            !message.isSoundMessage &&
            !message.isSystem &&
            !message.isSmartAssistant
        ) {
            actions.add(
                MessageMenuItem().apply {
                    setTitle(StringUtils.getString(R.string.GroupManagement_InstantChat_Transpond_Dropdown_General))
                    setIconRes(R.drawable.auiconversation_message_forward_icon_unselected)
                    setActionType(MessageMenuActionType.Forward)
                }
            )
        }

        // Collect uses the forward conditions plus the secretary and collect exclusions, so a
        // message already flagged as collected is not offered collect again.
        if (message.isSuccess &&
            !message.isSecretary &&
            !message.isCollect &&
            !message.isNotice &&
            !message.isSoundMessage &&
            (canForward || !message.isFileMessage) &&
            !message.isSystem &&
            !message.isSmartAssistant
        ) {
            actions.add(
                MessageMenuItem().apply {
                    setTitle(StringUtils.getString(R.string.GroupManagement_InstantChat_Collect_Icon_General))
                    setIconRes(R.drawable.auiconversation_message_collect_icon)
                    setActionType(MessageMenuActionType.Collect)
                }
            )
        }

        // Force revoke depends on the role passed in and reuses the revoke title and icon,
        // differing only in action type. If both revoke checks pass, both entries appear, force
        // revoke first.
        if (message.isCanForceRevoke(currentRole)) {
            val item = MessageMenuItem()
            if (message.isSuccess &&
                !message.isNotice &&
                !message.isSystem &&
                !message.isSmartAssistant
            ) {
                actions.add(
                    item.apply {
                        setTitle(StringUtils.getString(R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General))
                        setIconRes(R.drawable.auiconversation_message_revoke_icon)
                        setActionType(MessageMenuActionType.ForceRevoke)
                    }
                )
            }
        }

        if (message.isCanRevoke) {
            val item = MessageMenuItem()
            if (message.isSuccess &&
                !message.isNotice &&
                !message.isSystem &&
                !message.isSmartAssistant
            ) {
                actions.add(
                    item.apply {
                        setTitle(StringUtils.getString(R.string.GroupManagement_InstantChat_Withdraw_Dropdown_General))
                        setIconRes(R.drawable.auiconversation_message_revoke_icon)
                        setActionType(MessageMenuActionType.Revoke)
                    }
                )
            }
        }

        // Multi-select ignores send status and excludes only notice, system and smart-assistant
        // messages.
        if (!message.isNotice && !message.isSystem && !message.isSmartAssistant) {
            actions.add(
                MessageMenuItem().apply {
                    setTitle(StringUtils.getString(R.string.GroupManagement_InstantChat_MultiSelect_Dropdown_General))
                    setIconRes(R.drawable.auiconversation_message_multi_select_icon)
                    setActionType(MessageMenuActionType.MultiSelect)
                }
            )
        }

        // With no condition on delete, the returned list is never empty.
        actions.add(
            MessageMenuItem().apply {
                setTitle(StringUtils.getString(R.string.Delete))
                setIconRes(R.drawable.auiconversation_message_delete_icon)
                setActionType(MessageMenuActionType.Delete)
            }
        )

        // Edit: only for sent text messages within 5 minutes
        val isEditable = message.isSuccess &&
                message.isSelf &&
                (message.isGroup || message.isC2C) &&
                (message.isTextMessage || message.isReferenceMessage) &&
                (System.currentTimeMillis() - message.timestamp < 300_000)
        // The age check subtracts message.timestamp from the current wall-clock time in
        // milliseconds. A message 299,999 ms old is editable, and one 300,000 ms old is not.
        if (isEditable) {
            actions.add(
                MessageMenuItem().apply {
                    setTitle(StringUtils.getString(R.string.Edit))
                    setIconRes(R.drawable.auiconversation_message_edit_icon)
                    setActionType(MessageMenuActionType.Edit)
                }
            )
        }

        // An unloaded main organization returns here, which drops only the AI reply entry and
        // keeps everything added above.
        if (!AllianceSession.get().mainOrgLoaded) return actions

        val isEligible = (message.isGroup || message.isC2C) &&
                (message.isTextMessage || message.isReferenceMessage)
        if (isEligible) {
            // prepare runs while the menu is being built, before the user picks anything, and runs
            // again each time an eligible message's menu is built.
            AiReplyManager.prepare()
            actions.add(
                MessageMenuItem().apply {
                    setTitle("智能回复")
                    setIconRes(R.drawable.auiconversation_message_ai_reply_icon)
                    setActionType(MessageMenuActionType.AiReply)
                    setFlag(true)
                }
            )
        }

        return actions
    }

    /**
     * 构建更多操作列表
     * @param isGroup 文件操作是否可用
     * @return 更多操作列表
     */
    fun buildMoreOperations(isGroup: Boolean = true): List<MoreOperation> {
        // The four operations always come back in photo, camera, location, folder order. isGroup
        // defaults to true and only sets the folder entry's enable value.
        val list = mutableListOf<MoreOperation>()
        list.add(
            MoreOperation(
                titleId = R.string.GroupManagement_InstantChat_Album_Icon_General,
                imageResId = R.drawable.auoconversation_chat_edit_more_operation_photo,
                unResId = R.drawable.auoconversation_chat_edit_more_operation_photo,
                type = OperationType.Photo
            )
        )
        list.add(
            MoreOperation(
                titleId = R.string.GroupManagement_InstantChat_TakePhoto_Icon_General,
                imageResId = R.drawable.auoconversation_chat_edit_more_operation_camera,
                unResId = R.drawable.auoconversation_chat_edit_more_operation_camera,
                type = OperationType.Camera
            )
        )
        list.add(
            MoreOperation(
                titleId = R.string.GroupManagement_InstantChat_Location_Icon_General,
                imageResId = R.drawable.auoconversation_chat_edit_more_operation_location,
                unResId = R.drawable.auoconversation_chat_edit_more_operation_location,
                type = OperationType.Location
            )
        )
        // When isGroup is false, the folder item is still listed, with enable false and a separate
        // un_enable drawable as unResId.
        list.add(
            MoreOperation(
                titleId = R.string.GroupManagement_InstantChat_Files_Icon_General,
                imageResId = R.drawable.auoconversation_chat_edit_more_operation_folder,
                unResId = R.drawable.auoconversation_chat_edit_more_operation_folder_un_enable,
                type = OperationType.Folder,
                enable = isGroup
            )
        )
        return list
    }
}
