/*
 * Calendar date stored as separate year, month and day numbers, compared field by field through
 * data-class equality.
 */
package exakt.mobile.shared.domain.date

import kotlinx.serialization.Serializable

@Serializable
data class LocalDate(
    val year: Int,
    val monthNumber: Int,
    val dayOfMonth: Int
)
