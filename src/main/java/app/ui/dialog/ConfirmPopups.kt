/*
 * Top-level helpers that build the app's confirmation popups. The thread-delete and
 * undo-management prompts use DialogBuilder: cancelable, with two buttons and a callback that runs
 * on confirm. Releasing a private chat and removing several members go through ConfirmDialog, so
 * those callers receive the checkbox state as a Boolean. In every helper that implements
 * ActionCallback, onCancel is empty.
 */
package app.ui.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import dialog.ActionCallback
import dialog.DialogBuilder
import app.loading.LoadingDialog
import mi.ak.auialliance.R
import app.uicore.util.StringUtils

/**
 * The callback takes no arguments and runs only from onConfirm; dismissing or cancelling does
 * nothing.
 */
fun showDeleteFriendThreadDialog(context: Context, callback: () -> Unit) {
    DialogBuilder(context)
        .setTitle(R.string.DeleteFriendThreadTitle)
        .setNegativeButton(R.string.Cancel)
        .setPositiveButton(R.string.Delete).setPositiveTextColor(R.color.ErrorText)
        .setMessage(R.string.DeleteThread)
        .setCancelable(true)
        .setCallback(object : ActionCallback {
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
    // showName is formatted into the body text, and callback gets true when the contact checkbox
    // was ticked at confirm time.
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
    // Follows the same pattern as the friend-thread prompt; only the title and a message formatted
    // with showName differ.
    DialogBuilder(context)
        .setTitle(R.string.GroupManagement_GroupMembers_UndoManagement_List_General)
        .setNegativeButton(R.string.Cancel)
        .setPositiveButton(R.string.Confirm).setPositiveTextColor(R.color.ErrorText)
        .setMessage(StringUtils.formatString(R.string.GroupManagement_GroupMembers_CancelAndTransfer_Popup_General, showName))
        .setCancelable(true)
        .setCallback(object : ActionCallback {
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
    // An empty selection shows no dialog, and callback is never called.
    if (showNames.isEmpty()) return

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
    // Passes a single lambda to setCallback instead of an ActionCallback object, and colors the
    // positive button FillRed5 instead of ErrorText.
    DialogBuilder(context)
        .setTitle(R.string.DeleteGroupThreadTitle)
        .setMessage(R.string.DeleteThread)
        .setPositiveButton(R.string.Delete).setPositiveTextColor(R.color.FillRed5)
        .setNegativeButton(R.string.Cancel)
        .setCallback { callback() }
        .setCancelable(true).show()
}
