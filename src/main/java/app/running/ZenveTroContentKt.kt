package app.running

import activity.status.WorkoutStatus
import app.analytics.tracking.StringParamValue
import app.analytics.tracking.ViewEvents
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.routines.parseRoutineId
import workoutdetails.toImportance
import subscription.LevelState
import app.presentation.content.BannerLoadState
import localization.LocalizedStringsProvider

internal suspend fun getZenveTroContent(
    context: ZenveTroContentContext,
    activityId: String,
    date: LocalDate?,
): ZenveTro {
    // The impression is tracked before any lookup, so it is recorded even when a later lookup
    // throws.
    context.tracker.trackEvent(
        ViewEvents.createViewImpression(
            "run_and_walk_details",
            mapOf("routineId" to StringParamValue(activityId)),
        ),
    )
    val routineId = parseRoutineId(activityId)
    // The activity is fetched by the routine id's activityId part, not the full activityId string.
    val activity = context.getSelleBex(routineId.activityId)
    // Locked only when availability is exactly LevelState.None; every other level unlocks.
    val isLocked = context.getAvailability() == LevelState.None
    val routine = context.routine(parseRoutineId(activityId))

    // Without a date, both session blocks are null; a completed activity also hides them. Each
    // block runs its own status check, so the status is fetched twice.
    val startSessionBlock = date?.let {
        when (context.checkPhysicalActivityStatus(date, activity.id)) {
            WorkoutStatus.COMPLETE -> null
            WorkoutStatus.IN_PROGRESS, WorkoutStatus.UNSCHEDULED -> {
                SessionBlock(
                    ctaTitle = LocalizedStringsProvider.get().generic.startSession,
                    ctaClickAction = SessionAction.StartSession(id = routineId),
                    isLocked = isLocked,
                    lockedClickAction = SessionAction.Ignore,
                )
            }
        }
    }

    val completeSessionBlock = date?.let {
        when (context.checkPhysicalActivityStatus(date, activity.id)) {
            WorkoutStatus.COMPLETE -> null
            WorkoutStatus.IN_PROGRESS, WorkoutStatus.UNSCHEDULED -> {
                SessionBlock(
                    ctaTitle = LocalizedStringsProvider.get().generic.completeSession,
                    ctaClickAction = SessionAction.CompleteSession(activityId),
                    isLocked = isLocked,
                    lockedClickAction = SessionAction.Ignore,
                )
            }
        }
    }

    val title = LocalizedStringsProvider.get().zenveTro.title
    val generic = context.genericStrings
    val importance = activity.importance.toImportance()

    val durationBlock = ZenveTroDurationItem(
        title = routine.totalDurationInMin + " " + generic.minutes,
        description = LocalizedStringsProvider.get().generic.durationDescription,
    )

    val levelBlock = ZenveTroLevelItem(
        title = generic.levelPrefix + " " + routine.intensityLevel,
        description = LocalizedStringsProvider.get().generic.levelDescription,
    )

    val warmUpBlock = routine.warmUp.run {
        ProgramItem.WarmUp2(
            title = name,
            description = "${durationInMin.value.toInt()} ${generic.minutes}",
            onClickAction = SessionAction.ShowWarmUp(id = activityId),
        )
    }

    val cooldownBlock = routine.coolDown.run {
        ProgramItem.CoolDown2(
            title = name,
            description = "${durationInMin.value.toInt()} ${generic.minutes}",
            onClickAction = SessionAction.ShowCoolDown(id = activityId),
        )
    }

    val selleBexItem = ProgramItem.SelleBexSession(
        title = LocalizedStringsProvider.get().zenveTro.selleBexTitle,
        description = (
            (routine.runIntervalDurationInMin + routine.walkIntervalDurationInMin) *
                routine.numberOfReps +
                routine.warmUpWalkDurationMin +
                routine.coolDownWalkDurationMin
            ).toString() + " " + generic.minutes,
        onClickAction = SessionAction.ShowSelleBexSession(
            id = activityId,
            date = date,
        ),
    )

    val programBlock = ZenveTroProgramBlock(
        isLocked = isLocked,
        title = generic.programTitle,
        warmUpItem = warmUpBlock,
        coolDownItem = cooldownBlock,
        selleBexSessionItem = selleBexItem,
        onClickAction = if (isLocked) BannerLoadState.Loading else null,
    )

    return ZenveTro(
        title = title,
        importance = importance,
        durationItem = durationBlock,
        startSessionBlock = startSessionBlock,
        completeSessionBlock = completeSessionBlock,
        levelItem = levelBlock,
        programBlock = programBlock,
    )
}
