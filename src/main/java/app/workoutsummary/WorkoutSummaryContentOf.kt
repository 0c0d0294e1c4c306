package app.workoutsummary

import app.assessment.WorkoutSummaryInput
import app.domain.activities.ActivityWeeklyStatus
import app.weeklyprogress.WeeklyProgressMessageContext
import exakt.mobile.shared.domain.routines.RoutineId
import prevention.GetPreventionLevelActivityContext
import prevention.PreventionLevelActivity
import prevention.getPreventionLevelActivity

/** The context with its defaults, as the callers that pass no argument (null) build it. */
fun WorkoutSummaryContentContext(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) = WorkoutSummaryContentContext()

suspend fun getWithLevelsContent(context: WorkoutSummaryContentContext, routineId: RoutineId, input: WorkoutSummaryInput) =
    context.getWithLevelsContent(routineId, input)

suspend fun getWithNoLevelsContent(context: WorkoutSummaryContentContext, routineId: RoutineId, input: WorkoutSummaryInput) =
    context.getWithNoLevelsContent(routineId, input)

/** The prevention activity of [slug] with its current level. */
suspend fun getPreventionLevelForActivity(slug: String): PreventionLevelActivity =
    getPreventionLevelActivity(GetPreventionLevelActivityContext(), slug)

/** The week's progress message of the activity [routineSlug]. */
suspend fun getScheduledWorkoutsMessage(weeklyStatus: ActivityWeeklyStatus, routineSlug: String): String =
    WorkoutSummarySaveLambda(weeklyStatus, routineSlug)

suspend fun WorkoutSummaryContentContext.preventionActivityWeeklyStatus(slug: String): ActivityWeeklyStatus =
    activityWeeklyStatus(slug)

/** The technique control answered, under the name the summary reads. */
val WorkoutSummaryInput.displayMode get() = planDisplayMode

fun strengthTip(input: WorkoutSummaryInput): WorkoutSummaryTip = SummaryDetailMapper(input)

fun coreTip(input: WorkoutSummaryInput): WorkoutSummaryTip = SummaryFooterMapper(input)

fun mobilityTip(input: WorkoutSummaryInput): WorkoutSummaryTip = SummaryHeadlineMapper(input)

/** An answer's title and the question it answers, with the answer given. */
fun TechniqueAnswer(title: String, subtitle: String, answer: report.PlanDisplayMode) = TechniqueAnswer(answer, title, subtitle)
