package recycle

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Frees what a finishing page holds on to: Glide requests of its image views and running frame
 * animations.
 */
class PageRecycler private constructor(private val activity: Activity) {

    fun recycle() {
        val root = activity.window?.decorView ?: return
        release(root)
    }

    private fun release(view: View) {
        if (view is ImageView) {
            (view.drawable as? AnimationDrawable)?.stop()
            if (!activity.isDestroyed) Glide.with(activity).clear(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) release(view.getChildAt(i))
        }
    }

    companion object {
        @JvmStatic
        fun forActivity(activity: Activity) = PageRecycler(activity)
    }
}
