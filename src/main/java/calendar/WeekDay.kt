package calendar

import kotlinx.serialization.Serializable

/**
 * Days of the week in ISO order, Monday first. Stored by name in saved week schedules and time
 * preferences.
 */
@Serializable
enum class WeekDay {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    /** Position in the week, 0 for Monday through 6 for Sunday. */
    val index: Int get() = ordinal

    /** ISO day number, 1 for Monday through 7 for Sunday. */
    val isoDayNumber: Int get() = ordinal + 1

    /**
     * Position in a plan week, which runs Sunday to Saturday: 0 for Sunday through 6 for Saturday.
     * Week schedules keep their days in this order.
     */
    val order: Int get() = isoDayNumber % 7
}
