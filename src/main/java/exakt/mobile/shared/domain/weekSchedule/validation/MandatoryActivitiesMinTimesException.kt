/*
 * Runtime exception naming an optional plan title, entity description and list of activities.
 */
package exakt.mobile.shared.domain.weekSchedule.validation

data class MandatoryActivitiesMinTimesException(
    val planTitle: String? = null,
    val entityDescription: String? = null,
    val activities: List<String>? = null,
): RuntimeException()
