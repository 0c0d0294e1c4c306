/*
 * Builds and saves the first two week schedules for a newly selected plan.
 * initializeFirstTwoWeeksOfPlan takes the plan and training plan from the content cache unless
 * they are passed in, and derives a start date from the injury day.
 * getCreateGroupsForSchedulingContext then builds the grouping context; for Rehab plans it first
 * has getTrainingStageForInjuryDay process a stage change and return the stage that is current.
 * The context feeds the generator for both weeks, saving follows, and scheduling from the cache
 * runs last.
 */
package app.plan.selection

import app.schedule2.CreateGroupsForSchedulingContext
import app.schedule2.GenerateWeekScheduleContext
import app.schedule2.InjuryDay
import app.schedule2.StageChangeTrigger
import app.schedule2.WeekSchedule2
import app.schedule2.WeekScheduleGenerator
import app.schedule2.getGroupsForPrevention
import app.schedule2.getGroupsForRehab
import app.session.AppSupport
import app.stage.completeAndStartStage
import app.torralia.processActions
import app.date.DateFormatter
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.weekSchedule.saveWeekSchedule
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.futureActions.TorraLia
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan.Prevention
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan.Rehab
import app.stage.getCurrentStageFromNewContext
import startdate.getStartDate
import mivolia.scheduleAllMivoLiaFromCache

/**
 * For Prevention, only the training plan is used. For Rehab, the stage is computed once here,
 * stage actions included, and the lambda just returns that stored value.
 */
suspend fun getCreateGroupsForSchedulingContext(
    state: InjuryDay,
    date: LocalDate,
    plan: Plan,
    trainingPlan: TrainingPlan,
): CreateGroupsForSchedulingContext {
    return when (trainingPlan) {
        is Prevention -> CreateGroupsForSchedulingContext(
            selectedTrainingPlan = trainingPlan,
        )

        is Rehab -> {
            val currentTrainingStage =
                getTrainingStageForInjuryDay(trainingPlan, state, date, plan)
            CreateGroupsForSchedulingContext(
                currentStage = { currentTrainingStage }
            )
        }
    }
}

/**
 * With a single stage it returns that stage and processes nothing; otherwise it changes stages
 * before reading the current one.
 */
internal suspend fun getTrainingStageForInjuryDay(
    rehab: Rehab,
    state: InjuryDay,
    date: LocalDate,
    plan: Plan,
): Stage {
    // Throws NoSuchElementException if the rehab plan has no stages.
    val firstStage = rehab.sortedStages.first()
    val secondStage = rehab.sortedStages.getOrNull(1) ?: return firstStage
    val firstStageId = firstStage.stageId
    val secondStageId = secondStage.stageId

    when (state) {
        // Within the 48 hours of rest, the first stage is completed and the second started on the
        // given date.
        InjuryDay.Today, InjuryDay.Yesterday -> {
            // Here the change is dated with the passed date, which is the computed start date.
            val completeFirstStage: TorraLia.CompleteAndStartStage =
                TorraLia.CompleteAndStartStage(
                    stageToComplete = firstStageId,
                    stageToStart = secondStageId,
                    executionDate = date
                )
            completeFirstStage.processActions()
        }

        InjuryDay.TwoDaysOrMoreAgo, InjuryDay.Irrelevant -> {
            // Unlike the branch above, this change is dated today from the date provider, not with
            // the passed date.
            completeAndStartStage(
                secondStageId,
                firstStageId,
                AppSupport.graph.dateProvider.today()
            )
        }
    }

    // The returned stage is the one started by now: the second only once the first is completed.
    return if (getCurrentStageFromNewContext()?.stageId != secondStageId) {
        firstStage
    } else {
        secondStage
    }
}

// Post: Generates 2 future week schedules.
suspend fun initializeFirstTwoWeeksOfPlan(
    state: InjuryDay,
    date: LocalDate = AppSupport.graph.dateProvider.today(),
    plan: Plan = contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()
        ?: throw NullValueException(Plan::class, "No selected plan"),
    trainingPlan: TrainingPlan = contentCache<TrainingPlan>().values().firstOrNull().let { content ->
        if (content == null) {
            // Defaults are read from the cache only when the caller omits them: an empty cache
            // throws NullValueException, and a first entry of another type throws
            // IllegalStateException.
            throw NullValueException(TrainingPlan::class, "No selected training plan")
        }
        content as? TrainingPlan ?: throw IllegalStateException(
            "Unexpected type in object. It is ${content::class.simpleName} but we expect ${TrainingPlan::class.simpleName}"
        )
    },
) {
    // The start date can differ from date; that difference decides below whether the first week
    // overrides the second.
    val startDate = getStartDate(state)
    val createGroupsForSchedulingContext = getCreateGroupsForSchedulingContext(
        state,
        startDate,
        plan,
        trainingPlan,
    )
    // Groups are fetched lazily by the generator through this lambda, using the context captured
    // above.
    val context = GenerateWeekScheduleContext(
        getGroups = {
            when (val selectedTrainingPlan = createGroupsForSchedulingContext.selectedTrainingPlan) {
                is Prevention -> getGroupsForPrevention(
                    createGroupsForSchedulingContext,
                    selectedTrainingPlan,
                )

                is Rehab -> getGroupsForRehab(createGroupsForSchedulingContext)
            }
        }
    )

    StageChangeTrigger.FIRST_GENERATION
    val firstWeekSchedule: WeekSchedule2 =
        WeekScheduleGenerator.generateWeekScheduleDefault(
            context = context,
            weeks = 1,
            startDate = startDate
        )

    // The first week is only passed on when the plan starts on the given date
    val finalEventsIfDatesAreToday = if (DateFormatter.isSameDay(startDate, date)) {
        firstWeekSchedule
    } else {
        // E.g. if the start date is tomorrow and date is today, this is null and the second week
        // gets no overrides.
        null
    }

    StageChangeTrigger.FIRST_GENERATION
    // Must come after the first week, whose schedule may be passed in as dailyOverrides.
    val secondWeekSchedule =
        WeekScheduleGenerator.generateWeekScheduleDefault(
            context = context,
            weeks = 2,
            startDate = startDate,
            dailyOverrides = finalEventsIfDatesAreToday
        )

    // Saving happens only after both schedules have been generated, so a failure during generation
    // saves neither.
    saveWeekSchedule(firstWeekSchedule)
    saveWeekSchedule(secondWeekSchedule)

    // Called only after both schedules are saved.
    scheduleAllMivoLiaFromCache()
}
