/*
 * Wraps an Int as a serializable Identifier; being a data class, equal values give equal ids.
 */
package exakt.mobile.shared.domain.weekSchedule

import ids.Identifier
import kotlinx.serialization.Serializable

@Serializable
data class WeekScheduleId(override val value: Int) : Identifier<Int>
