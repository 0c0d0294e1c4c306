/*
 * Commands a player applies to a single exercise, each keyed by the exercise id: advance or
 * complete a rep, play, pause or reset.
 */
package exakt.mobile.shared.presentation.weltaRio

sealed class ExerciseAction {
    data class NextRep(
        val exerciseId: String
    ): ExerciseAction()

    data class RepComplete(
        val exerciseId: String
    ): ExerciseAction()

    data class Play(
        val exerciseId: String
    ): ExerciseAction()

    data class Pause(
        val exerciseId: String
    ): ExerciseAction()

    data class Reset(
        val exerciseId: String
    ): ExerciseAction()
}
