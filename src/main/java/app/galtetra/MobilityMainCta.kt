/*
 * Label and target routine of the main action shown with mobility content.
 */
package app.galtetra

import exakt.mobile.shared.domain.routines.RoutineId

data class MobilityMainCta(
    val label: String,
    val routineId: RoutineId,
)
