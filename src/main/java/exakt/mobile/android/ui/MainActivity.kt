/*
 * Runs the app's start-up and permission plumbing for this activity. On create it loads the user
 * id, configures in-app purchases and attaches the review plugin, Firebase sync callback and
 * permission handler to this activity. It stores its process id in saved state, so a recreate can
 * tell that the process was killed, look up the exit reason, track it and drop the stale state.
 * Permission requests are suspend functions that park a resume in permissionCallback, which the
 * permission launcher or the next onResume invokes. A deep link session starts on each onStart and
 * restarts when a new intent carries the force flag.
 */
package exakt.mobile.android.ui

import activity.BaseActivity
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import config.AppTarget
import content.setContent
import contracts.RequestPermissionContract
import app.session.AppSupport
import app.session.UpdateStoredLorraDorContext
import app.session.updateStoredLorraDor
import deeplink.BranchSdk
import instanceid.AppInstanceIdListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listener.BranchResultCallback
import app.startup2.BooleanCallback
import app.startup2.ClearAndResume
import app.startup2.installImageLoader
import app.startup2.MainActivityViewModel
import main.ProcessExitReason
import app.startup2.UserIdLoader
import app.permission.PermissionDelegate
import app.permission.PermissionHandlerAdapter
import app.permission.canRequestPermission
import app.permission.storePermissionRequested
import plugin.adapter.InAppReviewPlugin
import process.ExitInfoReader
import app.net.FirebaseSyncCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Implements PermissionDelegate so the permission handler adapter routes permission calls here
 * while this activity is its delegate, between onCreate and onDestroy.
 */
class MainActivity : BaseActivity(), PermissionDelegate {

    /**
     * Read once when the activity is constructed. onSaveInstanceState saves it, and onCreate
     * compares it with the saved value to detect a new process.
     */
    private val pid = android.os.Process.myPid()

    lateinit var appState: MainActivityViewModel

    /**
     * Holds the pending resume for openSettings or requestPermission. A null argument means the
     * activity resumed without a permission result.
     */
    var permissionCallback: ((Boolean?) -> Unit)? = null

    // Launcher for runtime permission requests.
    private val permissionLauncher = registerForResult(BooleanCallback(this), RequestPermissionContract())

    private val branchSessionListener = BranchResultCallback(this)


