/*
 * Shows a reply that quotes a location: the quoted sender's name, a rounded map thumbnail, and the
 * place title and description, followed by the reply text with its time. bindContent styles the
 * header by sender side. It then either replaces the name with revoked text and hides the location
 * block, or fills that block from the quoted message's location element. Clicking the root opens
 * the quoted location through ChatNavigator unless the quote was revoked; long presses on the root
 * or the reply text call onLongPressItem.
 */
package app.chat.viewholder

import android.view.View
import app.chat.navigation.ChatNavigator
import conversation.binding.ReplyLocationBinding
import chat.message.ChatUtils
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import image.ImageLoader
import app.args.ViewUtils

class ReferenceLocationViewHolder(view: View) :
    ReplyBaseViewHolder<ReplyLocationBinding>(view) {

    /**
     * Pixel size sent as both the width and the height of the requested map image.
     */
    private val mapSize = DensityUtil.dpToPx(40f)
    /**
     * Corner radius in pixels for the map thumbnail.
     */
    private var mapRadius = DensityUtil.dpToPx(5f)

    init {
        binding.rootLocationLayout.setOnClickListener {
            val message = this.message
            if(message?.refElem?.refMessage?.isRevokeMessage == true){
                return@setOnClickListener
            }
            val locationElem = message?.refElem?.refMessage?.locationElem
            locationElem?.let {
                ChatNavigator.showLocation(
                    it.title,
                    it.desc,
                    it.latitude,
                    it.longitude
                )
            }
        }

        // 根部局长按
        binding.rootLocationLayout.setOnLongClickListener {
            onLongPressItem()
            true
        }

        // 回复内容长按
        binding.replyContent.setOnLongClickListener {
            onLongPressItem()
            true
        }
    }


    override fun bindContent(message: AIMMessage) {
        // Without a reference element nothing is bound, not even the reply text.
        message.refElem ?: return
        bindReferenceHeader(message)

        // 被回复的位置消息
        message.refElem.refMessage?.let {

            if (it.isRevokeMessage) {
                val revoked = binding.referenceName
                showRevokedText(revoked)
                ViewUtils.setVisible(binding.locationLayout, false)
                return@let
            }
            ViewUtils.setVisible(binding.locationLayout, true)

            val locationElem = it.locationElem
            // A non-revoked quote without location data keeps the block visible but leaves its
            // contents unset.
            locationElem ?: return@let

            // 1.设置回复显示的名称
            binding.referenceName.text =
                "${message.refElem.refMessage.showName()}:"

            // 2.设置重点布局上的内容
            val url = StringUtils.getFormattedString(
                R.string.auiconversation_map_thumb_url,
                locationElem.longitude,
                locationElem.latitude,
                locationElem.longitude,
                locationElem.latitude,
                mapSize,
                mapSize
            )
            ImageLoader.loadRounded(binding.location, url, mapRadius)

            // 3.设置里面的内容
            binding.referenceAddress.text = locationElem.title
            binding.referenceAddressDesc.text = locationElem.desc

        }
        // Runs whether the quote was revoked or not.
        bindContentWithTime(binding.replyContent,
            message.refElem.text,
            ChatUtils.formatHourMinute(message.timestamp),
            message.refElem.atUserInfoList,
            message.isSelf(),
            message.isEdited()
        )
    }

    fun bindReferenceHeader(message: AIMMessage) {
        val root = binding.root
        setTopPadding(root, message.isSelf())

        setItemBackground(message.isSelf())
        setReplyTextColor(binding.replyContent, message.isSelf())
        setDividerBackground(binding.vDivider, message.isSelf())
        // The name label and the address title share the secondary colour; the description keeps
        // its own.
        setSecondaryTextColor(binding.referenceName, message.isSelf())
        setSecondaryTextColor(binding.referenceAddress, message.isSelf())
    }
}
