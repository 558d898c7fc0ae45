/*
 * Plays one voice message at a time through the shared instance and reports integer states and
 * playback positions to a weakly held listener. play stops any current playback, then either
 * toggles off for the same id or checks the file and calls startPlayback, which starts a
 * MediaPlayer and begins 250 ms progress ticks on the main looper. isPlaying, and so the tick
 * loop, depends only on state being 1, and notifyState sets it.
 */
package app.audio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import java.io.File
import java.lang.ref.WeakReference

class VoiceMessagePlayer private constructor(){

    private var mediaPlayer: MediaPlayer? = null

    interface PlaybackListener {
        /**
         * 状态值定义:
         *  -2 : local file error
         *  -1 : exception
         *  0 : end
         *  1 : playing
         *  2 : completed
         */
        fun onStateChanged(msgId: String, state: Int)

        fun onProgress(progress: Int)
    }

    /**
     * Held weakly, so once the listener is collected every callback is skipped without error.
     */
    private var listener: WeakReference<PlaybackListener>? = null
    internal var currentMsgId = ""
    internal var filePath = ""
    private val handler = Handler(Looper.getMainLooper())
    private val progressTicker = ProgressTicker()
    var state = 0
    private val isPlaying: Boolean get() = state == 1

    private inner class ProgressTicker : Runnable {
        override fun run() {
            // Removing itself first keeps only one tick queued; it stops rescheduling once state
            // leaves 1 or the player is released, so a 1 s clip reports currentPosition about four
            // times.
            handler.removeCallbacks(this)
            if (isPlaying && mediaPlayer != null) {
                listener?.get()?.onProgress(mediaPlayer!!.currentPosition)
                handler.postDelayed(this, 250)
            }
        }
    }

    fun play(msgId: String, filePath: String, listener: PlaybackListener) {
        if (isPlaying) {
            stopPlayer()
            // A second play call with the playing message's id stops and clears without restarting
            // it, so the same button toggles playback.
            if (TextUtils.equals(currentMsgId, msgId)) {
                reset()
                return
            } else {
                reset()
            }
        }

        this.listener = WeakReference(listener)
        currentMsgId = msgId
        this.filePath = filePath
        // A blank path or missing file reports -2 under the new msgId, then reset drops that
        // listener again.
        if (TextUtils.isEmpty(this.filePath) || !File(this.filePath).exists()) {
            notifyState(-2)
            reset()
        } else {
            startPlayback(this.filePath)
        }
    }

    /**
     * 停止
     */
    fun stop() {
        stopPlayer()
        reset()
    }

    fun reset() {
        currentMsgId = ""
        filePath = ""
        state = 0
        listener = null
        handler.removeCallbacks(progressTicker)
    }


    /**
     * 播放
     */
    private fun startPlayback(path: String) {
        try {
            // State 1 is set before the player exists, so isPlaying is already true when the first
            // tick runs 250 ms later.
            notifyState(1)
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.apply {
                // On natural end the listener hears 2, then 0 from stopPlayer, but no reset runs,
                // so the msgId, path and listener stay set until the next play or stop.
                setOnCompletionListener {
                    notifyState(2)
                    stopPlayer()
                }
                reset()
                @Suppress("DEPRECATION")
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(path)
                prepare()
                start()
            }
            handler.postDelayed(progressTicker, 250)
        } catch (e: Exception) {
            // Any failure in setup reports -1, then stop reports 0 and clears everything.
            notifyState(-1)
            stop()
        }
    }

    /**
     * 停止
     */
    private fun stopPlayer() {
        try {
            // State 0 is reported before release, under the still-set msgId, which is why play and
            // stop call this before reset.
            notifyState(0)
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: IllegalStateException) {
        }
    }


    private fun notifyState(state: Int) {
        this.state = state
        listener?.get()?.onStateChanged(currentMsgId, state)
    }

    companion object {
        val instance: VoiceMessagePlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoiceMessagePlayer() }
    }

}
