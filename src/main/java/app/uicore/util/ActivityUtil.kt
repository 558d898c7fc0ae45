/*
 * Tracks live activities as a lifecycle callback: each is appended on creation, moved to the end
 * on resume and removed on destruction, so the tail is the most recently resumed one. Every read
 * or change of the list locks on the list itself, and the finishing helpers work on a copy so
 * finish() is called without holding that lock.
 */
package app.uicore.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the started activities in order (UtilsInitializer registers it); the last one is on top.
 */
object ActivityUtil : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /**
     * Activities already finishing are skipped, so while the top one is finishing the one below it
     * is returned; null when none is left.
     */
    @JvmStatic
    fun getTopActivity(): Activity? = synchronized(activities) { activities.lastOrNull { !it.isFinishing } }

    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        snapshot().filter { it.javaClass == cls }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishAllActivities() {
        snapshot().forEach { it.finish() }
    }

    /**
     * The copy is taken under the lock, so callers can iterate it while the callbacks keep adding
     * and removing entries.
     */
    private fun snapshot() = synchronized(activities) { activities.toList() }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity moves to the top.
        synchronized(activities) {
            // Only an activity already in the list is moved, so one created before these callbacks
            // were registered is never added here.
            if (activities.remove(activity)) activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
