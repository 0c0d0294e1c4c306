package start

import backend.BackendStandIn
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.session.AppSupport
import content.Screen
import content.grantInstallTimePermissions
import exakt.mobile.android.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import runningsession2.RunningSessionState
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.TimeZone

/**
 * The start command, `mvn -Pstart test`: starts the app the way Android does. Robolectric makes
 * ExaktApplication from the manifest, the app's install-time permissions are granted, and
 * MainActivity is launched, with the stand-in backend server running on this machine and the app's
 * backend setting pointing at it; frames are drawn until the screen settles, and the first frame
 * and the settled screen are written to target/screens/.
 *
 * `-Dstart.taps="Get started|No|Start plan"` then taps those texts in turn, as a user would, writing
 * each settled screen to target/screens/tap-N.png and printing its texts; `-Dstart.again=true`
 * then starts the app a second time on what the first run stored (target/screens/again.png).
 * A tap `Text#2` taps the second node showing the text, `@400,120` the point at those pixels of the
 * screen PNG (an icon without text), `<back>` the system back; `hold:Caption` holds the control above that
 * caption until its hold is done (`hold:@x,y` that point); a text in a list past the window's edge is
 * scrolled to first, `type:1234` types into the field on screen, each activity that a tap starts (a
 * link's VIEW intent) is printed, and a switch shows in the texts as `[on]` or `[off]`; while the app asks for a runtime permission, `Allow` or
 * `Don't allow` answers the system's prompt. Services the app starts run as Android runs them.
 * `-Dstart.fixes="48.0,2.0;48.0001,2.0"` turns the GPS on and gives those latitude,longitude fixes,
 * one every two seconds while a running session plays. `zone:Pacific/Kiritimati` moves the JVM's time
 * zone (the date the app sees), `<exact alarms>` allows exact alarms as the system settings do (the
 * app gets their broadcast), `<alarm>` fires the next alarm that the app set, with the app in the
 * background once a `<back>` has left it; the alarms set are printed after each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        grantInstallTimePermissions()
        // Installing stamps the package's install time (my account's joining date); Robolectric leaves it at 0.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().packageName).firstInstallTime = System.currentTimeMillis()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val backend = BackendStandIn.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val screen = Screen(activity)
            screen.onFrame = Host(screen)::frame
            screen.save(File("target/screens/first-frame.png"))
            screen.settle()
            screen.save(File("target/screens/start.png"))
            println("The app shows: ${screen.texts().joinToString(" | ")}")
            System.getProperty("start.taps").orEmpty().split("|").filter { it.isNotBlank() }.forEachIndexed { n, text ->
                when {
                    text == "<back>" -> activity.onBackPressed()
                    text.startsWith("@") -> text.drop(1).split(",").let { (x, y) -> screen.tap(x.toFloat(), y.toFloat()) }
                    text.startsWith("hold:") -> hold(screen, activity, text.removePrefix("hold:"))
                    text.startsWith("zone:") -> TimeZone.setDefault(TimeZone.getTimeZone(text.removePrefix("zone:")))
                    text == "<exact alarms>" -> allowExactAlarms()
                    text == "<alarm>" -> fireAlarm(activity)
                    text.startsWith("type:") -> onScreen(activity).firstOrNull { SemanticsActions.SetText in it.config }?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text.removePrefix("type:")))
                    text in setOf("Allow", "Don't allow") && answerPermission(activity, text == "Allow") -> Unit
                    else -> screen.tapOn(activity, text.substringBefore('#'), text.substringAfter('#', "1").toInt() - 1)
                }
                screen.settle()
                generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("The app started the activity ${it.toUri(0)}") }
                screen.save(File("target/screens/tap-${n + 1}.png"))
                println("After tapping \"$text\" the app shows: ${screen.texts().joinToString(" | ")}${switches(activity)}")
                notices().takeIf { it.isNotEmpty() }?.let { println("Notifications: ${it.joinToString(" | ")}") }
                alarms().scheduledAlarms.takeIf { it.isNotEmpty() }?.let { println("Alarms set: ${it.joinToString(" | ") { a -> Instant.ofEpochMilli(a.triggerAtMs).atZone(ZoneId.systemDefault()).toString() }}") }
            }
            if (System.getProperty("start.again") == "true") {
                val again = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
                again.settle()
                again.save(File("target/screens/again.png"))
                println("Started again, the app shows: ${again.texts().joinToString(" | ")}")
            }
        } finally {
            backend.stop()
        }
    }

    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return activity.scene!!.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
    }

    /** The nodes whose middle lies on the screen (a pager's other pages, a hidden sheet do not). */
    private fun onScreen(activity: MainActivity): List<SemanticsNode> {
        val metrics = activity.resources.displayMetrics
        return nodes(activity).filter { node -> node.boundsInRoot.center.let { it.x in 0f..metrics.widthPixels.toFloat() && it.y in 0f..metrics.heightPixels.toFloat() } }
    }

    /** The switches on screen as the printed texts show them, `[on]` or `[off]`. */
    private fun switches(activity: MainActivity) = onScreen(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        .joinToString("") { if (it == ToggleableState.On) " | [on]" else " | [off]" }

    /**
     * The node showing [text] (else an icon described so), the [nth] of those whose middle lies on the
     * screen (a pager's other pages do not); a list that holds it past its edge is first scrolled to it, as a user would.
     */
    private fun Screen.node(activity: MainActivity, text: String, nth: Int = 0): SemanticsNode? {
        val onScreen = onScreen(activity)
        val node = onScreen.filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .ifEmpty { onScreen.filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true } }
            .getOrNull(nth)
            .also { if (it == null) println("Nothing on screen shows \"$text\" (${nth + 1}.)") }
        val list = generateSequence(node?.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
        if (node == null || node.boundsInRoot.height >= node.size.height) return node
        if (list == null) return node.takeIf { it.boundsInRoot.height > 0 }.also { if (it == null) println("\"$text\" lies past the window's edge, in no list that scrolls") }
        list.config[SemanticsActions.ScrollBy].action!!(0f, node.positionInRoot.y + node.size.height / 2 - list.boundsInRoot.center.y)
        settle(quietMillis = 500)
        return nodes(activity).firstOrNull { it.id == node.id }
    }

    private fun Screen.tapOn(activity: MainActivity, text: String, nth: Int) =
        node(activity, text, nth)?.boundsInRoot?.center?.let { tap(it.x, it.y) }

    /** Holds the control drawn above [caption] (a 56 dp button, 8 dp over it), or the point `@x,y`, for three seconds. */
    private fun hold(screen: Screen, activity: MainActivity, caption: String) {
        val bounds = if (caption.startsWith("@")) null else screen.node(activity, caption)?.boundsInRoot ?: return
        val point = bounds?.let { Offset(it.center.x, it.top - 36 * activity.resources.displayMetrics.density) }
            ?: caption.drop(1).split(",").let { (x, y) -> Offset(x.toFloat(), y.toFloat()) }
        activity.scene!!.sendPointerEvent(PointerEventType.Press, point, type = PointerType.Touch)
        repeat((3_000 / Screen.FRAME_MILLIS).toInt()) { screen.frame().close() }
        activity.scene!!.sendPointerEvent(PointerEventType.Release, point, type = PointerType.Touch)
    }

    /** Answers the runtime permission request that the app made last, if still unanswered. */
    private fun answerPermission(activity: MainActivity, allow: Boolean): Boolean {
        val request = shadowOf(activity).lastRequestedPermission ?: return false
        if (request.requestCode == answered) return false
        answered = request.requestCode
        if (allow) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return true
    }

    private var answered: Int? = null

    /** The notifications that the app shows, title: text, as the status bar lists them. */
    private fun notices() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        .map { "${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}" }

    private fun alarms() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))

    /** Allows exact alarms as the system settings' "Alarms & reminders" switch does, which tells the app by a broadcast. */
    private fun allowExactAlarms() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
    }

    /** Fires the next alarm set, as Android does at its time; the app's process is in the foreground only while its activity is not left. */
    private fun fireAlarm(activity: MainActivity) {
        val app = RuntimeEnvironment.getApplication()
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null).apply {
            importance = if (activity.isFinishing) ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED else ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
        alarms().peekNextScheduledAlarm()?.let { alarms().fireAlarm(it) } ?: println("No alarm is set")
    }

    /**
     * What Android does between frames: runs the services that the app starts and stops, and
     * while a running session plays, gives the next of `start.fixes` every two seconds.
     */
    private class Host(private val screen: Screen) {
        private val app = RuntimeEnvironment.getApplication()
        private val services = mutableMapOf<String, ServiceController<out Service>>()
        private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        private val fixes = System.getProperty("start.fixes").orEmpty().split(";").filter { it.isNotBlank() }
            .map { it.split(",").let { (lat, lng) -> lat.trim().toDouble() to lng.trim().toDouble() } }.toMutableList()
        private var lastFix: Location? = null

        init {
            if (fixes.isNotEmpty()) shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }

        fun frame() {
            generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
                @Suppress("UNCHECKED_CAST")
                val service = services.getOrPut(intent.component!!.className) {
                    Robolectric.buildService(Class.forName(intent.component!!.className) as Class<Service>, intent).create()
                }
                service.withIntent(intent).startCommand(0, services.size)
            }
            generateSequence { shadowOf(app).nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
            val playing = AppSupport.graph.runningSessionManager.let { it.isInitialized() && it.value.state is RunningSessionState.Playing }
            screen.maxSettleMillis = if (playing) 10_000 else 300_000
            val now = SystemClock.elapsedRealtimeNanos()
            if (!playing || fixes.isEmpty() || lastFix?.let { now - it.elapsedRealtimeNanos < 2_000_000_000 } == true) return
            val (latitude, longitude) = fixes.removeAt(0)
            val fix = Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude
                it.longitude = longitude
                it.time = (lastFix?.time?.plus(2_000)) ?: System.currentTimeMillis()
                it.speed = lastFix?.distanceTo(it)?.div(2f) ?: 0f
                it.accuracy = 5f
                it.elapsedRealtimeNanos = now
            }
            shadowOf(locationManager).simulateLocation(fix)
            lastFix = fix
        }
    }
}
