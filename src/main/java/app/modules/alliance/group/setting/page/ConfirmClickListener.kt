/*
 * Reads the group id from the activity-scoped GroupChatInfoViewModel and asks the conversation
 * manager to clear that history.
 */
package app.modules.alliance.group.setting.page

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.groupsetting.GroupChatInfoViewModel
import app.uicore.util.MainThread
import callback.Callback
import manager.ImClient
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupInfoClearMsgDialog
import mi.ak.uicore.component.base.bean.AIMBaseErrorInfo

/** Clears the page's group conversation history, then closes the sheet; an error goes to the page's toast. */
class ConfirmClickListener(private val dialog: AUIGroupInfoClearMsgDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = ViewModelProvider(dialog.requireActivity())[GroupChatInfoViewModel::class.java]
        // With no group id the click does nothing and the sheet stays open.
        val groupId = viewModel.groupId ?: return
        ImClient.getConversationManager().clearConversationHistory(groupId, object : Callback {
            override fun onSuccess() {
                // dismissAllowingStateLoss avoids the exception plain dismiss throws if the
                // callback lands after the activity saved its state.
                MainThread.runOnUiThread { dialog.dismissAllowingStateLoss() }
            }

            override fun onError(code: Int, msg: String?) {
                viewModel.errorInfo.postValue(AIMBaseErrorInfo(code, msg))
            }
        })
    }
}
