/*
 * Groups time slot options under a title, with optional info text.
 */
package app.tortalin

data class TimeOptions(val title: String, val timeSlotOptions: List<TimeSlotOption>, val info: String = "")
