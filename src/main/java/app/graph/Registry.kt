/*
 * Groups nested holder objects. Of these, only Workout has behavior: it sends a workout-completed
 * analytics event through the graph's tracker.
 */
package app.graph

import app.analytics.tracking.ParamValue
import app.analytics.tracking.AnalyticsEvent
import app.session.AppSupport
import app.workout.CompletionSource
import java.util.Locale

class Registry {
    val authProvider = WorkoutAnalytics()
    val workout = Workout()
    val deviceInfoProvider = Scope()

    class WorkoutAnalytics {
        val entry = Entry()
        class Entry
    }

    class Scope {
        val deviceInfo = Holder()
        val requestBuilder = Cache()
        val trainer = Value()
        class Cache
        class Holder
        class Value
    }

    class Workout {
        fun markAsCompleted(source: CompletionSource) {
            val tracker = AppSupport.graph.tracker
            // Locale.ROOT keeps the lowercasing independent of the device language. For example, a
            // constant named FOO_BAR is sent as foo_bar.
            val name = source.name.lowercase(Locale.ROOT)
            tracker.track(AnalyticsEvent.PlatformEvent("mark_workout_as_completed", 2, mapOf("source" to ParamValue.StringParamValue(name))))
        }
    }
}
