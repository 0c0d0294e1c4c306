/*
 * Navigation and control requests raised from the workout player. Step-level events carry the
 * current exercise id, so a handler knows which step triggered them. Sound toggling and quitting
 * act on the whole routine and carry its id instead.
 */
package exakt.mobile.shared.presentation.weltaRio

sealed class WorkoutNavigationEvent {
    data class ToNextExerciseEvent(val exerciseId: String): WorkoutNavigationEvent()
    data class ToPreviousExerciseEvent(val exerciseId: String): WorkoutNavigationEvent()
    data class ToHowToEvent(val exerciseId: String): WorkoutNavigationEvent()
    data class ToEquipmentEvent(val exerciseId: String): WorkoutNavigationEvent()
    data class ToTipsEvent(val exerciseId: String): WorkoutNavigationEvent()
    data class SkipEvent(val exerciseId: String): WorkoutNavigationEvent()
    data class ToggleSoundEvent(val routineId: String, val soundEnabled: Boolean): WorkoutNavigationEvent()
    data class QuitEvent(val routineId: String): WorkoutNavigationEvent()
}
