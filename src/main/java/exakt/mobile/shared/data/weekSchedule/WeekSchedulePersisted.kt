/*
 * Holds one persisted week: its creation time, week number and day entries, kept in list order.
 */
package exakt.mobile.shared.data.weekSchedule

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("weekSchedule")
data class WeekSchedulePersisted(
  val creationTimestamp: Long,
  val weekNumber: Int,
  val orderedDaySchedules: List<DaySchedulePersisted>,
)
