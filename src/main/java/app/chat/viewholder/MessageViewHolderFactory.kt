/*
 * Turns chat messages into list view types, and view types back into view holders. getViewType
 * sorts an AIMMessage by kind and by whether it is the user's own, and returns a MessageType
 * ordinal. createViewHolder takes that int and builds the matching holder. It wraps an inflated
 * binding in a sender-side or receiver-side bubble view, or uses a system message view for tips
 * and revoked messages. The two methods must agree on the same ordinals, so a new MessageType
 * needs a branch in both; otherwise its items fall through to the unknown holder.
 */
package app.chat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import conversation.binding.FileMessageBinding
import conversation.binding.GroupNoticeItemBinding
import conversation.binding.ImageMessageItemBinding
import conversation.binding.LocationMessageItemBinding
import conversation.binding.ReplyFileBinding
import conversation.binding.ReplyImageBinding
import conversation.binding.ReplyLocationBinding
import conversation.binding.ReplySoundItemBinding
import conversation.binding.ReplyTextItemBinding
import conversation.binding.ReplyVideoItemBinding
import conversation.binding.SoundMessageItemBinding
import conversation.binding.TextMessageItemBinding
import conversation.binding.UnknownMessageItemBinding
import conversation.binding.VideoMessageItemBinding
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.auiconversation.widget.AUIMessageReceiverView
import mi.ak.auiconversation.widget.AUIMessageSendView
import mi.ak.auiconversation.widget.AUISystemMessageView
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.DensityUtil

/**
 *    desc   : 消息ViewHolder工厂
 */
