package app.uicore.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableUtils {

    private val DISABLED = intArrayOf(-android.R.attr.state_enabled)
    private val PRESSED = intArrayOf(android.R.attr.state_pressed)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppContext.get(), resId)

    @JvmStatic
    fun createCornerDrawable(corner: Float, color: Int): Drawable = GradientDrawable().apply {
        cornerRadius = corner
        setColor(color)
    }

    /** Drawable per state: disabled, pressed, otherwise normal. */
    @JvmStatic
    fun createStateDrawable(disabled: Drawable, pressed: Drawable, normal: Drawable): Drawable = StateListDrawable().apply {
        addState(DISABLED, disabled)
        addState(PRESSED, pressed)
        addState(intArrayOf(), normal)
    }

    @JvmStatic
    fun createPressedColorDrawable(normal: Int, pressed: Int): Drawable = StateListDrawable().apply {
        addState(PRESSED, ColorDrawable(pressed))
        addState(intArrayOf(), ColorDrawable(normal))
    }

    @JvmStatic
    fun createColorStateList(normal: Int, pressed: Int, disabled: Int): ColorStateList =
        ColorStateList(arrayOf(DISABLED, PRESSED, intArrayOf()), intArrayOf(disabled, pressed, normal))
}
