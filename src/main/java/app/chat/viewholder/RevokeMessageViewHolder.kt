package app.chat.viewholder

import android.view.View
import app.uicore.util.StringUtils
import conversation.binding.SystemMessageItemBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

class RevokeMessageViewHolder(val view: View) :
    AUIBaseMessageViewHolder<SystemMessageItemBinding>(view) {

    override fun bindContent(message: AIMMessage) {
        // A forced revoke takes precedence and shows the same notice whether or not the message is
        // the user's own.
        if (message.isForceRevokeMessage) {
            binding.content.text = StringUtils.getString(R.string.force_revoke_tips_you)
            return
        }
        if (message.isSelf) {
            binding.content.text = StringUtils.getString(R.string.revoke_tips_you)
        } else {
            binding.content.text = StringUtils.getFormattedString(
                R.string.revoke_tips_other,
                message.showName()
            )
        }
    }
}
