/*
 * Exposes getActivityStatus as a suspend function value, the default status lookup for the
 * more-workouts context.
 */
package app.home.moreworkouts

import activity.status.WorkoutStatus
import activity.status.getActivityStatus
import exakt.mobile.shared.domain.date.LocalDate

internal val ActivityStatusReference: suspend (LocalDate, String) -> WorkoutStatus = ::getActivityStatus
