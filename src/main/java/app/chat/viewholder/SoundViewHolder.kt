/*
 * Shows a voice message as a bubble whose width grows with its duration and whose label counts
 * down the seconds left while it plays. A click plays the local file through
 * VoiceMessagePlayer.instance. When the element has no path yet, the click instead downloads the
 * file through AIMDownloadManager and plays it from onSuccess. Player state callbacks are checked
 * against the bound message id before the icon, animation or countdown change.
 */
package app.chat.viewholder

import android.text.TextUtils
import android.view.View
import app.audio.VoiceMessagePlayer
import chat.message.ChatUtils
import conversation.binding.SoundMessageItemBinding
import listener.DownloadListener
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.imlib.message.download.AIMDownloadManager
import mi.ak.imlib.model.message.AIMFileType
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.elem.AIMSoundElem
import app.uicore.util.ColorUtils
import app.uicore.util.DensityUtil

internal class SoundViewHolder(view : View) : AUIBaseMessageViewHolder<SoundMessageItemBinding>
        (view), VoiceMessagePlayer.PlaybackListener, DownloadListener {
    /**
     * Sound element of the bound message; read by clicks, downloads and the countdown.
     */
    private var soundElem: AIMSoundElem? = null

    private val view: View

    private val baseWidth: Int = DensityUtil.dpToPx(160f)
    /**
     * Id of the message a download was started for; onSuccess and onError both clear it.
     */
    var pendingMsgId: String = ""

    /**
     * Always consumes the click. An element with no local path yet (a received one) is fetched first.
     */
    override fun isItemClickIntercepted(view: View): Boolean {
        soundElem?.apply {
            if (path.isNullOrEmpty()) downloadSound(message!!, this) else loadSound(message!!.msgID, this.path)
        }
        return true
    }

    override fun bindContent(message: AIMMessage) {
        soundElem = message.soundElem ?: return
        bindBackground(message)
        setItemTime(ChatUtils.formatHourMinute(message.timestamp))
        setItemTimeParams(if (message.isSelf) R.color.FillPrimary4 else R.color.TextGray6)
        // Width comes from the duration in whole seconds, and the label starts at the full
        // duration.
        setDurationWidth(soundElem!!.duration.toInt(), message.isSelf)
        updateDurationText(0)

    }

    /**
     * pendingMsgId is taken from the message argument, but the request is built from the currently
     * bound message, and only if one is bound. This holder receives the callbacks for the task
     * keyed by the element's uuid.
     */
    private fun downloadSound(message: AIMMessage, elem : AIMSoundElem) {
        pendingMsgId = message.msgID
        val messageVar = this.message
        messageVar?.run {
            AIMDownloadManager.createBuilder(context)
                .setMessage(this)
                .setFileType(AIMFileType.SOUND.ordinal)
                .setTaskId(elem.uuid)
                .start(this@SoundViewHolder)
        }
    }

    override fun onSuccess(uuid: String?, path: String?) {
        message?.soundElem?.run {
            // Stores the path and plays only when the finished task is this element's and the
            // bound message is the one the download was started for; pendingMsgId is cleared
            // either way.
            if (TextUtils.equals(uuid, this.uuid) && TextUtils.equals(pendingMsgId, message!!.msgID)) {
                this.path = path
                loadSound(pendingMsgId, path)
            }
            pendingMsgId = ""
        }
        AIMDownloadManager.getInstance().cancelDownload(context, uuid)
    }

    private fun loadSound(messageId: String, path: String?) {
        if (path.isNullOrEmpty()) {
            return
        }
        VoiceMessagePlayer.instance.play(messageId, path, this)
    }
    /**
     * Up to 5 s gives baseWidth, 35 s or more gives maxContentWidth, and in between the width
     * grows linearly over 30 s. For example, 20 s gives baseWidth + (maxContentWidth - baseWidth)
     * * 15 / 30, halfway between the two.
     */
    private fun setDurationWidth(duration: Int, isSelf: Boolean) {
        val width: Float = if (duration <= 5) {
            (if (isSelf) baseWidth else baseWidth).toFloat()
        } else if (duration >= 35) {
            maxContentWidth.toFloat()
        } else {
            val base = if (isSelf) baseWidth.toFloat() else baseWidth.toFloat()
            val delta = if (isSelf) (maxContentWidth - baseWidth).toFloat() else (maxContentWidth - baseWidth).toFloat()
            base + delta * (duration - 5) / 30f
        }
        val finalWidth = width.toInt()
        setContentWidth(finalWidth)

        val lp = binding.container.layoutParams
        lp.width = finalWidth
        binding.container.layoutParams = lp
    }

    /**
     * Counts the seconds left, rounding elapsed time up to the next whole second, then clamps the
     * result to 0..60. For example, a 10 s total at 2500 ms gives elapsed 2 with a non-zero
     * remainder, so 10 - 3 = 7.
     */
    private fun updateDurationText(positionMs: Int) {
        soundElem?.run {
            val total = this.duration.toInt()
            val elapsed = positionMs / 1000
            var remaining = if (positionMs % 1000 != 0) total - (elapsed + 1) else total - elapsed
            if (remaining <= 0) remaining = 0
            if (remaining > 60) remaining = 60

            binding.tvDuration.text =  ChatUtils.formatShortDuration(remaining)
        }
    }

    private fun bindBackground(message: AIMMessage) {
        setBackground(if (message.isSelf)  R.drawable.auiconversation_message_item_to_bg  else R.drawable.auiconversation_message_item_receiver_bg)
        val playIconRes = if (message.isSelf)
            R.drawable.auiconversation_message_receive_sound_play_selector
        else R.drawable.auiconversation_message_receive_sound_play_selector
        val textColorRes = if (message.isSelf) R.color.FillPrimary6 else R.color.FillPrimary6
        binding.ivPlay.setImageResource(playIconRes)
        binding.tvDuration.setTextColor(ColorUtils.getColor(textColorRes))
    }

    override fun onStateChanged(messageId: String, state: Int) {
        val currentMessageId = message?.msgID
        // Events whose messageId differs from the bound message's id are ignored, so only this row
        // changes.
        if(!TextUtils.equals(currentMessageId,messageId)) {
            return
        }
        when (state) {
            -1, 0 -> {
                // States -1 and 0 both reset the row to the full duration, the unselected icon and
                // the animation at its start.
                updateDurationText(0)
                binding.ivPlay.isSelected = false
                binding.ivPlaying.cancelAnimation()
                binding.ivPlaying.setProgress(0f)
            }
            1 -> {
                // The countdown is not touched here; onProgress drives it.
                binding.ivPlay.isSelected = true
                binding.ivPlaying.playAnimation()
            }
            // the sound file is fetched again before it can be played
            -2 -> {
                soundElem?.apply {
                    downloadSound(message!!,this)
                }
            }
        }
    }

    override fun onProgress(progress: Int) {
        updateDurationText(progress)
        Logger.log("SoundPlayer", "position = $progress")
    }

    override fun onError(uuid: String?, size: Int, message: String?) {
        // A failed download clears the waiting message id.
        pendingMsgId = ""
    }

    init {
        this.view = view

    }
}
