/*
 * Builds GradientDrawable, StateListDrawable and ColorStateList objects from colours and
 * drawables. All of them share three state sets: not enabled, pressed, and an empty set that
 * matches any state.
 */
package app.uicore.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Drawables and colour lists for buttons, built in code. */
object DrawableUtils {

    /**
     * A negative attribute id matches when that state is absent, here when the view isn't enabled.
     */
    private val DISABLED = intArrayOf(-android.R.attr.state_enabled)
    private val PRESSED = intArrayOf(android.R.attr.state_pressed)
    /**
     * An empty set matches every state, so it has to come last as the fallback.
     */
    private val NORMAL = intArrayOf()

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppContext.get(), resId)

    /** A rectangle of this colour with corners of radius corner (pixels). */
    @JvmStatic
    fun createCornerDrawable(corner: Float, color: Int): GradientDrawable = GradientDrawable().apply {
        cornerRadius = corner
        setColor(color)
    }

    /** disabled when not enabled, pressed while pressed, normal otherwise. */
    @JvmStatic
    fun createStateDrawable(disabled: Drawable, pressed: Drawable, normal: Drawable): StateListDrawable =
        StateListDrawable().apply {
            // The first state set that matches wins, in the order added. Disabled comes first so a
            // disabled view never shows the pressed drawable, and NORMAL comes last or it would
            // hide the others.
            addState(DISABLED, disabled)
            addState(PRESSED, pressed)
            addState(NORMAL, normal)
        }

    @JvmStatic
    fun createPressedColorDrawable(normal: Int, pressed: Int): StateListDrawable = StateListDrawable().apply {
        addState(PRESSED, ColorDrawable(pressed))
        addState(NORMAL, ColorDrawable(normal))
    }

    /**
     * Colours pair with the state sets by position, in the same first-match order as the
     * drawables.
     */
    @JvmStatic
    fun createColorStateList(normal: Int, pressed: Int, disabled: Int): ColorStateList =
        ColorStateList(arrayOf(DISABLED, PRESSED, NORMAL), intArrayOf(disabled, pressed, normal))
}
