/*
 * Builds the levels block for a prevention activity, with one LevelContent for each level from 1
 * to the activity's maxLevel. Each level is marked Done, Current or NotStarted against the current
 * level. Its routine is the one whose intensity matches the level. Strings, goals, examples and
 * schedule lookups all come from the receiver context. Weekly progress is filled in only for the
 * current level, where the activity's schedule state picks between a scheduled-workouts report and
 * a no-time message.
 */
package app.levels

import app.schedule2.ScheduleState
import app.weeklyprogress.WeekStatus
import exakt.mobile.shared.domain.activities.getActivityWeeklyStatus
import prevention.PreventionLevelActivity

suspend fun GetLevelsContentBlockContext.getLevelsBlockContent(
    prevention: PreventionLevelActivity,
): LevelsBlockContent {
    return LevelsBlockContent(
        title = strings.generic.levelsTitle,
        levels = getLevelContents(prevention),
    )
}

suspend fun GetLevelsContentBlockContext.getLevelContents(prevention: PreventionLevelActivity): List<LevelContent> {
    // If maxLevel is below 1 the range is empty and no levels are produced.
    return (1..prevention.activity.maxLevel).map {
        getLevelContent(it, prevention)
    }
}

suspend fun GetLevelsContentBlockContext.getLevelContent(
    level: Int,
    prevention: PreventionLevelActivity,
): LevelContent {
    val activity = prevention.activity
    val activityId = activity.id
    // first throws NoSuchElementException when no routine matches this level's intensity, which
    // fails the whole block.
    val routine = activity.routines.first {
        it.intensityLevel == level
    }
    val currentLevel = prevention.currentLevel
    // The else branch exists only because a subjectless when used as an expression must be
    // exhaustive; the three comparisons already cover every Int.
    val status = when {
        (level < currentLevel) -> LevelStatus.Done
        (level == currentLevel) -> LevelStatus.Current
        (level > currentLevel) -> LevelStatus.NotStarted
        else -> throw IllegalStateException("Impossible case")
    }
    return LevelContent(
        level = level,
        indicator = LevelIndicatorContent(
            name = strings.generic.levelLabel,
            level = routine.intensityLevel,
            status = status,
        ),
        switchLevel = with(strings.selleTro) {
            // No switch is offered on the current level once the last level is reached
            if (status == LevelStatus.Current && prevention.totalLevels == prevention.currentLevel) {
                null
            } else {
                SwitchLevelCta(
                    title = when (status) {
                        LevelStatus.Done -> doneCta
                        LevelStatus.Current -> currentCta
                        LevelStatus.NotStarted -> notStartedCta
                    },
                    destinationLevel = when (status) {
                        LevelStatus.Done -> level
                        LevelStatus.Current -> level.inc()
                        LevelStatus.NotStarted -> level
                    },
                    activityId = activityId,
                    status = status,
                )
            }
        },
        duration = LevelDurationContent(
            title = strings.generic.durationTitle,
            duration = "${routine.weeksForProgression} ${strings.generic.levelUnit}",
            description = strings.selleTro.subtitle,
        ),
        goals = goalsContent(routine.id),
        weeklyProgress = when (level) {
            // Only the current level carries weekly progress; every other level gets null.
            currentLevel -> getWeeklyStatus(activityId)
            else -> null
        },
        examples = examplesContent(routine.id),
    )
}

/**
 * The schedule state for the id selects the form: Scheduled reports workouts, while NotScheduled
 * and Unlimited both fall back to the no-time message, with NotScheduled logged first.
 */
suspend fun GetLevelsContentBlockContext.getWeeklyStatus(levelId: String): WeekStatus = when (activitySchedule(levelId)) {
    is ScheduleState.Scheduled -> getWeeklyStatusScheduled(levelId)
    ScheduleState.NotScheduled -> {
        logger.log(
            source = "GetLevelsBlockContent",
            message = "NoTimeInSchedule for $levelId. This case should be impossible",
            cause = null,
        )
        getWeeklyStatusNoTimeInWeek(levelId)
    }

    ScheduleState.Unlimited -> getWeeklyStatusNoTimeInWeek(levelId)
}

suspend fun GetLevelsContentBlockContext.getWeeklyStatusScheduled(levelId: String): WeekStatus.ScheduledWorkouts {
    // The status is fetched once and used for both the description and workoutsStatus, so the two
    // stay consistent.
    val status = getActivityWeeklyStatus(levelId)
    return with(strings.preventionWeeklyProgress) {
        WeekStatus.ScheduledWorkouts(
            title = title,
            description = scheduledWorkoutsMessage(status, levelId),
            workoutsStatus = status,
        )
    }
}

suspend fun GetLevelsContentBlockContext.getWeeklyStatusNoTimeInWeek(levelId: String): WeekStatus.NoTimeInWeek =
    with(strings.preventionWeeklyProgress) {
        WeekStatus.NoTimeInWeek(
            title = title,
            description = noTimeInWeekMessage(levelId),
        )
    }
