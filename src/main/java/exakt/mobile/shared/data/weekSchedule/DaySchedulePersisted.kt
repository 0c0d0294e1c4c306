/*
 * Models a stored schedule day as a sealed hierarchy that kotlinx.serialization encodes
 * polymorphically, tagging each day with its SerialName.
 */
package exakt.mobile.shared.data.weekSchedule

import exakt.mobile.shared.domain.date.LocalDate
import calendar.WeekDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DaySchedulePersisted {
  abstract val weekDay: WeekDay

  /**
   * Renaming "activityDay" or "restDay" breaks decoding of days already stored under the old tag.
   */
  @Serializable
  @SerialName("activityDay")
  data class ActivityDayPersisted(
    override val weekDay: WeekDay,
    val date: LocalDate,
    val physicalActivities: List<String>,
  ) : DaySchedulePersisted()

  @Serializable @SerialName("restDay")
  data class RestDayPersisted(
    override val weekDay: WeekDay,
    val date: LocalDate,
  ) : DaySchedulePersisted()
}
