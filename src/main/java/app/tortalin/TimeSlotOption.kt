package app.tortalin

import schedule.WorkoutSummary

/**
 * Pairs a workout summary with the name used to label it.
 */
data class TimeSlotOption(val timeSlot: WorkoutSummary, val timeSlotName: String)
