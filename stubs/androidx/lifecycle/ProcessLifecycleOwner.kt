// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an Android AAR): the
// lifecycle of the app process, driven by its activities (activity.BaseActivity reports their
// starts, resumes, pauses and stops): started while one activity is started, resumed while one is
// resumed. A new Application object means a new process (as under Robolectric, one per test),
// which begins a new lifecycle.
package androidx.lifecycle

import android.app.Activity
import android.app.Application

object ProcessLifecycleOwner : LifecycleOwner {
    private var application: Application? = null
    private var registry = newRegistry()
    private var started = 0
    private var resumed = 0

    override val lifecycle: Lifecycle get() = registry

    @JvmStatic
    fun get(): LifecycleOwner = this

    private fun newRegistry() = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }

    private fun joinProcess(activity: Activity) {
        if (activity.application !== application) {
            application = activity.application
            registry = newRegistry()
            started = 0
            resumed = 0
        }
    }

    /** An activity's creation joins its process first, so observers added while it creates stay on its lifecycle. */
    fun activityCreated(activity: Activity) = joinProcess(activity)

    fun activityStarted(activity: Activity) {
        joinProcess(activity)
        if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun activityResumed(activity: Activity) {
        joinProcess(activity)
        if (resumed++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun activityPaused(activity: Activity) {
        joinProcess(activity)
        if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun activityStopped(activity: Activity) {
        joinProcess(activity)
        if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
