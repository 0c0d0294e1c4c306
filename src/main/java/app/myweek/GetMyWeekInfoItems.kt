/*
 * Builds the list of info messages shown for one physical activity in the week view. A locked
 * activity yields only a subscribe message. Otherwise the workout status selects a completed,
 * not-started or missed text, chosen by priority and activity kind. When both dates fall on the
 * same day, rest warnings are then appended. Status and warnings come from injected suspend
 * suppliers, such as ActivityStatusLambda and ActivityFetchLambda, so each lookup runs only when
 * its branch is reached.
 */
package app.myweek

import activity.status.WorkoutStatus
import activity.warning.RestWarning
import app.myweek.InfoItem.Attention
import app.myweek.InfoItem.Explanation
import app.myweek.InfoItem.Locked
import app.myweek.InfoItem.Warning
import app.date.DateFormatter
import exakt.mobile.shared.data.strings.entities.WeekSchedule
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.date.LocalDate
import localization.LocalizedStringsProvider

suspend fun getMyWeekInfoItemsForActivity(
    activity: Activity.Physical,
    startDate: LocalDate,
    endDate: LocalDate,
    getRestWarnings: suspend () -> List<RestWarning>,
    getStatus: suspend () -> WorkoutStatus,
    schedule: WeekSchedule,
    locked: Boolean,
): List<InfoItem> {
    // Returning early skips both suppliers, so neither status nor warnings are fetched for a
    // locked activity.
    if (locked) return listOf(Locked(schedule.subscribeInfo))
    val result = mutableListOf<InfoItem>()

    // The status is fetched once and reused by whichever text branch is chosen below.
    val status = getStatus()

    // Priority 1 is checked before the activity subtype, so a SelleBex or Workout with priority
    // 1 gets the fundamental texts.
    if (activity.priority == 1) {
        // fundamental workouts
        result += LocalizedStringsProvider.get().weekSchedule.run {
            status.toInfoItem(
                fundamentalCompleted, fundamentalNotStarted, fundamentalMissed
            )
        }
    } else {
        result += when (activity) {
            is Activity.Physical.SelleBex -> {
                // walking/running workouts
                LocalizedStringsProvider.get().weekSchedule.run {
                    status.toInfoItem(selleBexCompleted, selleBexNotStarted, selleBexMissed)
                }
            }

            is Activity.Physical.Workout -> {
                // Workout types are matched by ordinal: 0 uses the routine texts, 1 the strength
                // texts and 2 the mobility texts. Any other ordinal throws
                // NoWhenBranchMatchedException, so adding or reordering enum constants changes
                // which texts appear.
                when (activity.workoutType.ordinal) {
                    0 -> {
                        LocalizedStringsProvider.get().weekSchedule.run {
                            status.toInfoItem(
                                routineCompleted, routineNotStarted, routineMissed
                            )
                        }
                    }

                    1 -> {
                        LocalizedStringsProvider.get().weekSchedule.run {
                            status.toInfoItem(
                                strengthCompleted, strengthNotStarted, strengthMissed
                            )
                        }
                    }

                    2 -> {
                        LocalizedStringsProvider.get().weekSchedule.run {
                            status.toInfoItem(
                                mobilityCompleted, mobilityNotStarted, mobilityMissed
                            )
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    // Rest warnings are only added when both dates fall on the same day
    if (!DateFormatter.isSameDay(endDate, startDate)) return result

    val warnings = getRestWarnings()
    // Each warning expands to zero or more items. A not-rested warning gives one item; for
    // example, requiredRestDays = 2 puts "2" in place of <rest_days>. An exclusion warning gives
    // one item per excluded activity, so an empty exclusion list adds nothing.
    result += warnings.flatMap {
        when (it) {
            is RestWarning.NotRestedWarning -> {
                val warningText = LocalizedStringsProvider.get().weekSchedule.warningRestInfoItem
                val warningItemText = LocalizedStringsProvider.format(
                    warningText, mapOf(
                        "<rest_days>" to "${it.requiredRestDays}"
                    )
                )
                listOf(Warning(warningItemText))
            }

            is RestWarning.ExclusionWarning -> {
                // This local list shadows the outer result and holds only this warning's items.
                val result = it.activitiesExcluded.map {
                    val warningText = LocalizedStringsProvider.get().weekSchedule.warningExcluded
                    val warningItemText = LocalizedStringsProvider.format(
                        warningText, mapOf(
                            "<other_activity>" to it.title
                        )
                    )
                    Warning(warningItemText)
                }
                result
            }
        }
    }

    return result
}

/**
 * Completed and not-started statuses become neutral explanations, while a missed workout becomes
 * an attention item.
 */
fun WorkoutStatus.toInfoItem(
    completedText: String, notStartedText: String, missedText: String
): InfoItem = when (this) {
    WorkoutStatus.COMPLETED -> Explanation(completedText)
    WorkoutStatus.NOT_STARTED -> Explanation(notStartedText)
    WorkoutStatus.MISSED -> Attention(missedText)
}