    override suspend fun openSettings() {
        suspendCoroutine<Unit> {
            // This callback is what onResume invokes when the user comes back from the settings
            // screen, which ends the suspension.
            permissionCallback = ClearAndResume(this, it)
            // Open settings here.
            val intent: Intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI points the details screen at this app.
                data = Uri.fromParts("package", getPackageName(), null)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    override suspend fun requestPermission(permission: String): Boolean {
        storePermissionRequested(permission)
        // The launcher result or onResume's null resumes it, whichever comes first. The callback
        // clears the field before resuming, so the later of the two finds nothing to call. A null
        // result counts as denied.
        return suspendCoroutine {
            // Resumed once the launcher delivers the result or the activity resumes
            permissionCallback = { result ->
                permissionCallback = null
                it.resume(result ?: false)
            }
            // Launch the permission request using the launcher
            permissionLauncher.launch(permission)
        }
    }

    // Asks again while the system still shows the request; once it no longer does, only the
    // settings screen can grant the permission.
    // One already granted is answered by the request at once (the contract's synchronous result).
    override suspend fun promptForPermission(permission: String): Boolean =
        if (hasPermission(permission) || canRequestPermission(this, permission)) {
            // For example, a permission already granted returns true from the request without
            // asking the user.
            requestPermission(permission)
        } else {
            openSettings()
            // The answer is a fresh check after the user returns from settings, not the value
            // passed to the callback.
            hasPermission(permission)
        }

    override fun hasPermission(permission: String): Boolean {
        val permissionStatus = ContextCompat.checkSelfPermission(this, permission)
        return permissionStatus == PackageManager.PERMISSION_GRANTED
    }


    override fun onCreate(savedInstanceState: Bundle?) {


        AppSupport.getGraph().logger.logInfo("MainActivity", "ON_CREATE")
        // Blocks the main thread until the id loads, because the purchases configuration below
        // needs it before the screen is built.
        val userId: String = runBlocking { UserIdLoader().load() }

        // The when covers every AppTarget, so each build target picks its own purchases key
        // without an else branch.
        val storeKey: String = when (AppSupport.getGraph().appConfig.target) {
            AppTarget.DEV -> "goog_REVENUECAT_API_KEY_DEV"
            AppTarget.PROD -> "goog_REVENUECAT_API_KEY_PROD"
        }


        // Purchase logging is verbose only in debug mode; otherwise it reports errors only.
        if (AppSupport.getGraph().appConfig.isInDebugMode()) {
            Purchases.logLevel = LogLevel.DEBUG
        } else
            Purchases.logLevel = LogLevel.ERROR


        // ----[ Revenue Cat Initialization  ----[
        Purchases.configure(
            PurchasesConfiguration.Builder(this, storeKey)
                .appUserID(userId)
                .build()
        )


        AppSupport.getGraph().firebaseSyncCallback = FirebaseSyncCallback(this)

        // ----[ In App Review  ----[
        val rate = (AppSupport.getGraph().inAppReviewPlugin as InAppReviewPlugin)
        // The review plugin gets this activity as its current activity.
        rate.currentActivity = this

        // ----[ LifeCycle Conditionals ----[
        if (savedInstanceState != null) {
            // -1 is the default when the bundle has no pid.
            val previousPid = savedInstanceState.getInt("pid", -1)
            // For example, saved pid 1234 and current pid 5678 means the process was killed and
            // recreated. An equal pid means a recreate in the same process, such as a
            // configuration change.
            if (previousPid != pid && previousPid != -1) {
                var reason: ProcessExitReason? = null
                // Exit info needs Android 11 (R). On older versions the reason stays null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val activityManager = application.getSystemService(ActivityManager::class.java)
                    try {
                        val applicationExitInfos = activityManager?.let { ExitInfoReader.read(it, previousPid) }
                        if (!applicationExitInfos.isNullOrEmpty()) {
                            // Only the first entry is used. A code that matches no
                            // ProcessExitReason maps to REASON_UNKNOWN.
                            reason = applicationExitInfos[0].reason.let {
                                ProcessExitReason.entries.find { fragment -> fragment.code == it } ?: ProcessExitReason.REASON_UNKNOWN
                            }
                        }
                    } catch (e: RuntimeException) {
                        // The exit reason is optional; log and continue without it.
                        AppSupport.getGraph().logger.logError("MainActivity", "Error in getting ApplicationExitInfo", e)
                    }
                }

                AppSupport.getGraph().logger.logInfo("MainActivity", "Restarting the app after process kill. Reason: $reason")
                // Without a reason the event is sent with an empty parameter map.
                AppSupport.getGraph().tracker.trackEvent(
                    AnalyticsEvent.TechEvent(
                        "process_kill", if (reason != null) mapOf(
                            "reason_numeric" to ParamValue.NumericParamValue(reason.code),
                            "reason_text" to ParamValue.StringParamValue(reason.name)
                        ) else emptyMap()
                    )
                )
                super.onCreate(null) // the saved state belongs to a previous process
            } else {
                super.onCreate(savedInstanceState)
            }
        } else {
            super.onCreate(savedInstanceState)
        }

        val permissionHandler = AppSupport.getGraph().permissionHandler
        // Any other handler type makes onCreate throw, so the app fails at start-up rather than
        // later when it needs a permission.
        if (permissionHandler !is PermissionHandlerAdapter) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + permissionHandler::class.simpleName +
                    " but we expect " + PermissionHandlerAdapter::class.simpleName
            )
        }
        // Set after super.onCreate, so permission calls reach a created activity.
        permissionHandler.delegate = this

        setContent { installImageLoader(this) }
    }

    override fun onDestroy() {
        AppSupport.getGraph().logger.logInfo("MainActivity", "ON_DESTROY")
        val permissionHandler = AppSupport.getGraph().permissionHandler
        if (permissionHandler !is PermissionHandlerAdapter) {
            throw IllegalStateException(
                "Unexpected type in object. It is " + permissionHandler::class.simpleName +
                    " but we expect " + PermissionHandlerAdapter::class.simpleName
            )
        }
        // Cleared before destruction so the handler stops routing calls to this activity.
        permissionHandler.delegate = null

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets the next onStart read the new intent's data.
        this.intent = intent

        // Without this extra, the new intent's deep link is handled only through the normal
        // session start in onStart.
        if (intent.getBooleanExtra("branch_force_new_session", false)) {
            // Restart the deep link session for the new intent
            val sessionBuilder = BranchSdk.sessionBuilder(this)
            sessionBuilder.callback = branchSessionListener
            sessionBuilder.forceNewSession = true
            sessionBuilder.start()
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the update is cancelled if the activity is destroyed.
            UpdateStoredLorraDorContext().updateStoredLorraDor()
        }

        // Resolve a pending permission or settings callback when the activity comes back
        permissionCallback?.invoke(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The pid is written here so the next onCreate can compare it.
        outState.putInt("pid", pid)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        val sessionBuilder = BranchSdk.sessionBuilder(this)
        sessionBuilder.callback = branchSessionListener
        // intent.data may be null when the activity was not opened from a link.
        sessionBuilder.uri = intent.data
        sessionBuilder.start()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The app instance id arrives asynchronously. Only success is handled here.
        firebaseAnalytics.appInstanceId.addOnSuccessListener(AppInstanceIdListener())
    }
}
