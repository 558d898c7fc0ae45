package app.uicore.util

import androidx.annotation.StringRes

object StringUtils {

    /** The string resource, formatted with [args] when any are given. */
    @JvmStatic
    fun getString(@StringRes resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) AppContext.get().getString(resId) else AppContext.get().getString(resId, *args)

    @JvmStatic
    fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun getFormatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun formatString(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun format(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic
    fun formatWithCount(@StringRes resId: Int, count: Int): String = getString(resId, count)

    @JvmStatic
    fun getQuantityString(@StringRes resId: Int, count: Int): String = getString(resId, count)

    @JvmStatic
    fun getStringRes(@StringRes resId: Int): String = getString(resId)

    @JvmStatic
    fun getResString(@StringRes resId: Int): String = getString(resId)

    @JvmStatic
    fun getStringWithText(@StringRes resId: Int, vararg args: Any?): String = getString(resId, *args)

    /** Replaces the first %s (or %1$s) in [text] with [value]; text without one is returned as is. */
    @JvmStatic
    fun fillPlaceholder(text: String, value: String?): String = when {
        text.contains("%1\$s") -> text.replaceFirst("%1\$s", value ?: "")
        text.contains("%s") -> text.replaceFirst("%s", value ?: "")
        else -> text
    }

    /** Length in characters as the user sees them: an emoji or other surrogate pair counts once. */
    @JvmStatic
    fun getLength(text: CharSequence?): Int = text?.let { Character.codePointCount(it, 0, it.length) } ?: 0

    @JvmStatic
    fun count(text: CharSequence?): Int = getLength(text)
}
