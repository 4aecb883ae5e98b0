/*
 * Keeps a process-wide list of live activities, filled and emptied by the lifecycle callbacks it
 * implements, and finishes them on request. Both finish methods walk a copy, so a removal from the
 * list while they run cannot disturb the loop. Activities already finishing are skipped.
 */
package top.talrator.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Knows the activities that are alive: registered once on the Application (IApplication.onCreate),
 * it adds each activity when created and drops it when destroyed.
 */
object ActivityLifeManager : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    /**
     * Finishes every live activity but [a].
     */
    fun finishExcept(a: Activity) {
        ArrayList(activities).forEach {
            // Compared by identity, so only that exact instance is kept.
            if (it !== a && !it.isFinishing) it.finish()
        }
    }

    fun finishAll() {
        ArrayList(activities).forEach {
            if (!it.isFinishing) it.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
