/*
 * Provides the chat input bar: a mention-aware text field, a voice-recording button, emoji, more
 * and send buttons, and a bar above the field that shows a quoted or edited message. The host sets
 * the operation listener, the panel layout and the state flags. User actions then flow back
 * through that listener as send, cancel-reference, voice-toggle, at-someone and line-count
 * callbacks. One text watcher runs after every edit: it reports the text and mention ranges, swaps
 * the send and more buttons, re-renders emoji and tracks line growth. The flags voiceMode,
 * sendOnly, allSilent and touchDisabled decide which controls are shown, enabled or reachable, and
 * most public setters consult them before changing the views.
 */
package mi.ak.auiconversation.widget.input

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.audio.VoiceRecordTouchHandler
import conversation.binding.ChatEditBinding
import app.chat.view.ChatInputListener
import app.emoji.EmojiManager
import chat.message.ChatUtils
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AtInfo
import app.uicore.util.StringUtils
import app.uicore.util.ToastUtils
import mi.ak.uicore.widget.AUIMentionEditText
import mi.ak.uicore.widget.panel.view.PanelSwitchLayout
import operation.OperationView
import app.args.ViewUtils
import watcher.SimpleTextWatcher
import java.util.regex.Pattern

class ChatEditView : LinearLayout {

    //viewBinding
    private lateinit var mBinding: ChatEditBinding

    //操作监听
    var mOnChattingOperationClickListener: ChatInputListener? = null
        set(value) {
            field = value
            // touchVoiceManager is assigned in initView during construction, so each later
            // assignment of the listener also reaches the recording handler.
            touchVoiceManager.mOnChattingOperationClickListener = value
        }

    var onTextChangeListener: TextChangeListener? = null

    private var voiceMode: Boolean = false

    private var sendOnly = false

    lateinit var touchVoiceManager: VoiceRecordTouchHandler

    private var panelSwitchLayout: PanelSwitchLayout? = null

    // @群成员相关
    private var canAt = false

    // 为 true 时拦截所有触摸事件
    private var touchDisabled: Boolean = false

    private var allSilent = false

    var isEditMsg: Boolean = false

    private var userAvatart = false

    /**
     * 发送文本允许的最大长度，超出时提示
     */
    private var maxLength = 6000

    // 文本变化前的输入框内容
    private var textBeforeChange: String = ""

    private var mentionText = ""

    private var lineCount: Int = 1

