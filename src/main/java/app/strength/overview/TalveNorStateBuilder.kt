/*
 * Holds fixed, hard-coded content for the strength-level overview: a TalveNorContent with a Hip
 * header block, a block of five levels and an updating-plan message. Next to it sit a suspend
 * fetch action that returns that content, a suspend set action that does nothing, and a
 * GlobalTracker built from an empty list. Nothing here reads input or changes over time. Every
 * value is a literal written in place, so the same data comes back however the actions are called.
 * To change what is shown, edit the literals in the state initializer.
 */
package app.strength.overview

import app.levels.LevelContent
import app.levels.LevelDurationContent
import app.levels.LevelProgressState
import app.levels.LevelsBlockContent
import app.levels.SwitchLevelCta
import app.nextlevel.UpdatingPlanContent
import app.analytics.tracking.GlobalTracker
import app.presentation.content.ExerciseItem
import app.strengthlevel.TalveNorContent
import app.strengthlevel2.CurrentStrengthLevelContent
import app.strengthlevel2.TalveNorHeaderBlockContent
import app.domain.activities.ActivityWeeklyStatus
import app.weeklyprogress.WeekStatus
import app.workout.content.ExampleExercisesContent
import app.workout.content.GoalsContent
import prevention.BodyArea
import review.data.ComposeStateHelpers

/**
 * The class takes no constructor parameters, so every instance carries the same data. Each member
 * is a read-only val set once during construction. A caller cannot swap the content or the
 * behaviour of the actions after the builder exists.
 */