object MessageViewHolderFactory {
    /**
     * Tests viewType against MessageType ordinals one branch at a time, and only the first match
     * builds the holder. Every inflate call passes attachToParent = false, so the binding root is
     * not added to parent here. For example, a received text message has ordinal 6 (TextTypeR),
     * which builds a RecallHolder around an AUIMessageReceiverView.
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): AUIBaseMessageViewHolder<out ViewBinding>  {
        val viewHolder : AUIBaseMessageViewHolder<out ViewBinding>
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        // System tips get a bare AUISystemMessageView, with no inflated layout and no sender or
        // receiver side; RevokeType further down does the same.
        if (viewType == MessageType.SystemType.ordinal){
            val systemMessageView = AUISystemMessageView(context)
            viewHolder = TipsMessageViewHolder(systemMessageView)
        }else if (viewType == MessageType.GroupNoticeTypeT.ordinal){
            // Notice holders pass -1 as the third argument; the sent side gets SEND_MARGIN and the
            // received side gets RECEIVE_MARGIN as the fourth.
            viewHolder = NoticeMessageViewHolder(AUIMessageSendView(context, GroupNoticeItemBinding.inflate(layoutInflater, parent, false), -1, SEND_MARGIN))
        }else if (viewType == MessageType.GroupNoticeTypeR.ordinal){
            viewHolder = NoticeMessageViewHolder(AUIMessageReceiverView(context, GroupNoticeItemBinding.inflate(layoutInflater, parent, false), -1, RECEIVE_MARGIN))
        } else if (viewType == MessageType.TextTypeT.ordinal){
            // Text holders pass -2 where notices pass -1; otherwise they mirror the notice
            // branches.
            viewHolder = RecallHolder(AUIMessageSendView(context, TextMessageItemBinding.inflate(layoutInflater, parent, false), -2, SEND_MARGIN))
        }else if (viewType == MessageType.TextTypeR.ordinal){
            viewHolder = RecallHolder(AUIMessageReceiverView(context, TextMessageItemBinding.inflate(layoutInflater, parent, false), -2, RECEIVE_MARGIN))
        }else if (viewType == MessageType.ImageTypeT.ordinal){
            viewHolder = ImageMessageViewHolder(AUIMessageSendView(context, ImageMessageItemBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.ImageTypeR.ordinal){
            // Only the received side of image and video gets bubblePadding = IMAGE_MARGIN; the
            // sent side keeps the view's defaults.
            viewHolder = ImageMessageViewHolder(AUIMessageReceiverView(context, ImageMessageItemBinding.inflate(layoutInflater, parent, false), bubblePadding = IMAGE_MARGIN))
        }else if (viewType == MessageType.VideoTypeT.ordinal){
            viewHolder = VideoMessageViewHolder(AUIMessageSendView(context, VideoMessageItemBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.VideoTypeR.ordinal){
            viewHolder = VideoMessageViewHolder(AUIMessageReceiverView(context, VideoMessageItemBinding.inflate(layoutInflater, parent, false), bubblePadding = IMAGE_MARGIN))
        }else if (viewType == MessageType.SoundTypeT.ordinal){
            viewHolder = SoundViewHolder(AUIMessageSendView(context, SoundMessageItemBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.SoundTypeR.ordinal){
            viewHolder = SoundViewHolder(AUIMessageReceiverView(context, SoundMessageItemBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.FileTypeT.ordinal){
            viewHolder = FileMessageViewHolder(AUIMessageSendView(context, FileMessageBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.FileTypeR.ordinal){
            viewHolder = FileMessageViewHolder(AUIMessageReceiverView(context, FileMessageBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.LocationTypeT.ordinal){
            viewHolder = LocationMessageViewHolder(AUIMessageSendView(context, LocationMessageItemBinding.inflate(layoutInflater, parent, false)))
        }else if (viewType == MessageType.LocationTypeR.ordinal){
            // The received location view gets -1 as its third argument, while the sent one uses
            // only defaults.
            viewHolder = LocationMessageViewHolder(AUIMessageReceiverView(context, LocationMessageItemBinding.inflate(layoutInflater, parent, false), -1))
        }else if (viewType == MessageType.ReplyTextTypeT.ordinal){
            // Every reply branch uses named arguments: the sent side sets startPadding to
            // SEND_MARGIN and the received side sets bubblePadding to RECEIVE_MARGIN.
            viewHolder = ReplyTextViewHolder(AUIMessageSendView(context, ReplyTextItemBinding.inflate(layoutInflater, parent, false), startPadding = SEND_MARGIN))
        }else if (viewType == MessageType.ReplyTextTypeR.ordinal){
            viewHolder = ReplyTextViewHolder(AUIMessageReceiverView(context, ReplyTextItemBinding.inflate(layoutInflater, parent, false), bubblePadding = RECEIVE_MARGIN))
        }else if (viewType == MessageType.ReplyImageTypeT.ordinal){
            viewHolder = ReferenceImageViewHolder(AUIMessageSendView(context, ReplyImageBinding.inflate(layoutInflater, parent, false), startPadding = SEND_MARGIN))
        }else if (viewType == MessageType.ReplyImageTypeR.ordinal){
            viewHolder = ReferenceImageViewHolder(AUIMessageReceiverView(context, ReplyImageBinding.inflate(layoutInflater, parent, false), bubblePadding = RECEIVE_MARGIN))
        }else if (viewType == MessageType.ReplyVideoTypeT.ordinal){
            viewHolder = ReplyMessageViewHolder(AUIMessageSendView(context, ReplyVideoItemBinding.inflate(layoutInflater, parent, false), startPadding = SEND_MARGIN))
        }else if (viewType == MessageType.ReplyVideoTypeR.ordinal){
            viewHolder = ReplyMessageViewHolder(AUIMessageReceiverView(context, ReplyVideoItemBinding.inflate(layoutInflater, parent, false), bubblePadding = RECEIVE_MARGIN))
        }else if (viewType == MessageType.ReplySoundTypeT.ordinal){
            viewHolder = ReplySoundViewHolder(AUIMessageSendView(context, ReplySoundItemBinding.inflate(layoutInflater, parent, false), startPadding = SEND_MARGIN))
        }else if (viewType == MessageType.ReplySoundTypeR.ordinal){
            viewHolder = ReplySoundViewHolder(AUIMessageReceiverView(context, ReplySoundItemBinding.inflate(layoutInflater, parent, false), bubblePadding = RECEIVE_MARGIN))
        }else if (viewType == MessageType.ReplyFileTypeT.ordinal){
            viewHolder = ReplyFileViewHolder(AUIMessageSendView(context, ReplyFileBinding.inflate(layoutInflater, parent, false), startPadding = SEND_MARGIN))
        }else if (viewType == MessageType.ReplyFileTypeR.ordinal){
            viewHolder = ReplyFileViewHolder(AUIMessageReceiverView(context, ReplyFileBinding.inflate(layoutInflater, parent, false), bubblePadding = RECEIVE_MARGIN))
        }else if (viewType == MessageType.ReplyLocationTypeT.ordinal){
            viewHolder = ReferenceLocationViewHolder(AUIMessageSendView(context, ReplyLocationBinding.inflate(layoutInflater, parent, false), startPadding = SEND_MARGIN))
        }else if (viewType == MessageType.ReplyLocationTypeR.ordinal){
            viewHolder = ReferenceLocationViewHolder(AUIMessageReceiverView(context, ReplyLocationBinding.inflate(layoutInflater, parent, false), bubblePadding = RECEIVE_MARGIN))
        }else if (viewType == MessageType.RevokeType.ordinal){
            viewHolder = RevokeMessageViewHolder(AUISystemMessageView(context))
        }
        else{
            // Fallback for UnKnownType's ordinal 0 and for any int with no branch. It is always
            // drawn on the receiver side, even for the user's own message.
            viewHolder = BubbleMessageViewHolder(AUIMessageReceiverView(context, UnknownMessageItemBinding.inflate(layoutInflater, parent, false)))
        }
        return viewHolder
    }

    /**
     * Checks run in a fixed order, and the first match wins. Revoked and force-revoked messages
     * are tested first, so a revoked text or image becomes RevokeType rather than its content
     * type; `or` evaluates both flags. Each content kind then splits on isSelf into its T or R
     * entry. Tips map to SystemType with no side, and a message matching no flag gets UnKnownType.
     */
    fun getViewType(message: AIMMessage): Int {
        return if(message.isRevokeMessage or message.isForceRevokeMessage) MessageType.RevokeType.ordinal
        else if(message.isTextMessage){
            if(message.isSelf) MessageType.TextTypeT.ordinal else MessageType.TextTypeR.ordinal
        } else if(message.isVideoMessage){
            if(message.isSelf) MessageType.VideoTypeT.ordinal else MessageType.VideoTypeR.ordinal
        }else if(message.isImageMessage){
            if(message.isSelf) MessageType.ImageTypeT.ordinal else MessageType.ImageTypeR.ordinal
        } else if (message.isFileMessage){
            if(message.isSelf) MessageType.FileTypeT.ordinal else MessageType.FileTypeR.ordinal
        } else if(message.isSoundMessage){
            if(message.isSelf) MessageType.SoundTypeT.ordinal else MessageType.SoundTypeR.ordinal
        } else if(message.isLocationMessage) {
            if (message.isSelf) MessageType.LocationTypeT.ordinal else MessageType.LocationTypeR.ordinal
        }  else if(message.isReferenceMessage) {
            // The reply type follows the quoted message's kind, while the side still comes from
            // the outer message. If refElem or its refMessage is null, the elvis below yields
            // UnKnownType. A quoted message that is not image, video, sound, file or location
            // falls to the reply text entries.
            message.refElem?.refMessage?.let {
                if(it.isImageMessage){
                    if(message.isSelf) MessageType.ReplyImageTypeT.ordinal else MessageType.ReplyImageTypeR.ordinal
                }else if(it.isVideoMessage){
                    if(message.isSelf) MessageType.ReplyVideoTypeT.ordinal else MessageType.ReplyVideoTypeR.ordinal
                }
                else if (it.isSoundMessage){
                    if(message.isSelf) MessageType.ReplySoundTypeT.ordinal else MessageType.ReplySoundTypeR.ordinal
                }
                else if(it.isFileMessage){
                    if(message.isSelf) MessageType.ReplyFileTypeT.ordinal else MessageType.ReplyFileTypeR.ordinal
                }else if(it.isLocationMessage){
                    if(message.isSelf) MessageType.ReplyLocationTypeT.ordinal else MessageType.ReplyLocationTypeR.ordinal
                }else {
                    if (message.isSelf) MessageType.ReplyTextTypeT.ordinal else MessageType.ReplyTextTypeR.ordinal
                }
            }?:MessageType.UnKnownType.ordinal
        }else if(message.isTipsMessage) {MessageType.SystemType.ordinal
        }else if(message.isNotice){
            // Notices are checked after tips, so a message flagged as both becomes SystemType.
            if(message.isSelf) MessageType.GroupNoticeTypeT.ordinal else MessageType.GroupNoticeTypeR.ordinal
        } else{
            MessageType.UnKnownType.ordinal
        }
    }

    /**
     * These pixel sizes are computed through DensityUtil once, when the object is initialised, and
     * then shared by every holder built. createViewHolder uses SEND_MARGIN and RECEIVE_MARGIN for
     * notice, text and reply bubbles, and IMAGE_MARGIN for received image and video bubbles.
     */
    private val SEND_MARGIN: Int = DensityUtil.dpToPx(28f)
    private val RECEIVE_MARGIN : Int =  DensityUtil.dpToPx(38f)
    private val IMAGE_MARGIN : Int =  DensityUtil.dpToPx(2f)


}
