package app.conversation

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import chat.message.ChatUtils
import conversation.binding.ConversationListItemBinding
import extensions.setVisible
import json.JsonUtil
import mi.ak.auiconversation.ui.chat.bean.DraftInfo
import mi.ak.imlib.model.conversation.AIMConversation
import java.text.DateFormat

/**
 * The rows of the conversation list: avatar, name, last message or draft, time and unread count.
 */
class ConversationAdapter : BaseListAdapter<AIMConversation>() {

    fun setData(list: MutableList<AIMConversation>) {
        setItems(list)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        return ConversationViewHolder(ConversationListItemBinding.inflate(inflater, parent, false))
    }

    class ConversationViewHolder(val binding: ConversationListItemBinding) :
        BaseViewHolder<AIMConversation>(binding) {

        override fun bind(position: Int, data: AIMConversation?) {
            super.bind(position, data)
            data ?: return
            if (data.isGroup) {
                binding.avatar.loadGroupAvatar(data.faceUrl)
            } else {
                binding.avatar.loadUserAvatar(data.faceUrl)
            }
            binding.title.text = data.showName
            val last = data.lastMsg
            // A draft (the chat saves it as DraftInfo JSON) newer than the last message is shown in its place.
            val draft = data.draftText?.let { runCatching { JsonUtil.fromJson(it, DraftInfo::class.java)?.draftText }.getOrNull() }
            binding.desc.text = when {
                !draft.isNullOrEmpty() && data.draftTimestamp >= (last?.timestamp ?: 0) -> draft
                last == null -> ""
                // a withdrawn message reads as the chat shows it, any other as the reply bar sums it up
                last.isForceRevokeMessage || last.isRevokeMessage -> ChatUtils.getRevokeTips(last)
                else -> ChatUtils.getMessageSummary(last)
            }
            val time = maxOf(data.lastUpdate, data.draftTimestamp)
            // Today's times show the hour, older ones the date.
            binding.updateTime.text = if (time > 0) {
                DateUtils.formatSameDayTime(time, System.currentTimeMillis(), DateFormat.SHORT, DateFormat.SHORT)
            } else {
                ""
            }
            binding.sendStatus.setVisible(last?.isFailed == true)
            binding.unreadCount.setVisible(data.unreadCount > 0)
            binding.unreadCount.text = if (data.unreadCount > 99) "99+" else data.unreadCount.toString()
            binding.mute.setVisible(data.isShowDisturbIcon)
            binding.pinTop.setVisible(data.isPinned)
            binding.mark.setVisible(!data.groupAtInfoList.isNullOrEmpty()) // a message mentions the user
            binding.mark.setText(mi.ak.auiconversation.R.string.auiconversation_mention_me_mark)
        }
    }
}
