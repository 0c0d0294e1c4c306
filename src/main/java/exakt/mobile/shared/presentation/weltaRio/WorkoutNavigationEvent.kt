package exakt.mobile.shared.presentation.weltaRio

/**
 * Per-exercise events key on exerciseId, while ToggleSound and Quit apply to the whole routine and
 * so take routineId.
 */
sealed class WorkoutNavigationEvent {
    data class ToNextExercise(val exerciseId: String): WorkoutNavigationEvent()
    data class ToPreviousExercise(val exerciseId: String): WorkoutNavigationEvent()
    data class ToHowTo(val exerciseId: String): WorkoutNavigationEvent()
    data class ToEquipment(val exerciseId: String): WorkoutNavigationEvent()
    data class ToTips(val exerciseId: String): WorkoutNavigationEvent()
    data class Skip(val exerciseId: String): WorkoutNavigationEvent()
    data class ToggleSound(val routineId: String, val isSoundEnabled: Boolean): WorkoutNavigationEvent()
    data class Quit(val routineId: String): WorkoutNavigationEvent()
}
