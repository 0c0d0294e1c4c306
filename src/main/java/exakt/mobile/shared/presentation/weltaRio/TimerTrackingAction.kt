package exakt.mobile.shared.presentation.weltaRio

/** A timer control the user pressed during an exercise, as tracked for analytics. */
sealed class TimerTrackingAction {
    abstract val exerciseId: String

    data class PlayAction(override val exerciseId: String) : TimerTrackingAction()
    data class PauseAction(override val exerciseId: String) : TimerTrackingAction()
    data class NextRepAction(override val exerciseId: String) : TimerTrackingAction()
    data class ResetAction(override val exerciseId: String) : TimerTrackingAction()
    data class RepCompleteAction(override val exerciseId: String) : TimerTrackingAction()
}
