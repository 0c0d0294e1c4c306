/*
 * Builds one fixed MyActivitiesContent from literal sample values: a trial subscription banner, a
 * today header, three workout items, two more workout items, an advance-to-next-stage block and
 * three reading items. No storage or network is read, so every call returns an equal object. The
 * only texts not written inline are the two advance-stage strings, taken from the result of
 * g0_2.b(MainCta.EN). The workout items all share routine id "1_1", so code that keys items by
 * routine id will see repeats.
 */
package home.myActivities.builders

import app.common2.TodayHeaderBlockContent
import app.home.moreworkouts.BlockContent
import app.home.readingactivities.ReadingActivitiesBlockContent
import app.home.workouts.WorkoutsBlockContent
import app.myactivities2.MyActivitiesContent
import app.notification2.LordaLinContent
import app.notification2.SubscriptionType
import app.presentation.content.ReadingActivityItem
import app.tracking3.MainCta
import com.google.android.gms.internal.measurement.g0_2
import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance
import exakt.mobile.shared.domain.activities.WorkoutType
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.RoutineId
import physicalactivity.ActivityItem
import presentation.advancestage.AdvanceToNextStageBlockContent

/**
 * Has no constructor parameters or fields, so any instance returns the same content and instances
 * can be swapped freely.
 */
class FetchContentContinuation() {

    /**
     * Assembles a new MyActivitiesContent on each call. The trial is built as
     * SubscriptionType.Trial(5). The workouts block has a null title. The two advance-stage texts
     * come from two separate g0_2.b(MainCta.EN) calls.
     */
    suspend operator fun invoke(): MyActivitiesContent =
            MyActivitiesContent(
                title = "My activities",
                lordaLinContent = LordaLinContent(type = SubscriptionType.Trial(5)),
                todayHeader = TodayHeaderBlockContent(
                    title = "Today's activities",
                    weeks = "7",
                    initials = "M"
                ),
                workouts = WorkoutsBlockContent.ActivityDayContent(
                    title = null,
                    activities = (1..3).map {
                        // The lambda ignores its index, so the range 1..3 only sets the count: it
                        // yields three equal ActivityItem values. These match the two items in
                        // moreWorkouts field for field.
                        ActivityItem(
                            routineId = RoutineId("1_1"),
                            date = LocalDate(2021, 1, 1),
                            title = "title",
                            duration = "duration",
                            subtitle = "level",
                            filter = ActivityFilter.ByWorkoutType(WorkoutType.Strength),
                            relativeImportance = PhysicalActivityImportance.Other
                        )
                    }
                ),
                moreWorkouts = BlockContent.Content(
                    title = "From your weekly schedule",
                    activities = listOf(
                        ActivityItem(
                            routineId = RoutineId("1_1"),
                            date = LocalDate(2021, 1, 1),
                            title = "title",
                            duration = "duration",
                            subtitle = "level",
                            filter = ActivityFilter.ByWorkoutType(WorkoutType.Strength),
                            relativeImportance = PhysicalActivityImportance.Other
                        ),
                        ActivityItem(
                            routineId = RoutineId("1_1"),
                            date = LocalDate(2021, 1, 1),
                            title = "title",
                            duration = "duration",
                            subtitle = "level",
                            filter = ActivityFilter.ByWorkoutType(WorkoutType.Strength),
                            relativeImportance = PhysicalActivityImportance.Other
                        )
                    )
                ),
                advanceToNextStageBlockContent = AdvanceToNextStageBlockContent(
                    stageId = "1",
                    nextText = g0_2.b(MainCta.EN).dashboard.nextStageQuestion,
                    buttonText = g0_2.b(MainCta.EN).dashboard.startProgressTest
                ),
                readingActivitiesBlockContent = ReadingActivitiesBlockContent(
                    title = "Learn about",
                    checkIns = (1..3).map {
                        // Unlike the workout items, contentId comes from the range index. That
                        // gives ids "1", "2" and "3", so the three items differ. All three start
                        // with isCompleted set to false.
                        ReadingActivityItem(
                            contentId = it.toString(),
                            title = "title",
                            duration = "duration",
                            isCompleted = false
                        )
                    }
                )
            )

}
