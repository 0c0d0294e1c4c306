/*
 * Groups the text for all seven weekdays in three forms (initial letter, short name and long name)
 * as one kotlinx.serialization record whose property names are the keys it expects.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class Weekday(
    public val initialLetterFriday: String,
    public val initialLetterMonday: String,
    public val initialLetterSunday: String,
    public val initialLetterThursday: String,
    public val initialLetterTuesday: String,
    public val initialLetterWednesday: String,
    public val longFriday: String,
    public val longMonday: String,
    public val longSaturday: String,
    public val longSunday: String,
    public val longThursday: String,
    public val longTuesday: String,
    public val longWednesday: String,
    public val shortFriday: String,
    public val shortMonday: String,
    public val shortSaturday: String,
    public val shortSunday: String,
    public val shortThursday: String,
    public val shortTuesday: String,
    public val shortWednesday: String,
    // Last, with its default, so that the built-in tables pass the other letters by position.
    @Required
    public val initialLetterSaturday: String = "S"
)
