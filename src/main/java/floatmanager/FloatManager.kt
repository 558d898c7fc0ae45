/*
 * Keeps every added floating view in a single list and, from the first add on, listens to all
 * activity lifecycles. On each resume it moves any view that is not already there into that
 * activity's content frame, so the views follow the user across screens. Views are never removed
 * from the list.
 */
package floatmanager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import app.uicore.util.ActivityUtil
import app.uicore.util.AppContext
import floatview.FloatView

/**
 * Keeps the added floating views on top of the screen in front: each moves to an activity when it
 * resumes.
 */
object FloatManager : Application.ActivityLifecycleCallbacks {

    private val floats = mutableListOf<FloatView>()
    /**
     * This flag makes sure the lifecycle callbacks are registered only once, on the first add.
     */
    private var registered = false

    fun add(floatView: FloatView) {
        floats.add(floatView)
        if (!registered) {
            registered = true
            AppContext.getApplication().registerActivityLifecycleCallbacks(this)
        }
        ActivityUtil.getTopActivity()?.let { attach(it) }
    }

    private fun attach(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        for (float in floats) {
            // A view can have only one parent, so it is detached from the previous activity before
            // being added here.
            if (float.view.parent === content) continue
            (float.view.parent as? ViewGroup)?.removeView(float.view)
            content.addView(float.view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onActivityResumed(activity: Activity) = attach(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
