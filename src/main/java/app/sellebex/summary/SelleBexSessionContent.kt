/*
 * Combines a routine id, title, description and exercises block with a main call to action that
 * may be null.
 */
package app.sellebex.summary

import exakt.mobile.shared.domain.routines.RoutineId

data class SelleBexSessionContent(
    val routineId: RoutineId,
    val title: String,
    val description: String,
    val mainCta: SelleBexSessionMainCta?,
    val exercisesBlock: SelleBexSessionExercisesBlock,
)
