/*
 * Builds the model for a run-and-walk routine's detail screen. It logs a view impression first. It
 * then reads the activity, the entitlement level, the routine and, when a date is given, that
 * day's status through the context. These are turned into localized duration, level, session and
 * program blocks. Generic strings come from the context, while routine-specific and session
 * strings are read straight from the provider.
 */
package app.running

import activity.status.WorkoutStatus
import app.analytics.tracking.ParamValue.StringParamValue
import app.running.ZenveTroContent as ZenveTro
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
    // The impression is sent before any lookup, so it is logged even if a lookup below throws.
    context.tracker.trackEvent(
        ViewEvents.createViewImpression(
            "run_and_walk_details",
            mapOf("routineId" to StringParamValue(activityId)),
        ),
    )
    // The activity uses the parsed id's activity part and the routine uses the whole parsed id.
    // StartSession gets the parsed id, while the other click actions get the raw activityId.
    val routineId = parseRoutineId(activityId)
    val activity = context.getSelleBex(routineId.activityId)
    // Only LevelState.None locks the session and program blocks. Every other level leaves them
    // unlocked.
    val isLocked = context.getAvailability() == LevelState.None
    val routine = context.routine(parseRoutineId(activityId))

    // With no date, both session blocks are null. With a date, COMPLETED hides the block, while
    // NOT_STARTED or MISSED shows it, using Ignore as its click while locked.
    val startSessionBlock = date?.let {
        when (context.checkPhysicalActivityStatus(date, activity.id)) {
            WorkoutStatus.COMPLETED -> null
            WorkoutStatus.NOT_STARTED, WorkoutStatus.MISSED -> {
                SessionBlock(
                    ctaTitle = LocalizedStringsProvider.get().generic.startSession,
                    ctaClickAction = SessionAction.StartSession(id = routineId),
                    isLocked = isLocked,
                    lockedClickAction = SessionAction.Ignore,
                )
            }
        }
    }

    // The status is fetched again here, so a dated build queries it twice.
    val completeSessionBlock = date?.let {
        when (context.checkPhysicalActivityStatus(date, activity.id)) {
            WorkoutStatus.COMPLETED -> null
            WorkoutStatus.NOT_STARTED, WorkoutStatus.MISSED -> {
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
        title = "${routine.totalDurationInMin} ${generic.minutes}",
        subtitle = generic.durationTitle,
    )

    val levelBlock = ZenveTroLevelItem(
        title = generic.level + " " + routine.intensityLevel,
        subtitle = generic.levelsTitle,
    )

    val warmUpBlock = routine.warmUp.run {
        ProgramItem.WarmUp(
            title = name,
            duration = "$durationSummary ${generic.minutes}",
            onClickAction = SessionAction.ShowWarmUp(id = activityId),
        )
    }

    val cooldownBlock = routine.coolDown.run {
        ProgramItem.CoolDown(
            title = name,
            duration = "$durationSummary ${generic.minutes}",
            onClickAction = SessionAction.ShowCoolDown(id = activityId),
        )
    }

    // Counts every run-plus-walk repetition plus the surrounding walks. For example, run 2 and
    // walk 1 over 5 reps, with 5-minute warm-up and cool-down walks, gives (2+1)*5+5+5 = 25
    // minutes.
    val selleBexItem = ProgramItem.SelleBexSession(
        title = LocalizedStringsProvider.get().zenveTro.selleBexSessionTitle,
        duration = (
            (routine.runIntervalDurationInMin + routine.walkIntervalDurationInMin) *
                routine.numberOfReps +
                routine.warmUpWalkDurationMin +
                routine.coolDownWalkDurationMin
            ).toString() + " " + generic.minutes,
        onClickAction = SessionAction.ShowSelleBexSession(
            id = activityId,
            activityDate = date,
        ),
    )

    // A locked program gets a loading banner state as its click action, and an unlocked one gets
    // null.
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
