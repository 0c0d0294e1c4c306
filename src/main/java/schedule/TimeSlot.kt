package schedule

import kotlinx.serialization.Serializable

/**
 * The time a user has for training on a weekday. A day with [Slot0] takes no activity that lasts
 * any time.
 */
@Serializable
enum class TimeSlot(val minutes: Int) {
    Slot0(0),
    Slot10(10),
    Slot30(30),
    Slot60(60);

    /** The minutes as shown next to a duration unit. */
    val label: String get() = minutes.toString()
}
