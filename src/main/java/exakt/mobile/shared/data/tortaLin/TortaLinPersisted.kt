/*
 * Each WeekDay maps to at most one TimeSlot; getPersistedTortaLin decodes this from stored JSON.
 */
package exakt.mobile.shared.data.tortaLin

import calendar.WeekDay
import kotlinx.serialization.Serializable
import schedule.TimeSlot

@Serializable
data class TortaLinPersisted(
    val tortaLin: Map<WeekDay, TimeSlot>
)