    /**输入框文案更新回调*/
    interface TextChangeListener {
        fun onTextChanged(text: String?, rangeList: List<AUIMentionEditText.Range>)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null as AttributeSet?)

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return super.onInterceptHoverEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true keeps every touch from reaching the child views while input is turned off
        // through setTouchEnabled.
        return if (touchDisabled) {
            true
        } else super.onInterceptTouchEvent(ev)
    }

    private fun setClickListeners() {
        mBinding.sendButton.setOnClickListener { onSendClick(it) }
        mBinding.referenceDelete.setOnClickListener { onReferenceCloseClick(it) }
        mBinding.voiceSwitch.setOnClickListener { onVoiceSwitchClick(it) }
    }

    private fun onSendClick(view: View?) {
        val currentText = mBinding.messageEditText.text?.toString() ?: ""
        // The limit is checked only here, so longer text can still be typed. With maxLength 6000,
        // a 6001-character draft shows the toast and stays in the field unsent.
        if (currentText.length > maxLength) {
            ToastUtils.show(R.string.auiconversation_text_over_max_length_tip)
            return
        }
        mOnChattingOperationClickListener?.onSend(currentText, mBinding.messageEditText.rangeList)
        // Clearing the field fires the text watcher, which reports the empty text and, outside
        // send-only mode, hides send and shows more again.
        mBinding.messageEditText.setText("")
    }

    private fun onReferenceCloseClick(v: View) {
        // The draft is cleared without expanding the panel, and only then is the listener told
        // that the reference was cancelled.
        setDraftText("", false)
        mOnChattingOperationClickListener?.onCancelReference()
    }

    private fun onVoiceSwitchClick(v: View) {
        // The listener is notified before the mode flips. Entering voice mode collapses the panel
        // through checkoutPanel(-1, false); leaving it calls checkoutPanel(0, true).
        mOnChattingOperationClickListener?.onVoiceModelChanged()
        val currentVoiceMode = !voiceMode
        setVoiceMode(currentVoiceMode)
        if (voiceMode) {
            collapsePanel()
        } else {
            expandPanel()
        }
    }

    private fun onMentionInput(token: String?) {
        if (!canAt) {
            return
        }
        //如果选中使用@符号完成@特定用户的功能
        if (TextUtils.equals(token, "@") || TextUtils.equals(token, "＠")) {
            // 光标紧跟在链接之后（如邮箱地址）时不触发@
            if (isCursorAfterMention()) return
            //弹出选择@用户的界面
            mOnChattingOperationClickListener?.onAtSomeone()
        }
    }

    fun reset() {
        // Leaves voice mode and clears the more button's selected state; in send-only mode the
        // second step does nothing.
        setVoiceMode(false)
        setMoreSelected()
    }

    val draftText: String
        get() = mBinding.messageEditText.text?.toString() ?: ""

    fun setDraftText(draftText: String, shouldExpand:Boolean = true) {
        try {
            mBinding.messageEditText.setText(draftText)
            // The cursor is placed from the field's current content rather than from the argument.
            // Any exception, such as an out-of-range selection, is printed and swallowed.
            mBinding.messageEditText.setSelection(this.draftText.length)
            if (shouldExpand) expandPanel()
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    fun resetPanel() {
        this.setMoreSelected()
    }

    fun showSendButton() {
        // Nothing in this class sets sendOnly back to false. From here on, updateSendButton only
        // dims or brightens the send button and setMoreSelected is skipped.
        sendOnly = true
        ViewUtils.setVisible(mBinding.voiceSwitch, false)
        ViewUtils.setVisible(mBinding.moreButton, false)
        ViewUtils.setVisible(mBinding.emojiButton, false)
        ViewUtils.setVisible(mBinding.sendButton, true)
        updateSendButton(false)
    }

    val editText: EditText
        get() = mBinding.messageEditText

    fun setMaxLength(k: Int) {
        // Read only in onSendClick. With k = 0, any non-empty draft is refused with the toast.
        maxLength = k
    }

    private fun updateSendButton(sendMessage: Boolean) {
        // In send-only mode the button stays visible and only its alpha changes: 1.0 with content,
        // 0.5 without. In every other mode send and more swap, so exactly one of them is visible.
        if (sendOnly) {
            mBinding.sendButton.alpha = if (sendMessage) 1.0f else 0.5f
        } else {
            if (sendMessage) {
                if (mBinding.sendButton.visibility != View.VISIBLE) {
                    mBinding.sendButton.visibility = View.VISIBLE
                }
                if (mBinding.moreButton.visibility == View.VISIBLE) {
                    mBinding.moreButton.visibility = View.GONE
                }
            } else {
                if (mBinding.sendButton.visibility == View.VISIBLE) {
                    mBinding.sendButton.visibility = View.GONE
                }
                if (mBinding.moreButton.visibility != View.VISIBLE) {
                    mBinding.moreButton.visibility = View.VISIBLE
                }
            }
        }
    }


    private fun buildMentionText(userIdArray: List<String>, userNameArray: List<String>) {
        mentionText = ""
        for (i in userNameArray.indices) {
            if (TextUtils.isEmpty(userIdArray[i])) {
                mentionText += userNameArray[i]
                mentionText += " "
                mentionText += "@"
            } else {
                mentionText += userNameArray[i]
                mentionText += " "
                mentionText += "@"
            }
        }
        if (mentionText.isNotEmpty()) {
            mentionText = mentionText.substring(0, mentionText.length - 1)
        }
    }

    fun setPanelSwitchLayout(panelSwitchLayout: PanelSwitchLayout) {
        this.panelSwitchLayout = panelSwitchLayout
    }

    fun setMoreSelected(isSelected: Boolean = false) {
        if (this.sendOnly) return
        mBinding.moreButton.isSelected = isSelected
    }

    fun setVoiceMode(shouldVoiceMode: Boolean) {
        // Repeating the current mode returns early, so a second call does not re-run the button
        // update or overwrite the send state.
        if (voiceMode == shouldVoiceMode) {
            return
        }
        voiceMode = shouldVoiceMode
        mBinding.voiceSwitch.isSelected = shouldVoiceMode
        ViewUtils.setVisible(mBinding.voiceStart, voiceMode)
        ViewUtils.setVisible(mBinding.inputLayout, !voiceMode)
        if (voiceMode) {
            updateSendButton(false)
        } else {
            val currentText = mBinding.messageEditText.text?.toString()
            // isBlank is also true for an empty string, so send reappears only when the draft
            // holds a non-whitespace character.
            updateSendButton(!currentText.isNullOrEmpty() && !currentText.isBlank())
        }
    }

    /**
     * 更新输入框提示
     *
     * @param disabled   禁用输入
     * @param hintResId  提示内容
     */
    fun updateHint(disabled: Boolean, hintResId: Int) {
        // When disabled, the text is cleared and the hint is centred at the dp_15 size. When
        // enabled, the dp_17 size and start gravity come back. Exceptions are printed and
        // swallowed. While everyone is muted, input is not enabled here: the muted state stays.
        if (!disabled && allSilent) return updateAllSilentState(true)
        // The user avatar is toggled only after setUserAvatar has set userAvatart; before that it
        // stays as laid out.
        try {
            if (disabled) {
                mBinding.messageEditText.setText("")
                if (voiceMode) {
                    mBinding.voiceStart.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                    mBinding.voiceStart.setText(hintResId)
                } else {
                    mBinding.messageEditText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.dp_15).toFloat()
                    )
                    mBinding.messageEditText.setHint(hintResId)
                    mBinding.messageEditText.gravity = Gravity.CENTER
                }
            } else {
                if (voiceMode) {
                    mBinding.voiceStart.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                    mBinding.voiceStart.setText(R.string.auiconversation_chat_voice_start)
                } else {
                    mBinding.messageEditText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.dp_17).toFloat()
                    )
                    mBinding.messageEditText.setHint("")
                    mBinding.messageEditText.gravity = Gravity.START
                }
            }

            ViewUtils.setVisible(mBinding.emojiButton, !disabled)
            if (userAvatart) ViewUtils.setVisible(mBinding.userAvatar, !disabled)
            mBinding.voiceSwitch.isEnabled = !disabled
            mBinding.voiceStart.isEnabled = !disabled
            mBinding.messageEditText.isEnabled = !disabled
            mBinding.emojiButton.isEnabled = !disabled
            mBinding.moreButton.isEnabled = !disabled
            mBinding.sendButton.isEnabled = true && !disabled
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertMention(
        userIdArray: String?,
        userNameArray: String?,
        refAt: Boolean = false,
        shouldExpand:Boolean = true
    ) {
        try {
            // The field gets the refAt flag before the "@" is inserted and has it cleared
            // afterwards. The inserted "@" then becomes the prefix that buildMentionMap reads just
            // before the cursor.
            mBinding.messageEditText.setRefAt(refAt)
            if (refAt) {
                // A selectionEnd of -1 means the field has no cursor, so no "@" is inserted. The
                // name insertion below is skipped for the same reason.
                var cursorPosition = mBinding.messageEditText.selectionEnd
                if (cursorPosition != -1) {
                    val text =
                        mBinding.messageEditText.text?.insert(cursorPosition, "@").toString()
                    // The text is set again as a whole string, which re-runs the text watcher. The
                    // cursor is then moved one past the inserted "@".
                    mBinding.messageEditText.setText(text)
                    cursorPosition += 1
                    mBinding.messageEditText.setSelection(cursorPosition)
                    if (shouldExpand) mBinding.messageEditText.requestFocus()
                    else collapsePanel()
                }

                mBinding.messageEditText.setRefAt(false)
            }
            // The rest runs only when both id and name are non-empty. Each is wrapped as a
            // one-element list. For text "hi @" with the cursor at 4, id "u1" and name "Ann", the
            // map gets {"@u1 " -> "Ann"}, the text becomes "hi @Ann " and the cursor moves to 8.
            if (userIdArray.isNullOrEmpty() || userNameArray.isNullOrEmpty()) {
                return
            }
            val userIds = arrayListOf(userIdArray)
            val userNames = arrayListOf(userNameArray)
            buildMentionText(userIds, userNames)
            val mentionsMap: Map<String, String> = buildMentionMap(userIds, userNames)
            mBinding.messageEditText.setMentionMap(mentionsMap)
            val cursorPosition = mBinding.messageEditText.selectionEnd
            if (cursorPosition != -1) {
                val text = mBinding.messageEditText.text?.insert(cursorPosition, mentionText).toString()
                // The text goes in through the emoji manager rather than setText. The cursor then
                // moves past the whole inserted mention text.
                EmojiManager.getInstance().setEmojiTextDefault(mBinding.messageEditText, text, true)
                mBinding.messageEditText.setSelection(cursorPosition + mentionText.length)
                if (shouldExpand) mBinding.messageEditText.requestFocus()
                else collapsePanel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun insertText(text: String) {
        try {
            // The text is inserted straight into the Editable at selectionStart, so the text
            // watcher runs once for the insert. An invalid cursor makes the insert throw, and the
            // exception is printed and swallowed.
            val cursorPosition: Int = mBinding.messageEditText.selectionStart
            val editable: Editable? = mBinding.messageEditText.text
            editable?.insert(cursorPosition, text)
            mBinding.messageEditText.requestFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun expandPanel() {
        // Both panel helpers do nothing until setPanelSwitchLayout has been called.
        panelSwitchLayout?.checkoutPanel(0, true)
    }

    fun collapsePanel() {
        panelSwitchLayout?.checkoutPanel(-1, false)
    }

    fun setUserAvatar(url: String?) {
        // Setting this flag lets updateHint hide the avatar while input is disabled and show it
        // again afterwards.
        userAvatart = true
        ViewUtils.setVisible(mBinding.userAvatar, true)
        mBinding.userAvatar.loadUserAvatar(url)
    }


    private fun buildMentionMap(
        userIdArray: List<String>,
        userNameArray: List<String>
    ): Map<String, String> {
        val mentions: MutableMap<String, String> = HashMap()
        val editable: Editable? = mBinding.messageEditText.text
        val endPos = mBinding.messageEditText.selectionEnd
        val text = editable?.toString()

        // The prefix is the single character just before the cursor, whatever it is, such as "@"
        // or "＠". It falls back to "@" when the cursor is at 0 or the text is empty. With text "hi
        // ＠" and the cursor at 4, the first key becomes "＠u1 ".
        val prefix = if (text !=null && endPos > 0 && !TextUtils.isEmpty(text)) {
            text.substring(endPos - 1, endPos)
        } else {
            "@"
        }
        // Only the first entry uses the prefix read from the text; later entries always start with
        // "@". Each key ends with the user id, or with the name when the id is empty, plus a
        // space. The value is the display name.
        for (i in userNameArray.indices) {
            if (i == 0) {
                if (TextUtils.isEmpty(userIdArray[0])) {
                    mentions[prefix + userNameArray[0] + " "] = userNameArray[0]
                } else {
                    mentions[prefix + userIdArray[0] + " "] = userNameArray[0]
                }
            } else {
                mentions[("@" + (if (TextUtils.isEmpty(userIdArray[i])) userNameArray[i] else userIdArray[i]) + " ")] = userNameArray[i]
            }
        }
        return mentions
    }

    /**
     * Returns true when any match of linkPattern ends exactly at the cursor. For "see example.com"
     * with the cursor at 15, the bare-domain branch matches "example.com" ending at 15, so the at
     * sign does not open the picker.
     */
    fun isCursorAfterMention(): Boolean {
        val currentText = mBinding.messageEditText.text?.toString() ?: ""
        if (currentText.isEmpty()) return false
        val endPos = mBinding.messageEditText.selectionEnd
        if (endPos < 0) return false
        val matcher = linkPattern.matcher(currentText)
        while (matcher.find()) {
            val matchedLink = matcher.group()
            if (matchedLink != null && matchedLink.isNotEmpty() && matcher.end() == endPos) {
                return true
            }
        }
        return false
    }

    fun setCanAt(can: Boolean) {
        canAt = can
    }

    /**
     * The pattern has two branches. One matches http, https or ftp URLs. The other matches bare
     * dotted names ending in a 2 to 4 letter label. Both allow an optional path made of the listed
     * characters.
     */
    private val linkPattern: Pattern = Pattern.compile("((https?|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z0-9]{2,4})(?:\\d+)?(/?[a-zA-Z0-9\\.,\\-~!@#$%^&*+?:_/=<>|]*)?)|(([a-zA-Z0-9\\.\\-]+\\.)?[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(?:\\d+)?(/?[a-zA-Z0-9\\.,\\-~!@#$%^&*+?:_/=<>|]*)?)")

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the parent attaches the layout to this LinearLayout, which the
        // constructor sets to vertical.
        mBinding = ChatEditBinding.inflate(LayoutInflater.from(context), this)
        setClickListeners()
        // The recording handler is bound to voiceStart here, before any listener assignment can
        // forward to it.
        touchVoiceManager = VoiceRecordTouchHandler(mBinding.voiceStart, context)
        touchVoiceManager.bindTouchListener()
        mBinding.messageEditText.setOnMentionInputListener { token -> onMentionInput(token) }

        mBinding.messageEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // A snapshot of the whole text is taken before each edit, so afterTextChanged can
                // tell whether the characters really changed.
                textBeforeChange = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                try {
                    val text = editable?.toString()
                    onTextChangeListener?.onTextChanged(text, mBinding.messageEditText.rangeList)
                    // Despite its name, emptyInput is true when the text has non-whitespace
                    // content, and that value drives the send and more buttons.
                    val emptyInput = !text.isNullOrEmpty() && !text.isBlank()
                    updateSendButton(emptyInput)
                    // Emoji are re-rendered only when the string differs from the snapshot, so an
                    // edit that leaves the same characters does not render again.
                    if (!TextUtils.equals(textBeforeChange, draftText)) {
                        EmojiManager.getInstance()
                            .setEmojiTextDefault(editText, draftText, true)
                    }
                    val currentLineCount = mBinding.messageEditText.lineCount
                    // The listener is told only when the line count grows, for example from 1 to
                    // 3. A drop, such as 3 to 2, is only recorded so the next growth is measured
                    // from 2.
                    if(lineCount != currentLineCount) {
                        if(currentLineCount > lineCount)
                            mOnChattingOperationClickListener?.onUpdateLineCount()
                        lineCount = currentLineCount
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    fun updateAllSilentState(all: Boolean) {
        try {
            val disabled = all
            // updateHint reads allSilent, so while it is true an attempt to enable input there
            // re-applies this muted state instead.
            allSilent = all
            // Unlike updateHint, this path leaves the text size, typeface, emoji button and avatar
            // visibility as they are. It only swaps the hint text and gravity and toggles enabled
            // states.
            if (all) {
                mBinding.messageEditText.setText("")
                if (voiceMode) {
                    mBinding.voiceStart.setText(R.string.GroupManagement_MemberRights_AllSilent_State_General)
                } else {
                    mBinding.messageEditText.setHint(R.string.GroupManagement_MemberRights_AllSilent_State_General)
                    mBinding.messageEditText.gravity = Gravity.CENTER
                }
            } else {
                if (voiceMode) {
                    mBinding.voiceStart.setText(R.string.auiconversation_chat_voice_start)
                } else {
                    mBinding.messageEditText.setHint("")
                    mBinding.messageEditText.gravity = Gravity.START
                }
            }
            mBinding.voiceSwitch.isEnabled = !disabled
            mBinding.voiceStart.isEnabled = !disabled
            mBinding.messageEditText.isEnabled = !disabled
            mBinding.emojiButton.isEnabled = !disabled
            mBinding.moreButton.isEnabled = !disabled
            mBinding.sendButton.isEnabled = !disabled
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setTouchEnabled(isEnabled: Boolean) {
        // Read by onInterceptTouchEvent.
        touchDisabled = !isEnabled
    }

    fun onOperationSelected(operation: OperationView?) {
        // reset clears voice mode and the more selection first, so after this call only a
        // MoreOperationView leaves the more button selected.
        reset()
        if (operation is EmojiOperationView) {
        } else if (operation is MoreOperationView) {
            setMoreSelected(true)
        }
    }

    fun setAtUserList(atUserList: List<AtInfo>?) {
        if (atUserList == null) return
        val mentionsMap: MutableMap<String, String> = HashMap()
        for (at in atUserList) {
            // Maps each nickname to its user id; with duplicate nicknames, the last entry wins. A
            // null list leaves the current mention map untouched.
            mentionsMap[at.nickName] = at.userID
        }

        mBinding.messageEditText.setMentionMap(mentionsMap)
    }

    fun setReferenceContent(message: AIMMessage?) {
        if (message == null) {
            ViewUtils.setVisible(mBinding.referenceContentLayout, false)
            ViewUtils.setVisible(mBinding.referenceDivider, false)
            return
        }
        // The title combines the localized reply label, ": " and the sender's display name. The
        // summary is rendered with emoji at size 18.
        val referenceContent: String = ChatUtils.getMessageSummary(message)

        mBinding.referenceIcon.setImageResource(R.drawable.auicore_message_reply_edit)
        mBinding.referenceTitle.text =
            StringUtils.getString(R.string.GroupManagement_InstantChat_Reply_Dropdown_General) + ": " + message.showName()
        EmojiManager.getInstance()
            .setEmojiText(
                mBinding.referenceContent,
                referenceContent,
                false,
                18
            )
        ViewUtils.setVisible(mBinding.referenceContentLayout, true)
        ViewUtils.setVisible(mBinding.referenceDivider, true)
        // Voice mode is turned off so the text field is visible while replying.
        setVoiceMode(false)
    }

    fun setEditMessage(message: AIMMessage?) {
        if (message == null) {
            // Clearing edit mode restores the send icon and hides the reference bar but leaves the
            // draft text in the field.
            mBinding.sendButton.setImageResource(R.drawable.auiconversation_chat_message_send)
            isEditMsg = false
            ViewUtils.setVisible(mBinding.referenceContentLayout, false)
            ViewUtils.setVisible(mBinding.referenceDivider, false)
            return
        }
        mBinding.sendButton.setImageResource(R.drawable.auiconversation_chat_message_edit)
        isEditMsg = true
        val referenceContent = ChatUtils.getMessageSummary(message)
        // setDraftText already expands the panel, so the expandPanel call at the end runs a second
        // time with the same arguments.
        setDraftText(referenceContent)
        mBinding.referenceIcon.setImageResource(R.drawable.auicore_message_edit_edit)
        mBinding.referenceTitle.text = StringUtils.getString(R.string.GroupManagement_Chat_EditingMsg_Lable_General)
        EmojiManager.getInstance()
            .setEmojiText(
                mBinding.referenceContent,
                referenceContent,
                false,
                18
            )
        ViewUtils.setVisible(mBinding.referenceContentLayout, true)
        ViewUtils.setVisible(mBinding.referenceDivider, true)
        setVoiceMode(false)
        expandPanel()
    }

    fun setRangeList(rangeList: List<AUIMentionEditText.Range>?) {
        // A null or empty list returns early, leaving the previous mention map in the field.
        // Otherwise each range's name maps to its user id, and the last range wins on a repeated
        // name.
        if (rangeList == null || rangeList.isEmpty()) return
        val mentionsMap: MutableMap<String, String> = HashMap()
        for (r in rangeList) {
            mentionsMap[r.name] = r.userId
        }
        mBinding.messageEditText.setMentionMap(mentionsMap)
    }
}
