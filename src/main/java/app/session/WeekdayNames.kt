/*
 * Gives each day of Weekday three alias properties, each a getter that returns the receiver's
 * matching long, short or initial-letter field unchanged, so a reader asking by alias gets the
 * entity's own string.
 */
package app.session

import exakt.mobile.shared.data.strings.entities.Weekday

// The weekday names under the names AppSupport reads them by: full, short and narrow.

val Weekday.monday get() = longMonday
val Weekday.tuesday get() = longTuesday
val Weekday.wednesday get() = longWednesday
val Weekday.thursday get() = longThursday
val Weekday.friday get() = longFriday
val Weekday.saturday get() = longSaturday
val Weekday.sunday get() = longSunday
/**
 * Short aliases read the short fields, Monday through Sunday, in the same order as the full names
 * above.
 */
val Weekday.mondayShort get() = shortMonday
val Weekday.tuesdayShort get() = shortTuesday
val Weekday.wednesdayShort get() = shortWednesday
val Weekday.thursdayShort get() = shortThursday
val Weekday.fridayShort get() = shortFriday
val Weekday.saturdayShort get() = shortSaturday
val Weekday.sundayShort get() = shortSunday
/**
 * Narrow aliases read the initial-letter fields, with no formatting added.
 */
val Weekday.mondayNarrow get() = initialLetterMonday
val Weekday.tuesdayNarrow get() = initialLetterTuesday
val Weekday.wednesdayNarrow get() = initialLetterWednesday
val Weekday.thursdayNarrow get() = initialLetterThursday
val Weekday.fridayNarrow get() = initialLetterFriday
val Weekday.saturdayNarrow get() = initialLetterSaturday
val Weekday.sundayNarrow get() = initialLetterSunday
