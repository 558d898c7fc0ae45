package app.uicore.util

import androidx.annotation.DrawableRes

object ResourceUtils {

    /** An android.resource:// address of the drawable, which Glide loads like any other url. */
    @JvmStatic
    fun getDrawableUrl(@DrawableRes resId: Int): String =
        "android.resource://${AppContext.get().packageName}/$resId"
}
