/*
 * Shows a message's full text in a full-screen popup, with @-mentions coloured, emoji rendered and
 * web links made clickable. show() passes element text to setTextWithAtUsers, which builds one
 * SpannableStringBuilder from it. Mention ranges are coloured from JSON offsets first, then
 * applyText adds emoji spans and URL spans and puts the result on the content view. The popup is
 * built lazily on first use, and a tap on its container dismisses it.
 */
package mi.ak.auiconversation.ui.chat.popmenu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.emoji.EmojiManager
import app.uicore.util.ColorUtils
import browser.BrowserNavigator
import conversation.binding.LookOverTextBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AtInfo
import json.JsonUtil
import java.util.regex.Matcher
import java.util.regex.Pattern

class LookOverTextPop(val context: Context) {
    val binding = LookOverTextBinding.inflate(LayoutInflater.from(context))

    val popupWindow by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false).apply {
            this.setBackgroundDrawable(ColorDrawable())

            // The tap-to-dismiss listener is attached once, when the lazy popup is first built.
            binding.flContainer.setOnClickListener {
                dismiss()
            }
        }
    }

    fun interceptHyperLink(builder: SpannableStringBuilder, text: String) {
        val urlColor = ColorUtils.getColor(R.color.FillPrimary6)
        // 匹配带或不带协议头的链接
        val urlPattern =
            Pattern.compile("((https?|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z0-9]{2,4})(?:\\d+)?(/?[a-zA-Z0-9\\.,\\-~!@#$%^&*+?:_/=<>|]*)?)|(([a-zA-Z0-9\\.\\-]+\\.)?[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(?:\\d+)?(/?[a-zA-Z0-9\\.,\\-~!@#$%^&*+?:_/=<>|]*)?)")
        val matcher: Matcher = urlPattern.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            val start: Int = matcher.start()
            val end: Int = matcher.end()
            if (start < 0 || end <= 0 || end <= start) {
                continue
            }
            // The overridden span draws in the link colour without underline and opens clicks
            // through BrowserNavigator.
            val urlSpan: URLSpan = object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = urlColor
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    BrowserNavigator.openUrl(widget.context, url)
                }
            }
            // Offsets from the matcher line up with the builder because the builder was created
            // from this same text.
            builder.setSpan(urlSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Returns false when it closed a showing popup, and true when nothing was showing.
     */
    fun dismissIfShowing(): Boolean {
        return if (popupWindow.isShowing) {
            popupWindow.dismiss()
            false
        } else {
            true
        }
    }

    /**
     * 处理@用户
     * @param builder       富文本
     * @param atUserInfoJson   @用户信息
     */
    fun highlightAtUsers(
        builder: SpannableStringBuilder,
        atUserInfoJson: String?
    ) {
        // Null or empty JSON leaves the builder unchanged.
        if (atUserInfoJson == null || atUserInfoJson.isEmpty()) {
            return
        }
        try {
            val color = ColorUtils.getColor(R.color.FillPrimary6)
            // Each AtInfo colours start until start + length, e.g. start 3 and length 5 colour
            // 3..8. A range outside the text makes setSpan throw, which the catch prints, and any
            // remaining mentions are skipped.
            for (atUserInfo in JsonUtil.parseArray(atUserInfoJson, AtInfo::class.java)) {
                setColorSpan(builder, atUserInfo.start, atUserInfo.start + atUserInfo.length, color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setColorSpan(
        builder: SpannableStringBuilder, start: Int, end: Int, colorId: Int
    ) {
        // EXCLUSIVE_INCLUSIVE lets text typed at the end grow the span, but not text typed at the
        // start.
        builder.setSpan(
            ForegroundColorSpan(colorId),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }
    /**
     * 设置文本内容
     * @param textView
     * @param text
     * @param atUserInfoList
     */
    fun setTextWithAtUsers(
        textView: TextView, text: String,
        atUserInfoList: String?
    ) {
        val builder = SpannableStringBuilder(text)
        highlightAtUsers(builder, atUserInfoList)
        applyText(textView, text, builder)
    }
    fun applyText(textView: TextView, text: String, builder: SpannableStringBuilder) {
        EmojiManager.getInstance().applyEmojiSpansDefault(builder, text)
        interceptHyperLink(builder, text)
        // LinkMovementMethod is what lets taps reach the URL spans' onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
    }
    fun show(anchorView:View,message: AIMMessage) {
        message.refElem?.let {
            setTextWithAtUsers(binding.tvContent, it.text,it.atUserInfoList)
        }
        // This runs after the quoted element, so when both exist the text element's content
        // replaces the quoted one.
        message.textElem?.let {
            setTextWithAtUsers(binding.tvContent, it.text,it.atUserInfoList)
        }
        // NO_GRAVITY at 0,0 places the full-screen popup at the origin, and anchorView only
        // supplies the window to attach to.
        popupWindow.showAtLocation(anchorView,Gravity.NO_GRAVITY,0,0)
    }
}
