// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an Android AAR): the
// lifecycle of the whole app process, driven by the activities (activity.BaseActivity reports its
// starts, resumes, pauses and stops): started while one activity is started, resumed while one is
// resumed.
package androidx.lifecycle

object ProcessLifecycleOwner : LifecycleOwner {
    private val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }
    private var started = 0
    private var resumed = 0

    override val lifecycle: Lifecycle get() = registry

    @JvmStatic
    fun get(): LifecycleOwner = this

    fun activityStarted() {
        if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun activityResumed() {
        if (resumed++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun activityPaused() {
        if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun activityStopped() {
        if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
