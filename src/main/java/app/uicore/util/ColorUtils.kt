/*
 * Resolves colour resources through ContextCompat against the application context or a given one;
 * getAppColor and resolveColor are the same lookup. It can also paint a TextView's text with a
 * two-colour gradient.
 */
package app.uicore.util

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppContext.get(), resId)

    @JvmStatic
    fun getColor(context: android.content.Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun getAppColor(@ColorRes resId: Int): Int = getColor(resId)

    @JvmStatic
    fun resolveColor(@ColorRes resId: Int): Int = getColor(resId)

    /** Paints the text with a left-to-right gradient between the two colours. */
    @JvmStatic
    fun setGradient(textView: TextView, @ColorRes startRes: Int, @ColorRes endRes: Int) {
        // The gradient spans the width of the current text, so it has to be set again after the
        // text changes.
        val width = textView.paint.measureText(textView.text.toString())
        // The end point's y is the text size, so the gradient also slants slightly downward; CLAMP
        // keeps the end colour past the text's width.
        textView.paint.shader = LinearGradient(0f, 0f, width, textView.textSize,
            getColor(startRes), getColor(endRes), Shader.TileMode.CLAMP)
        textView.invalidate()
    }
}
