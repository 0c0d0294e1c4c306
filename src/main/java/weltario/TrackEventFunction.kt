/*
 * Turns each workout navigation event into one analytics PlatformEvent and sends it to the graph's
 * tracker. Each branch picks an event name and an identifier parameter, exercise_id or routine_id,
 * taken from the event, and passes the same value 2 as the second argument.
 */
package weltario

import app.analytics.tracking.AnalyticsEvent.PlatformEvent
import app.analytics.tracking.ParamValue.StringParamValue
import app.session.AppSupport
import exakt.mobile.shared.presentation.weltaRio.WorkoutNavigationEvent

class TrackEventFunction : (WorkoutNavigationEvent) -> Unit {
    override fun invoke(event: WorkoutNavigationEvent) {
        // The when is an expression with no else branch, so every WorkoutNavigationEvent subtype
        // needs a branch; a new subtype stops this from compiling until a branch is added.
        AppSupport.getGraph().tracker.trackEvent(when(event) {
            is WorkoutNavigationEvent.SkipEvent -> {
                PlatformEvent("workout_skip_exercise", 2, mapOf("exercise_id" to StringParamValue(event.exerciseId)))
            }
            is WorkoutNavigationEvent.QuitEvent -> {
                PlatformEvent("workout_quit", 2, mapOf("routine_id" to StringParamValue(event.routineId)))
            }
            is WorkoutNavigationEvent.ToHowToEvent -> {
                PlatformEvent("workout_to_howto", 2, mapOf("exercise_id" to StringParamValue(event.exerciseId)))
            }
            is WorkoutNavigationEvent.ToEquipmentEvent -> {
                PlatformEvent("workout_to_equipment", 2, mapOf("exercise_id" to StringParamValue(event.exerciseId)))
            }
            is WorkoutNavigationEvent.ToTipsEvent -> {
                PlatformEvent("workout_to_tips", 2, mapOf("exercise_id" to StringParamValue(event.exerciseId)))
            }
            is WorkoutNavigationEvent.ToNextExerciseEvent -> {
                PlatformEvent("workout_to_next_exercise", 2, mapOf("exercise_id" to StringParamValue(event.exerciseId)))
            }
            is WorkoutNavigationEvent.ToPreviousExerciseEvent -> {
                PlatformEvent("workout_to_prev_exercise", 2, mapOf("exercise_id" to StringParamValue(event.exerciseId)))
            }
            is WorkoutNavigationEvent.ToggleSoundEvent -> {
                // This is the only event with two parameters: the sound flag is sent as the string
                // 1 when sound is on and 0 when it is off, so muting a routine sends is_sound_on
                // 0.
                PlatformEvent("timer_sound", 2, mapOf("routine_id" to StringParamValue(event.routineId), "is_sound_on" to StringParamValue(if (event.soundEnabled) "1" else "0")))
            }
        })
    }
}
