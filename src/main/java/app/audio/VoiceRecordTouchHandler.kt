/*
 * Turns touches on the record button into recorder control and ChatInputListener callbacks, after
 * the RECORD_AUDIO permission is granted. Each touch event starts a permission request, and only
 * once it is granted does ACTION_DOWN start AudioRecorder, ACTION_MOVE forward raw coordinates,
 * and ACTION_UP or ACTION_CANCEL stop it. The recorder's stop callback leads to finishRecording,
 * which combines the completed flag, the recorded duration and the cancelled flag into one
 * onVoiceComplete call.
 */
package app.audio

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.chat.view.ChatInputListener
import log.Logger
import mi.ak.auiconversation.R
import app.uicore.util.ToastUtils
import permission.PermissionCallback
import permission.PermissionHelper

class VoiceRecordTouchHandler(private val touchView: View, private val context: Context) {
    var mOnChattingOperationClickListener: ChatInputListener? = null

    @Volatile
    private var cancelled = false  //录音状态  是否已取消


    private fun finishRecording(completed: Boolean) {
        val duration = AudioRecorder.getInstance().duration
        var path: String? = null
        // The result counts as cancelled if recording did not complete, recorded nothing, or was
        // cancelled, and in those cases path stays null.
        val canceled = !completed || duration == 0 || cancelled
        if (!completed || duration == 0) {
            Logger.e("TouchVoiceManager", "record fail")
        } else if (cancelled) {
            Logger.d("TouchVoiceManager", "record cancel")
        } else {
            // 判断时间
            if (duration < 1000) {
                ToastUtils.show(R.string.auiconversation_chat_voice_record_too_short)
            } else {
                path = AudioRecorder.getInstance().outputPath
            }
        }
        mOnChattingOperationClickListener?.onVoiceComplete(!canceled, path, duration)
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
    }

    fun bindTouchListener() {
        touchView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                // The action is read inside the grant callback, so a denied permission means the
                // event does nothing.
                PermissionHelper.with(context)
                    .permission(Manifest.permission.RECORD_AUDIO)
                    .request(object : PermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            all: Boolean
                        ) {
                            // Only ACTION_UP and ACTION_CANCEL stop the recorder; other actions are ignored.
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    AudioRecorder.getInstance()
                                        .start(object : AudioRecorder.RecordListener {
                                            override fun onProgress(millis: Long) {
                                                mOnChattingOperationClickListener?.onVoiceRecord(millis)
                                            }

                                            override fun onRecordStopped(completed: Boolean) {
                                                finishRecording(completed)
                                            }
                                        })
                                    mOnChattingOperationClickListener?.onVoiceStart()
                                }

                                MotionEvent.ACTION_MOVE -> mOnChattingOperationClickListener?.onVoiceTouchMove(
                                    event.rawX,
                                    event.rawY
                                )

                                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> AudioRecorder.getInstance()
                                    .stop()
                            }
                        }
                    })
                // Every event is consumed whether or not permission is granted, so the view keeps
                // receiving the rest of the gesture.
                return true
            }
        })
    }

    companion object

}
