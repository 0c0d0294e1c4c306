/*
 * Pairs a calendar date with a millisecond timestamp. Equality covers both fields, so an event
 * that differs only in timestamp still counts as new.
 */
package app.startup2

import exakt.mobile.shared.domain.date.LocalDate

data class RefreshEvent(
    val date: LocalDate,
    val timestamp: Long
)
