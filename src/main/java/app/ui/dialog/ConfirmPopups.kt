package app.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import dialog.ActionCallback
import dialog.DialogBuilder
import dialog.LoadingDialog
import mi.ak.auialliance.R
import app.uicore.util.StringUtils

/**
 * Only confirm runs the callback. Cancel and outside taps just close the dialog.
 */
fun showDeleteFriendThreadDialog(context: Context, callback: () -> Unit) {
    DialogBuilder(context)
        .setTitle(R.string.DeleteFriendThreadTitle)
        .setCancelText(R.string.Cancel)
        .setConfirmText(R.string.Delete).setConfirmTextColor(R.color.ErrorText)
        .setContent(R.string.DeleteThread)
        .setCancelable(true)
        .setActionCallback(object : ActionCallback {
            // Left empty on purpose: cancelling takes no action.
            override fun onCancel(dialog: LoadingDialog?) {
            }

            override fun onConfirm(dialog: LoadingDialog?) {
                callback()
            }
        }).show()
}

/**
 * 解散私聊群
 */
fun showReleaseDialog(manager: FragmentManager, showName: String, callback: (Boolean) -> Unit) {
    // The callback receives whether the checkbox was ticked when confirm was pressed.
    ConfirmDialog.show(
        StringUtils.getString(R.string.GroupManagement_PrivateChattingSettings_ReleasePopup_Title_General),
        StringUtils.formatString(R.string.GroupManagement_PrivateChattingSettings_ReleasePopup_Resident_General, showName),
        StringUtils.getString(R.string.LeagueManagement_Blacklist_ContactCheckbox_Resident_General),
        StringUtils.getString(R.string.Confirm),
        manager,
        callback
    )
}

/**
 * 取消管理并转让弹窗
 */
fun showUndoManagementDialog(context: Context, showName: String, callback: () -> Unit) {
    // The content inserts showName into the formatted string. Only confirm runs the callback.
    DialogBuilder(context)
        .setTitle(R.string.GroupManagement_GroupMembers_UndoManagement_List_General)
        .setCancelText(R.string.Cancel)
        .setConfirmText(R.string.Confirm).setConfirmTextColor(R.color.ErrorText)
        .setContentText(StringUtils.formatString(R.string.GroupManagement_GroupMembers_CancelAndTransfer_Popup_General, showName))
        .setCancelable(true)
        .setActionCallback(object : ActionCallback {
            override fun onCancel(dialog: LoadingDialog?) {
            }

            override fun onConfirm(dialog: LoadingDialog?) {
                callback()
            }
        }).show()
}

/**
 * 批量删除
 */
fun showMultiRemoveDialog(manager: FragmentManager, showNames: List<String>, callback: (Boolean) -> Unit) {
    // No dialog is shown for an empty selection, and the callback is never called in that case.
    if (showNames.isEmpty()) return

    // The names are not listed. Only their count reaches the text, as a plural quantity, so three
    // names pick the plural form for 3.
    ConfirmDialog.show(
        StringUtils.getString(R.string.GroupManagement_GroupMembers_DeletePopupTitle_Popup_General),
        StringUtils.getQuantityString(R.string.GroupManagement_GroupMembers_DeletePopupContent_Popup_General,
            showNames.size),
        StringUtils.getString(R.string.LeagueManagement_Blacklist_Checkbox_Resident_General),
        StringUtils.getString(R.string.LeagueManagement_Blacklist_MultiRemove_BtnTitle_General),
        manager,
        callback
    )
}

/**
 * 删除群会话
 */
fun showDeleteGroupThreadDialog(context: Context, callback: () -> Unit) {
    // The action callback is passed as a lambda overload here, unlike the ActionCallback objects
    // above.
    DialogBuilder(context)
        .setTitle(R.string.DeleteGroupThreadTitle)
        .setContent(R.string.DeleteThread)
        .setConfirmText(R.string.Delete).setConfirmTextColor(R.color.FillRed5)
        .setCancelText(R.string.Cancel)
        .setActionCallback { callback() }
        .setCancelable(true).show()
}
