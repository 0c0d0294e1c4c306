/*
 * Builds the rehab overview screen model from a training plan. getRehabOverviewContent picks the
 * in-progress stage and the stage just before it. It then hands off to toStageChangeBlock for the
 * top-level complete and regress buttons, and to toStageItem for each stage card. Both reuse
 * createStageBlock for the return-to-stage confirmation flow and timesPerWeekLabel for frequency
 * text. All text comes from LocalizedStringsProvider, and a subscription state of None marks
 * stages as locked. Several paths throw when the data breaks their assumptions, such as no stage
 * in progress or an empty routine list.
 */
package app.rehab.overview

import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.activities.Activity
import exakt.mobile.shared.domain.activities.hasReference
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import exakt.mobile.shared.domain.richText.RichTextElement
import exakt.mobile.shared.domain.routines.Routine
import exakt.mobile.shared.domain.stage.Stage
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import app.presentation.content.BannerLoadState
import app.presentation.content.ReadingActivityItem
import localization.LocalizedStringsProvider
import plans.hidesReturnToFirstStage
import stage.StageState
import stage.getSelectedPlanStageStatus
import subscription.FeatureAvailabilityState as SubscriptionState
import text.capitalize

/**
 * The daily check comes first, so n=7 with c=7 yields the daily text rather than the fixed form.
 * n=3 with c=3 fills only the times placeholder with "3". n=2 with c=4 fills the min and max
 * placeholders.
 */
fun timesPerWeekLabel(n: Int, c: Int): String {
    val frequency = LocalizedStringsProvider.get().frequency
    return when {
        n == 7 -> frequency.daily
        n == c -> LocalizedStringsProvider.format(frequency.fixedPerWeek, mapOf("<times_week>" to n.toString()))
        else -> LocalizedStringsProvider.format(frequency.perWeek, mapOf("<min_times_week>" to n.toString(), "<max_times_week>" to c.toString()))
    }
}

/**
 * The returned item opens a confirmation whose confirm action restarts previousStage by its
 * stageId. Callers treat a null result as "offer no return button".
 */
fun createStageBlock(previousStage: Stage, label: String, isLocked: Boolean): RehabStageCtaItem? {
    // No return action is offered for the first stage when the plan disallows it
    if (isLocked && previousStage.position == 1) return null
    val texts = LocalizedStringsProvider.get().rehab
    return RehabStageCtaItem(
        title = label,
        action = RehabAction.ShowReturnToStageConfirmation(
            title = texts.returnToStageTitle,
            description = texts.returnToStageDescription,
            confirmAction = RehabAction.ConfirmReturnToStage(
                title = texts.confirmReturnTitle,
                stageIdToStart = previousStage.stageId
            ),
            cancelAction = RehabAction.CancelReturnToStage(texts.cancelReturnTitle)
        )
    )
}

suspend fun getRehabOverviewContent(context: GetRehabOverviewContentContext): RehabOverviewContent {
    val texts = LocalizedStringsProvider.get()
    val stages = context.trainingPlan.sortedStages
    // Throws NoSuchElementException if no stage reports InProgress, so a plan must always have one
    // active stage.
    val currentStage = stages.first { context.stageStatus(it.stageId) is StageState.InProgress }
    // The predecessor is found by position, not by previousStageId. It is null when the current
    // stage is at position 1.
    val previousStage = stages.firstOrNull { it.position == (currentStage.position - 1) }
    val plan = context.plan
    val planItem = RehabPlanItem(
        id = plan.id,
        stage = "${capitalize(texts.overview.stageLabel)} ${currentStage.position} ",
        diagnose = plan.title,
        imageUrl = plan.imageUrl,
        action = RehabAction.ShowPlanDetails(plan.id)
    )
    return RehabOverviewContent(
        title = texts.rehab.rehabTitle,
        planItem = planItem,
        stageChangeBlock = toStageChangeBlock(context, previousStage, currentStage),
        duration = RehabInfoItem(
            when (plan) {
                is Injury -> texts.overview.injuryLabel
                is Prevention -> ""
            }.let { suffix ->
                val trainingPlan = plan.trainingPlan
                // The duration row needs the Rehab-specific duration, so any other training plan
                // type aborts the whole overview.
                if (trainingPlan !is TrainingPlan.Rehab) {
                    throw IllegalStateException(
                        "Unexpected type in object. It is ${trainingPlan::class.simpleName} but we expect ${TrainingPlan.Rehab::class.simpleName}"
                    )
                }
                "${trainingPlan.duration}  $suffix"
            }
        ),
        structure = RehabInfoItem("${stages.size} ${texts.overview.stagesCountLabel}"),
        stages = stages.map { stage ->
            toStageItem(
                stage = stage,
                plan = plan,
                status = {
                    getSelectedPlanStageStatus(stage.stageId)
                },
                availability = context.availability
            )
        }
    )
}

