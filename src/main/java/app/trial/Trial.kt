/*
 * Holds a trial's first and last day and whether it is still running.
 */
package app.trial

import exakt.mobile.shared.domain.date.LocalDate

data class Trial(
    val startDate: LocalDate,
    val expirationDate: LocalDate,
    val isActive: Boolean,
)
