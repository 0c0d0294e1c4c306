/*
 * A foreground service that keeps a running session alive and mirrors its progress in an ongoing
 * notification. It registers itself as a consumer of the shared session manager from the graph, so
 * each session update reaches onUpdate and redraws the notification. Intents carrying the action
 * constants drive stop, pause and resume. A receiver for location-provider changes pauses the
 * session once tracking stops. stopService removes the receiver, the foreground state and the
 * notification, and onDestroy calls it again before unregistering the consumer, so teardown must
 * survive a second call.
 */
package exakt.mobile.android.background.runningSession

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.IBinder
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.format.formatDistance
import app.format.formatDuration
import app.measure.MeasurementValue
import app.notification.NotificationType
import app.notification.createChannel
import app.notification.platform.buildNotification
import app.notification.platform.notificationManager
import app.notification.show
import app.runningsession.notification.buildNotificationState
import app.session.AppSupport
import app.tracking3.LocationTracker
import runningsession2.RunningSessionConsumer
import runningsession2.RunningSessionManager as RunningSessionController
import runningsession2.RunningSessionError
import runningsession2.RunningSessionState
import runningsession2.RunningSessionUpdate

class RunningSessionService() : Service(), RunningSessionConsumer {

    /**
     * Reading .value forces the lazy manager to be built if nothing has used it yet; it needs
     * AppSupport.graph, which Application.onCreate sets before Android creates any service.
     */
    private val sessionController: RunningSessionController = AppSupport.graph.runningSessionManager.value

    /**
     * This is an inner class so it can reach logEvent and sessionController.
     */
    private val gpsReceiver = GpsProviderChangesReceiver()

    // Guards against unregistering the receiver twice (stop action followed by onDestroy).
    private var isGpsReceiverRegistered = false

    override fun onBind(intent: Intent?): IBinder? {
        logEvent("onBind with intent action: ${intent?.action}")
        return null
    }

    override fun onCreate() {
        logEvent("onCreate")
        logEvent("starting service...")
        sessionController.registerConsumer(this)
        // The channel must exist before the notification is posted on Android 8 and later; the
        // first text uses the current session state.
        createChannel(NotificationType.RunningSession.channel, this)
        val notification = buildNotification(
            this,
            buildNotificationState(
                AppSupport.graph.localizedStrings.runningSession.notificationsStartingMessage, sessionController.state
            )
        )
        // A service started with startForegroundService must call startForeground promptly, or the
        // system stops the app, so this happens during onCreate.
        startForeground(NotificationType.RunningSession.id, notification)
        val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        registerReceiver(gpsReceiver, filter)
        isGpsReceiverRegistered = true
        logEvent("service started")
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logEvent("onStartCommand with intent action: ${intent?.action}")
        // After a START_STICKY restart the system passes a null intent, which falls through to the
        // else branch and is only logged.
        when (intent?.action) {
            // There is nothing to do here, because onCreate has already registered the consumer,
            // shown the notification and started listening for GPS changes.
            START_SERVICE -> {}
            STOP_SERVICE -> stopService()
            PAUSE_SESSION -> sessionController.pause()
            RESUME_SESSION -> sessionController.resume()
            else -> {
                logEvent("Received unexpected Intent action -> ${intent?.action}")
            }
        }
        return START_STICKY
    }

    override fun onTaskRemoved(intent: Intent?) {
        logEvent("onTaskRemoved with root intent action: ${intent?.action}")
        when (intent?.action) {
            Intent.ACTION_MAIN -> {
                // When the task is swiped away, every consumer other than this service is
                // detached, so only the notification keeps following the session. filter returns a
                // new list, so unregistering does not change the list while it is being iterated.
                val otherRunningSessionConsumers =
                    sessionController.consumers.filter { it != this }
                otherRunningSessionConsumers.forEach { sessionController.unregisterConsumer(it) }
            }
        }
        super.onTaskRemoved(intent)
    }

    override fun onDestroy() {
        logEvent("onDestroy")
        // Teardown runs here even if the stop action already ran it. The consumer is removed
        // afterwards so the manager stops calling onUpdate on a destroyed service.
        stopService()
        sessionController.unregisterConsumer(this)
        super.onDestroy()
    }

