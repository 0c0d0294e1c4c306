/*
 * Gives a plain platform activity a lifecycle, view models, back handling and result requests for
 * its Compose content. A LifecycleDispatcher registered on the activity turns the platform's
 * callbacks into lifecycleRegistry and process lifecycle events. The view model store passes to
 * the next instance through the non-configuration instance. Back presses reach
 * navigationEventDispatcher through backInput. registerForResult keeps a handler per request code,
 * which onActivityResult and onRequestPermissionsResult look up; an answer whose code has no
 * handler is dropped.
 */
package activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEvent
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import contracts.RequestPermissionContract

/**
 * The app's activity base: a lifecycle and view models for its content, back presses handed to the
 * content's back handlers (the activity's own back action when none takes them), and requests
 * whose answers come back to a registered callback.
 */
open class BaseActivity : Activity(), LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, NavigationEventDispatcherOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /** Kept across a configuration change, cleared when the activity goes for good. */
    override val viewModelStore: ViewModelStore by lazy {
        // Read lazily, so the first access after a recreation picks up the store that
        // onRetainNonConfigurationInstance handed over; on a first start there is none and a new
        // store is made.
        lastNonConfigurationInstance as? ViewModelStore ?: ViewModelStore()
    }

    /**
     * The fallback runs when no handler in the content takes the back event. It calls the
     * platform's own onBackPressed, because this class's override only feeds the dispatcher and
     * calling it would recurse.
     */
    override val navigationEventDispatcher = NavigationEventDispatcher { super.onBackPressed() }
    /**
     * Added to the dispatcher at construction so the events onBackPressed sends reach the
     * content's handlers.
     */
    private val backInput = DirectNavigationEventInput().also { navigationEventDispatcher.addInput(it) }

    /** The Compose scene that shows this activity's content (see content.setContent). */
    var scene: ImageComposeScene? = null

    private val resultHandlers = mutableMapOf<Int, (Int, Intent?) -> Unit>()

    init {
        // Registered on this activity itself, so the callbacks fire only for this activity's
        // transitions.
        registerActivityLifecycleCallbacks(LifecycleDispatcher())
    }

    /**
     * Registers a request of the [contract]'s kind: each launch asks (a permission request, or an
     * activity for its result) and hands the answer to [callback].
     */
    fun <I, O> registerForResult(
        callback: ActivityResultCallback<O>,
        contract: ActivityResultContract<I, O>,
    ): ActivityResultLauncher<I> {
        // Codes count up from 1 in registration order, so the third launcher registered gets code
        // 3; the platform's answer carries the code back to this entry.
        val requestCode = resultHandlers.size + 1
        resultHandlers[requestCode] = { resultCode, data ->
            callback.onActivityResult(contract.parseResult(resultCode, data))
        }
        return ActivityResultLauncher { input ->
            val known = contract.getSynchronousResult(this, input)
            val intent = contract.createIntent(this, input)
            // A contract that can answer at once calls back without leaving the activity.
            // Permission intents go to requestPermissions with their permission list, and a
            // missing list makes the !! throw. Any other intent starts an activity for its result.
            when {
                known != null -> callback.onActivityResult(known)
                intent.action == RequestPermissionContract.ACTION_REQUEST_PERMISSIONS -> requestPermissions(
                    intent.getStringArrayExtra(RequestPermissionContract.EXTRA_PERMISSIONS)!!, requestCode
                )
                else -> startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Packs the answer into the extras the permission contract's parseResult reads, always
        // with RESULT_OK, so permission answers take the same path as activity results.
        val data = Intent()
            .putExtra(RequestPermissionContract.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestPermissionContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        resultHandlers[requestCode]?.invoke(RESULT_OK, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultHandlers[requestCode]?.invoke(resultCode, data)
    }

    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        backInput.backStarted(NavigationEvent())
        // A back press is sent as a gesture started and at once completed, so handlers get a whole
        // back event with no progress in between.
        backInput.backCompleted()
    }

    override fun onRetainNonConfigurationInstance(): Any = viewModelStore

    /** Moves the lifecycle (and the process lifecycle) as the platform moves this activity. */
    private inner class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) =
            ProcessLifecycleOwner.activityCreated(activity)

        /**
         * Upward events are sent from post callbacks and downward ones from pre callbacks, so
         * observers see ON_CREATE only after onCreate has run and ON_PAUSE before onPause runs.
         */
        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        override fun onActivityPostStarted(activity: Activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            ProcessLifecycleOwner.activityStarted(activity)
        }

        override fun onActivityPostResumed(activity: Activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            ProcessLifecycleOwner.activityResumed(activity)
        }

        override fun onActivityPrePaused(activity: Activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            ProcessLifecycleOwner.activityPaused(activity)
        }

        override fun onActivityPreStopped(activity: Activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            ProcessLifecycleOwner.activityStopped(activity)
        }

        override fun onActivityPreDestroyed(activity: Activity) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            // Kept when the destroy is part of a configuration change, because the next instance
            // takes this store over.
            if (!isChangingConfigurations) viewModelStore.clear()
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Closed once the activity is gone and set to null so the closed scene is no longer
            // reachable.
            scene?.close()
            scene = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