class TalveNorStateBuilder {
    /**
     * The five levels differ only in levelNumber and in the progress state passed to
     * ComposeStateHelpers.createLevel: levels 1 and 2 are Done, 3 is Current, and 4 and 5 are
     * NotStarted. Every other field repeats the same literals, including a NotStarted switch CTA
     * on week "1". Each level is written out separately, so a text change must be made in all five
     * blocks to stay consistent. In the weekly progress part,
     * ActivityWeeklyStatus(scheduledWorkouts = 3, completedWorkouts = 1) gives the same counts as
     * the description "1 out of 3".
     */
    val state: TalveNorContent = TalveNorContent(
        headerBlock = TalveNorHeaderBlockContent(
            bodyPart = "Hip",
            bodyArea = BodyArea.Hip,
            strengthLevelContent = CurrentStrengthLevelContent(
                level = "Advanced", 3, 5, "Level 3"
            )
        ),
        levelsBlock = LevelsBlockContent(
            title = "Levels",
            selleTro = listOf(
                LevelContent(
                    levelNumber = 1,
                    levelContent = ComposeStateHelpers.createLevel(1, LevelProgressState.Done),
                    switchLevelCta = SwitchLevelCta(
                        title = "Advance to this level",
                        totalWeeks = 4,
                        week = "1",
                        stage = LevelProgressState.NotStarted
                    ),
                    levelDurationContent = LevelDurationContent(
                        title = "Duration",
                        value = "5 weeks",
                        optional = "min. recommended"
                    ),
                    goalsContent = GoalsContent(
                        title = "Goals",
                        goals = listOf(
                            "Build your base strength and endurance.",
                            "Cement the fundamental movement patterns.",
                            "Learn about leg strength by reading our articles"
                        )
                    ),
                    scheduledWorkoutsComponent = WeekStatus.ScheduledWorkouts(
                        title = "Your weekly progress",
                        description = "You completed 1 out of 3 Leg strength workouts this week.",
                        statusList = ActivityWeeklyStatus(scheduledWorkouts = 3, completedWorkouts = 1),
                    ),
                    exampleExercisesContent = ExampleExercisesContent(
                        title = "Exercises in this level",
                        description = "We customize each workout, choosing from more than 25 exercises. Here are some examples:",
                        exampleExercises = listOf(ExerciseItem("1", "Crab walk", ""), ExerciseItem("1", "Leg bridge", "")),
                    ),
                ),
                LevelContent(
                    levelNumber = 2,
                    levelContent = ComposeStateHelpers.createLevel(2, LevelProgressState.Done),
                    switchLevelCta = SwitchLevelCta(
                        title = "Advance to this level",
                        totalWeeks = 4,
                        week = "1",
                        stage = LevelProgressState.NotStarted
                    ),
                    levelDurationContent = LevelDurationContent(
                        title = "Duration",
                        value = "5 weeks",
                        optional = "min. recommended"
                    ),
                    goalsContent = GoalsContent(
                        title = "Goals",
                        goals = listOf(
                            "Build your base strength and endurance.",
                            "Cement the fundamental movement patterns.",
                            "Learn about leg strength by reading our articles"
                        )
                    ),
                    scheduledWorkoutsComponent = WeekStatus.ScheduledWorkouts(
                        title = "Your weekly progress",
                        description = "You completed 1 out of 3 Leg strength workouts this week.",
                        statusList = ActivityWeeklyStatus(scheduledWorkouts = 3, completedWorkouts = 1),
                    ),
                    exampleExercisesContent = ExampleExercisesContent(
                        title = "Exercises in this level",
                        description = "We customize each workout, choosing from more than 25 exercises. Here are some examples:",
                        exampleExercises = listOf(ExerciseItem("1", "Crab walk", ""), ExerciseItem("1", "Leg bridge", "")),
                    ),
                ),
                LevelContent(
                    levelNumber = 3,
                    levelContent = ComposeStateHelpers.createLevel(3, LevelProgressState.Current),
                    switchLevelCta = SwitchLevelCta(
                        title = "Advance to this level",
                        totalWeeks = 4,
                        week = "1",
                        stage = LevelProgressState.NotStarted
                    ),
                    levelDurationContent = LevelDurationContent(
                        title = "Duration",
                        value = "5 weeks",
                        optional = "min. recommended"
                    ),
                    goalsContent = GoalsContent(
                        title = "Goals",
                        goals = listOf(
                            "Build your base strength and endurance.",
                            "Cement the fundamental movement patterns.",
                            "Learn about leg strength by reading our articles"
                        )
                    ),
                    scheduledWorkoutsComponent = WeekStatus.ScheduledWorkouts(
                        title = "Your weekly progress",
                        description = "You completed 1 out of 3 Leg strength workouts this week.",
                        statusList = ActivityWeeklyStatus(scheduledWorkouts = 3, completedWorkouts = 1),
                    ),
                    exampleExercisesContent = ExampleExercisesContent(
                        title = "Exercises in this level",
                        description = "We customize each workout, choosing from more than 25 exercises. Here are some examples:",
                        exampleExercises = listOf(ExerciseItem("1", "Crab walk", ""), ExerciseItem("1", "Leg bridge", "")),
                    ),
                ),
                LevelContent(
                    levelNumber = 4,
                    levelContent = ComposeStateHelpers.createLevel(4, LevelProgressState.NotStarted),
                    switchLevelCta = SwitchLevelCta(
                        title = "Advance to this level",
                        totalWeeks = 4,
                        week = "1",
                        stage = LevelProgressState.NotStarted
                    ),
                    levelDurationContent = LevelDurationContent(
                        title = "Duration",
                        value = "5 weeks",
                        optional = "min. recommended"
                    ),
                    goalsContent = GoalsContent(
                        title = "Goals",
                        goals = listOf(
                            "Build your base strength and endurance.",
                            "Cement the fundamental movement patterns.",
                            "Learn about leg strength by reading our articles"
                        )
                    ),
                    scheduledWorkoutsComponent = WeekStatus.ScheduledWorkouts(
                        title = "Your weekly progress",
                        description = "You completed 1 out of 3 Leg strength workouts this week.",
                        statusList = ActivityWeeklyStatus(scheduledWorkouts = 3, completedWorkouts = 1),
                    ),
                    exampleExercisesContent = ExampleExercisesContent(
                        title = "Exercises in this level",
                        description = "We customize each workout, choosing from more than 25 exercises. Here are some examples:",
                        exampleExercises = listOf(ExerciseItem("1", "Crab walk", ""), ExerciseItem("1", "Leg bridge", "")),
                    ),
                ),
                LevelContent(
                    levelNumber = 5,
                    levelContent = ComposeStateHelpers.createLevel(5, LevelProgressState.NotStarted),
                    switchLevelCta = SwitchLevelCta(
                        title = "Advance to this level",
                        totalWeeks = 4,
                        week = "1",
                        stage = LevelProgressState.NotStarted
                    ),
                    levelDurationContent = LevelDurationContent(
                        title = "Duration",
                        value = "5 weeks",
                        optional = "min. recommended"
                    ),
                    goalsContent = GoalsContent(
                        title = "Goals",
                        goals = listOf(
                            "Build your base strength and endurance.",
                            "Cement the fundamental movement patterns.",
                            "Learn about leg strength by reading our articles"
                        )
                    ),
                    scheduledWorkoutsComponent = WeekStatus.ScheduledWorkouts(
                        title = "Your weekly progress",
                        description = "You completed 1 out of 3 Leg strength workouts this week.",
                        statusList = ActivityWeeklyStatus(scheduledWorkouts = 3, completedWorkouts = 1),
                    ),
                    exampleExercisesContent = ExampleExercisesContent(
                        title = "Exercises in this level",
                        description = "We customize each workout, choosing from more than 25 exercises. Here are some examples:",
                        exampleExercises = listOf(ExerciseItem("1", "Crab walk", ""), ExerciseItem("1", "Leg bridge", "")),
                    ),
                ),
            )
        ),
        analytics = "1",
        updatingPlanContent = UpdatingPlanContent(
            "Updating your plan",
            "We are adjusting your plan and upcoming weekly schedule."
        ),
    )

    /**
     * The lambda reads the state property when it is invoked rather than building anything, so
     * every call returns the one instance created at construction. It contains no suspending call,
     * so it completes without suspending even though its type is suspend.
     */
    val fetchAction: suspend () -> TalveNorContent = {
        state
    }

    /**
     * Both arguments are ignored and the lambda returns Unit at once. A call through it leaves
     * state unchanged, and fetchAction keeps returning the same content afterwards.
     */
    val setActivityAction: suspend (String, Int) -> Unit = { _, _ -> }
    /**
     * Despite the flow-like name, this holds a GlobalTracker constructed with an empty list, not a
     * flow. It is created independently of state and the two actions, and nothing in this class
     * passes it data.
     */
    val stateFlow: GlobalTracker = GlobalTracker(emptyList())
}