    override fun onTimeout(startId: Int) {
        logEvent("onTimeout with startId: $startId")
        super.onTimeout(startId)
    }

    override fun onLowMemory() {
        logEvent("onLowMemory")
        super.onLowMemory()
    }

    /**
     * Each message is sent both as an analytics tech event and as a log line; the hashCode tells
     * service instances apart across restarts.
     */
    fun logEvent(message: String) {
        AppSupport.graph.tracker.trackEvent(
            AnalyticsEvent.TechEvent(
                "running_session_event", params = mapOf(
                    "message" to ParamValue.StringParamValue(message),
                    "sessionState" to ParamValue.StringParamValue(sessionController.state.toString()),
                    "sessionHash" to ParamValue.StringParamValue(this.hashCode().toString()),
                )
            )
        )
        AppSupport.graph.logger.logInfo("RunningSessionService", message)
    }

    /**
     * The steps run in order: unregister the receiver, drop foreground and remove its
     * notification, cancel the notification id explicitly, then stopSelf, which leads to
     * onDestroy.
     */
    fun stopService() {
        logEvent("stopping service...")
        if (isGpsReceiverRegistered) {
            unregisterReceiver(gpsReceiver)
            isGpsReceiverRegistered = false
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        val type = NotificationType.RunningSession
        AppSupport.graph.tracker.trackEvent(AnalyticsEvent.TechEvent("remove_notification"))
        notificationManager(this).cancel(type.id)
        stopSelf()
        logEvent("service stopped")
    }

    override fun onUpdate(update: RunningSessionUpdate) {
        // Updates are ignored when the isNotificationEnabled flag from AppSupport.getLorraDor() is
        // false, or when the session has stopped, so a late update cannot post a notification
        // again after teardown cancelled it.
        if (!AppSupport.getLorraDor().isNotificationEnabled || sessionController.state is RunningSessionState.Stopped) {
            return
        }
        val time = formatDuration(MeasurementValue.Time(update.totalTime))
        val distance = update.distance
        val formattedDistance = formatDistance(
            MeasurementValue.Distance(
                distance.distanceInMeters,
                distance.system
            )
        )
        val state = update.state
        // The prefix is shown only while the session is paused; playing and stopped states get
        // none.
        val statusPrefix =
            when (state) {
                is RunningSessionState.Playing, is RunningSessionState.Stopped -> ""
                is RunningSessionState.Paused -> "(${AppSupport.graph.localizedStrings.generic.paused}) "
            }
        // For a paused session the text becomes the localized paused word in parentheses, a space,
        // the formatted time, " - ", and the formatted distance; a playing session has no prefix.
        val notificationState =
            buildNotificationState("$statusPrefix$time - $formattedDistance", state)
        show(this, notificationState)
    }

    override fun onError(error: RunningSessionError) {}

    private inner class GpsProviderChangesReceiver : BroadcastReceiver() {

        /**
         * Only PROVIDERS_CHANGED_ACTION is handled. If the tracker reports it is not tracking, the
         * session is paused, and nothing here resumes it; that takes the resume action. The cast
         * throws if the graph's locationTracker value is not a LocationTracker.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            logEvent("gpsProviderChangesReceiver.onReceive with Intent action: ${intent?.action}")
            when (intent?.action) {
                LocationManager.PROVIDERS_CHANGED_ACTION -> {
                    val isWorking =
                        (AppSupport.graph.locationTracker.value as LocationTracker).isTracking()
                    AppSupport.graph.logger.logInfo(
                        "LocationProviderPlugin",
                        "Is GPS enabled? $isWorking"
                    )
                    if (!isWorking) {
                        sessionController.pause()
                    }
                    return
                }
            }
        }
    }

    companion object {
        /**
         * onStartCommand matches the intent action against these constants; any other action is
         * only logged.
         */
        const val START_SERVICE = "RunningSessionService.ACTION_START_SERVICE"
        const val STOP_SERVICE = "RunningSessionService.ACTION_STOP_SERVICE"
        const val PAUSE_SESSION = "RunningSessionService.ACTION_PAUSE_SESSION"
        const val RESUME_SESSION = "RunningSessionService.ACTION_RESUME_SESSION"
    }
}
