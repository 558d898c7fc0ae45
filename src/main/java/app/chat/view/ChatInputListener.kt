package app.chat.view

import app.operation.MoreOperation
import mi.ak.uicore.widget.AUIMentionEditText

/**
 * Every callback here is abstract, so each implementation must handle all of them. The send
 * content and the voice results are nullable and need checks before use.
 */
interface ChatInputListener {

    /**
     * 发送
     *
     * @param content 输入的文字
     */
    fun onSend(content: String?, mentions: List<AUIMentionEditText.Range>)

    /**
     * 取消引用
     */
    fun onCancelReference()

    /**
     * 语音点击
     */
    fun onVoiceStart()

    /**
     * 语音录制中
     *
     * @param duration 录制时长
     */
    fun onVoiceRecord(duration: Long)

    /**
     * 语音录制完成
     *
     * @param userCancel   用户是否主动取消录制
     * @param voiceFile    语音文件路径
     * @param voiceLength 语音时长
     */
    fun onVoiceComplete(userCancel: Boolean, voiceFile: String?, voiceLength: Int?)

    /**
     * 语音Touch Move
     *
     * @param ry Touch y
     * @param by Touch y
     */
    fun onVoiceTouchMove(ry: Float, by: Float)

    /**
     * 更多点击
     *
     * @param operation 点击的操作
     */
    fun onOperationClick(operation: MoreOperation)

    /**
     * @提醒别人
     */
    fun onAtSomeone()

    /**
     * 笑脸切换成语音，或者语音切换成表情
     */
    fun onVoiceModelChanged()

    /**
     * 行数发生变化的回调
     */
    fun onUpdateLineCount()
}