suspend fun toStageChangeBlock(
    context: GetRehabOverviewContentContext,
    previousStage: Stage?,
    currentStage: Stage
): RehabStageChangeBlock {
    val texts = LocalizedStringsProvider.get().rehab
    // Only SubscriptionState.None counts as locked; every other availability state leaves stage
    // changes unlocked.
    val isLocked = context.availability() == SubscriptionState.None
    // The last stage has no nextStageId, so it gets no complete button.
    val completeStageCta = if (currentStage.nextStageId == null) null
    else RehabStageCtaItem(
        texts.completeStageTitle,
        action = RehabAction.CompleteStage(currentStage.stageId)
    )
    // Null when there is no previous stage, or when createStageBlock suppresses the return to
    // stage 1.
    val regressStageCta = previousStage?.let { createStageBlock(it, texts.regressStageTitle, hidesReturnToFirstStage(context.plan)) }
    // The lock text is shown only when both buttons exist. On the first or last stage at least one
    // is null, so showText is false there.
    return RehabStageChangeBlock(
        completeStageCta = completeStageCta,
        regressStageCta = regressStageCta,
        lockInfo = RehabStageLockInfo(
            isLocked,
            showText = (completeStageCta != null && regressStageCta != null)
        )
    )
}

suspend fun toStageItem(
  stage: Stage,
  plan: Plan,
  status: suspend () -> StageState,
  availability: suspend () -> SubscriptionState
): RehabStageItem {
  val texts = LocalizedStringsProvider.get()
  val physicalActivities = stage.activities.filterIsInstance<Activity.Physical>()
  val reading = stage.activities.filterIsInstance<Activity.Reading>().sortedBy(Activity.Reading::position)
  // Shadows the suspend parameter. The lambda is called once here and the resolved state drives
  // both the status mapping and the CTA choice below.
  val status = status()
  val isLocked = availability() == SubscriptionState.None
  return RehabStageItem(
    stageId = stage.stageId,
    previousStageId = stage.previousStageId,
    status = when (status) {
      is StageState.Completed -> ContentSource.COMPLETED
      is StageState.InProgress -> ContentSource.IN_PROGRESS
      is StageState.NotStarted -> ContentSource.NOT_STARTED
      is StageState.Skipped -> ContentSource.SKIPPED
    },
    title = stage.stageTitle,
    duration = stage.duration,
    description = stage.description.elements.filterIsInstance<RichTextElement.Paragraph>().firstOrNull()?.text,
    trainingRoutines = physicalActivities.filterNot(Activity.Physical::hasReference).map {
      // Each card shows the routine with the lowest intensityLevel. An activity with no routines
      // throws NullValueException instead of being skipped. SelleBex takes its duration from the
      // routine, while Workout takes it from the activity.
      when (it) {
        is Activity.Physical.SelleBex -> (it.routines.minByOrNull(Routine.SelleBexRoutine::intensityLevel)
          ?: throw NullValueException(Routine.SelleBexRoutine::class, "")).let { routine ->
          RoutineItem.SelleBexItem(
              routineId = routine.id,
              title = it.title,
              duration = "${routine.totalDurationInMin} ${texts.overview.minutesLabel}",
              frequency = timesPerWeekLabel(it.minTimesWeek, it.maxTimesWeek),
              importance = it.importance,
              action = RehabAction.ShowSelleBexDetails(routine.id)
          )
        }
        is Activity.Physical.Workout -> (it.routines.minByOrNull(Routine::intensityLevel)
          ?: throw NullValueException(Routine::class, "")).let { routine ->
            RoutineItem.WorkoutItem(
              routineId = routine.id,
              workoutType = it.workoutType,
              title = it.title,
              duration = "${it.durationInMin} ${texts.overview.minutesLabel}",
              frequency = timesPerWeekLabel(it.minTimesWeek, it.maxTimesWeek),
              importance = it.importance,
              action = RehabAction.ShowWorkoutDetails(routine.id)
          )
        }
      }
    },
    treatmentAdvice = reading.map {
        // Reading items are ordered by position, and isDone is always false on this screen.
        RehabOverviewReadingItem(
          readingItem = ReadingActivityItem(
            id = it.id,
            title = it.title,
            duration = "${it.readingTimeInMin} ${texts.overview.minutesLabel}",
            isDone = false
          ),
          action = RehabAction.ShowJalnoRel(it.id)
        )
    },
    isLocked = isLocked,
    lockAction = if (isLocked) BannerLoadState.Loading else null,
    stageCtaItem = when {
        // Locked stages show no CTA and instead carry a Loading lockAction banner.
        isLocked -> null
        // The start action reuses CompleteStage with the previous stage's id. A not-started stage
        // without a previousStageId throws.
        status is StageState.NotStarted -> RehabStageCtaItem(
          texts.rehab.startStageTitle,
          action = RehabAction.CompleteStage(stage.previousStageId ?: throw NullValueException(String::class, ""))
        )
        // On the last in-progress stage, nextStageId is null, so no complete button is shown.
        status is StageState.InProgress -> {
          if (stage.nextStageId == null) null
          else RehabStageCtaItem(
            texts.rehab.completeStageLabel,
            action = RehabAction.CompleteStage(stage.stageId)
          )
        }
        // For finished or skipped stages, the stage itself is the return target. With
        // hidesReturnToFirstStage true, the stage at position 1 gets no CTA.
        status is StageState.Completed ||
        status is StageState.Skipped -> createStageBlock(stage, texts.rehab.stageLockedTitle, hidesReturnToFirstStage(plan))

        else -> throw NoWhenBranchMatchedException()
    }
  )
}
