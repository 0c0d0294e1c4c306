/*
 * Builds the next-level screen content for one routine from its id string and the plan display
 * mode. It reads the week statuses, fills CMS templates with the current and next level numbers
 * and the routine's weeks for progression, and picks the CTAs from two requirements: the plan
 * shown in full and every week completed. getWeeksOnLevel turns the same status map into the weeks
 * block.
 */
package app.nextlevel

import app.progression.GetStatusOfWeeksForProgressionContext
import app.progression.WeekProgressionStatus
import app.progression.allWeeksCompleted
import app.progression.getStatusOfWeeksForProgression
import report.PlanDisplayMode
import exakt.mobile.shared.domain.routines.RoutineId

suspend fun getNextLevelSummaryContent(
    context: GetNextLevelContentContext,
    routineIdRawValue: String,
    planDisplayMode: PlanDisplayMode
): NextLevelSummaryContent {
    val routineId = RoutineId(routineIdRawValue)
    // This one map drives both isPlanComplete and the weeks block, so the completion requirement
    // and the listed weeks agree.
    val statusOfWeeksForProgression = getStatusOfWeeksForProgression(
        GetStatusOfWeeksForProgressionContext(),
        routineId,
    )
    val isPlanComplete = allWeeksCompleted(statusOfWeeksForProgression)
    val currentLevel = routineId.intensityLevel
    // For a routine at intensity level 2 the labels become the level label plus " 2" and " 3", and
    // targetLevel is 3.
    val nextLevel = currentLevel + 1
    val strings = context.localizedStrings
    val preventionCmsContent = strings.preventionNextLevel
    val header = preventionCmsContent.title
    val currentLevelString = strings.generic.levelLabel + " $currentLevel"
    val nextLevelString = strings.generic.levelLabel + " $nextLevel"

    val weeksOnLevel = getWeeksOnLevel(
        context = context,
        statusOfWeeks = statusOfWeeksForProgression,
        level = currentLevel,
    )

    val completeWeeksRequirementText =
        preventionCmsContent.completeWeeksRequirement.replace("<level>", "${routineId.intensityLevel}")

    val planIsFull = planDisplayMode == PlanDisplayMode.FULL
    // Throws if the routine is not cached as a WorkoutRoutineV2, so the whole summary fails with
    // it.
    val workoutRoutine = context.getWorkoutRoutine(routineId)

    // With weeksForProgression 4 at level 2 both placeholders are filled with 4 and 2; a template
    // lacking a placeholder is left unchanged.
    val completeTargetLevelText = preventionCmsContent.completeTargetLevelRequirement
        .replace("<weeks>", "${workoutRoutine.weeksForProgression}").replace("<level>", "$currentLevel")

    val requirementsStatusList = listOf(
        NextLevelRequirement(
            text = completeWeeksRequirementText,
            isFulfilled = planIsFull,
        ),
        NextLevelRequirement(
            text = completeTargetLevelText,
            isFulfilled = isPlanComplete,
        ),
    )

    val requirementsBlock = NextLevelRequirementsBlockContent(
        title = preventionCmsContent.requirementsTitle,
        requirements = requirementsStatusList,
    )

    // Advancing is primary only when both requirements hold; otherwise keep is primary and the
    // secondary CTA offers advancing with the secondaryAdvanceCta label.
    val primaryCta = when {
        isPlanComplete && planIsFull -> NextLevelCta.AdvanceLevelCta(preventionCmsContent.advanceCta)
        else -> NextLevelCta.KeepLevelCta(preventionCmsContent.keepLevelCta)
    }

    val secondaryCta = when {
        isPlanComplete && planIsFull -> NextLevelCta.KeepLevelCta(preventionCmsContent.keepLevelCta)
        else -> NextLevelCta.AdvanceLevelCta(preventionCmsContent.secondaryAdvanceCta)
    }

    val updatingYourPlanContent = UpdatingPlanContent(
        body = strings.preventionUpdatingYourPlan.body,
        cta = strings.preventionUpdatingYourPlan.cta
    )

    return NextLevelSummaryContent(
        routineId = routineId,
        targetLevel = nextLevel,
        title = header,
        currentLevel = currentLevelString,
        nextLevel = nextLevelString,
        requirements = requirementsBlock,
        weeksOnLevel = weeksOnLevel,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        updatingYourPlanContent = updatingYourPlanContent,
    )
}

/**
 * Items follow the map's iteration order, all share one week label and take their number from the
 * key; the current week is fetched on each call.
 */
suspend fun getWeeksOnLevel(
    context: GetNextLevelContentContext,
    statusOfWeeks: Map<Int, WeekProgressionStatus>,
    level: Int
): WeeksOnLevelBlockContent {
    val items = statusOfWeeks.map {
        WeekStatus(
            text = context.localizedStrings.generic.weekLabel,
            number = it.key,
            status = it.value,
        )
    }
    return WeeksOnLevelBlockContent(
        title = context.localizedStrings.preventionNextLevel.weeksOnLevelTitle.replace("<level>", level.toString()),
        currentWeek = context.currentWeek(),
        weeks = items,
    )
}
