/*
 * Pairs a schedule time slot with a name for it.
 */
package app.tortalin

import schedule.TimeSlot

data class TimeSlotOption(val timeSlot: TimeSlot, val timeSlotName: String)
