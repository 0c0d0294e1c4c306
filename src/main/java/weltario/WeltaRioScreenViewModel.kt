/*
 * Builds a guided workout for one routine and steps the user through it, one break step and then
 * one exercise step for each exercise. The whole step list is built once, during construction,
 * from the cached plan and the routine's exercise pools. Each step is then paired with a timer
 * controller, and those pairs are walked with a list cursor. Back and next calls move the cursor,
 * reset the timer of the step they land on, publish that step through uiState and send navigation
 * tracking events. Every timer and the more-options sheet read the same soundEnabled state, and
 * after the last step the flow opens a rehab or prevention assessment.
 */
package weltario

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.navigation2.NavigationEvent
import app.navigation.navigator as rootNavigator
import app.analytics.tracking.ParamValue.StringParamValue
import app.analytics.tracking.ViewEvents
import app.session.AppSupport
import app.tracking3.HapticCommand
import app.strings.fillPlaceholders
import app.strings.localizedStrings
import app.exercise.cache.ExerciseCacheLoader
import app.exercise.equipment.toBlock
import mirizo.toMiriZoBlock
import exercise.display.toDisplayItem
import app.exercise.tips.toTipsBlock
import exakt.common.collections.toListCursor
import exakt.common.ExaktListCursor
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.parseRoutineId
import exakt.mobile.shared.domain.routines.workoutRoutine.SelectedExerciseId
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import exakt.mobile.shared.presentation.markWorkoutComplete.MarkCompleteSource
import exakt.mobile.shared.presentation.weltaRio.AssessmentDestination
import exakt.mobile.shared.presentation.weltaRio.HighlightedText
import exakt.mobile.shared.presentation.weltaRio.MoreOptionsContent
import exakt.mobile.shared.presentation.weltaRio.NextExerciseContent
import exakt.mobile.shared.presentation.weltaRio.SelectedExerciseLookup
import exakt.mobile.shared.presentation.weltaRio.WeltaRioContent
import exakt.mobile.shared.presentation.weltaRio.WeltaRioTrackingAction
import exakt.mobile.shared.presentation.weltaRio.WorkoutNavigationEvent
import exakt.mobile.shared.presentation.weltaRio.WorkoutOptionAction
import exakt.mobile.shared.presentation.weltaRio.WorkoutRoutineLookup
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepBackContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepFrontContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepHeaderContent
import exakt.mobile.shared.presentation.weltaRio.TimerContent.BreakTimer
import exakt.mobile.shared.presentation.weltaRio.TimerContent.ExerciseTimer
import exakt.mobile.shared.presentation.weltaRio.TimerContent.NoTimer
import app.timer.TimerController
import talneRen.HoldExerciseDetails
import repetitions.RepetitionsExerciseDetails
import app.hold.ui.HoldTimeState
import app.repetitions.ui.RepetitionsExerciseState
import talbenia.TalbeNiaState
import kotlinx.coroutines.launch
import weltario.settings.getSetting
import weltario.settings.getSoundEffectsSettings
import weltario.settings.setValue
import workout.details.action.ScreenEventForwarder
import exakt.mobile.shared.domain.richText.toPlainText

class WeltaRioScreenViewModel(
    val routineId: String,
    private val navigator: Navigator,
) : ViewModel() {
    /**
     * Reads the stored sound-effects setting through getSetting; it is awaited only from the
     * coroutine launched in init.
     */
    private val loadSoundEnabled: suspend () -> Boolean = {
        getSoundEffectsSettings(::getSetting)
    }
    /**
     * Persists the flag as text under the key "timerSoundEnabled", so true is written as "true".
     */
    private val toggleSoundEnabled: suspend (Boolean) -> Unit = { enabled ->
        setValue("timerSoundEnabled", enabled.toString())
    }

    val trackAction: (WeltaRioTrackingAction) -> Unit =
        TrackEventFunction()
 
    /**
     * Runs once, while the view model is constructed, so every step, title and timer below is
     * fixed for the life of this screen.
     */
    private val state = localizedStrings().run {
        // Construction fails with NullValueException when the content cache holds no Plan; if it
        // holds several, only the first is used.
        val plan = contentCache<Plan>().values().filterIsInstance<Plan>().firstOrNull()
            ?: throw NullValueException(Plan::class, "No selected plan")
        AppSupport.graph.tracker.trackEvent(
            ViewEvents.createViewImpression(
                "workout_flow",
                mapOf("routineId" to StringParamValue(routineId)),
            ),
        )
        // Each pool of the routine becomes a cached exercise paired with the pool's rest time, and
        // pools whose lookup gives no exerciseId are dropped without a step.
        val exercises = WorkoutRoutineLookup(routineId.parseRoutineId()).exercisePools
            .map { SelectedExerciseLookup(SelectedExerciseId(routineId.parseRoutineId(), it.id)) to it.restTime }
            .mapNotNull { (selected, restTime) ->
                selected.exerciseId?.let { ExerciseCacheLoader(it) to restTime }
            }
        val more = weltaRioMore
        val moreOptions = MoreOptionsContent(
            moreOptionsTitle = more.title,
            toggleSound = WorkoutOptionAction.ToggleSoundAction(more.actionToggleSound, more.actionToggleSoundDescription),
            quitWorkout = WorkoutOptionAction.QuitWorkoutAction(more.actionQuit),
            skipCurrentExercise = WorkoutOptionAction.SkipExerciseAction(more.actionSkip),
            resumeWorkout = WorkoutOptionAction.ResumeExerciseAction(more.actionResume),
            markComplete = WorkoutOptionAction.CompleteWorkoutAction(workout.markComplete),
        )
        // Each exercise becomes a break step followed by the exercise step.
        val contentSteps = exercises.mapIndexed { idx, pair ->
            val exercise = pair.first
            val header = WorkoutStepHeaderContent(exercise.id, exercise.media?.url)
            val back = WorkoutStepBackContent(
                details = exercise.toMiriZoBlock(),
                equipment = toBlock(exercise),
                tips = exercise.toTipsBlock(),
                exerciseName = exercise.name,
            )
            // Each exercise's break step and exercise step share this title; for the first of
            // three exercises, "<index>" becomes "1" and "<total>" becomes "3".
            val title = fillPlaceholders(
                weltaRio.title,
                mapOf("<index>" to (idx + 1).toString(), "<total>" to exercises.size.toString()),
            )
            // The break before the first exercise lasts 10 seconds; later breaks use the previous exercise's rest time.
            val prevRest = if (idx == 0) 10 else exercises[idx - 1].second!!
            val breakContent = WorkoutStepFrontContent.BreakFrontContent(
                nextUpContent = NextExerciseContent(
                    preRestHeader = if (idx == 0) weltaRio.firstUpHeader else weltaRio.nextUpHeader,
                    preRestExerciseName = when {
                        idx == 0 -> HighlightedText(
                            weltaRio.firstUpText,
                            weltaRio.firstUpHighlight,
                        )
                        else -> HighlightedText(weltaRio.nextUpText, weltaRio.nextUpHighlight)
                    },
                    mediaUrl = exercise.toDisplayItem(),
                    exerciseHeader = exercise.name,
                ),
                timerContent = if (idx == 0) {
                    NoTimer
                } else {
                    BreakTimer(prevRest)
                },
                
            )
            // A non-null hold time makes this a timed hold exercise; otherwise it is counted in
            // sets and reps.
            val holdTime = exercise.holdTime
            val exerciseStep = WorkoutStepFrontContent.ExerciseFrontContent(
                if (holdTime != null) {
                    ExerciseTimer.HoldExerciseTimer(
                        totalReps = exercise.totalReps,
                        restTime = exercise.restTime,
                        holdTime = holdTime,
                        exerciseId = exercise.id,
                        instructions = exercise.instructions
                    )
                } else {
                    ExerciseTimer.RepetitionsExerciseTimer(
                        totalReps = exercise.totalReps,
                        restTime = exercise.restTime,
                        totalSets = exercise.totalSets,
                        exerciseId = exercise.id,
                        instructions = exercise.instructions
                    )
                }
            )
            // Every exercise yields two steps, so three exercises give six steps in the order
            // break, exercise, break, exercise, break, exercise.
            listOf(
                WorkoutStepContent(exercise.id, title, header, back, breakContent),
                WorkoutStepContent(exercise.id, title, header, back, exerciseStep),
            )
            
        }.flatten()
        // The plan's training plan type picks which assessment follows the workout, and both
        // destinations carry this routineId.
        WeltaRioContent(
            moreOptionsContent = moreOptions,
            workoutStepsContent = contentSteps,
            assessmentDestination = when (plan.trainingPlan) {
                is TrainingPlan.Rehab -> AssessmentDestination.RehabAssessment(routineId)
                is TrainingPlan.Prevention -> AssessmentDestination.PreventionAssessment(routineId)
            },
        )
    }
    private val trackCompletion: (MarkCompleteSource) -> Unit =
        ScreenEventForwarder()
    /**
     * Declared before steps because property initializers run in order, and every timer controller
     * built below receives this same state object.
     */
    val soundEnabled = mutableStateOf(true)
    /**
     * Steps keep the order of workoutStepsContent, so even indexes are breaks and odd indexes are
     * exercises.
     */
    private val steps: ExaktListCursor<WorkoutStepState> = state
        .workoutStepsContent
        .mapIndexed { i, content ->
            val timer = content.frontContent.timerContent()
            // This is null for the last step. For a break it is the timer of the exercise that
            // follows, which tells TalbeNiaState whether a hold exercise is next.
            val nextTimer = state.workoutStepsContent.getOrNull(i + 1)?.frontContent?.timerContent()
            // The first break has NoTimer, so its step has no controller and the reset calls in
            // onBackPressed and onNextStep skip it.
            val timerState: TimerController? = when (timer) {
                NoTimer -> null
                is BreakTimer -> TalbeNiaState(timer.breakSeconds, (nextTimer is ExerciseTimer.HoldExerciseTimer), soundEnabled)
                is ExerciseTimer.HoldExerciseTimer -> {
                    HoldTimeState(
                    HoldExerciseDetails(
                        timer.exerciseId, timer.totalReps, timer.holdTime, timer.restTime, timer.instructions.toPlainText()
                    ), soundEnabled
                )
                }
                is ExerciseTimer.RepetitionsExerciseTimer -> RepetitionsExerciseState(
                    RepetitionsExerciseDetails(
                        timer.exerciseId, timer.totalSets, timer.totalReps, timer.restTime, timer.instructions.toPlainText(),
                    ), soundEnabled
                )

            }
            WorkoutStepState(content, timerState)
        }.toListCursor()
    /**
     * The screen opens on the first step, which is the untimed break before the first exercise.
     */
    val uiState = WeltaRioScreenState(
        state,
        MoreOptionsState(state.moreOptionsContent, isSoundEnabled = soundEnabled),
        steps.first(),
    )

    fun currentWorkoutId(): String = uiState.currentStep().workoutStepContent.exerciseId

    /**
     * Haptic playback is prepared here and released in onCleared. The stored sound setting then
     * replaces the default true once loading finishes.
     */
    init {
        AppSupport.graph.hardwareManager.handle(HapticCommand.PlaybackCommand.Prepare)
        viewModelScope.launch {
            soundEnabled.value = loadSoundEnabled()
        }
    }

    override fun onCleared() {
        AppSupport.graph.hardwareManager.handle(HapticCommand.PlaybackCommand.Release)
    }

    /**
     * Goes back one step and repeats while it lands on a break, so break steps are passed over.
     * For example, from the second exercise (index 3) it passes break 2 (index 2) and stops at the
     * first exercise (index 1). From the first exercise, it lands on break 1 at index 0, recurses,
     * and then leaves the screen through navigateBack.
     */
    fun onBackPressed() {
        if (steps.index > 0) {
            val previous = steps.previous()
            // The controller is reset so a step that is visited again starts from its beginning.
            previous.timerState?.reset()
            uiState.stepState.value = previous
            // Break steps are skipped when going back.
            if (uiState.currentStep().workoutStepContent.frontContent is WorkoutStepFrontContent.BreakFrontContent) {
                onBackPressed()
            } else {
                trackAction(WorkoutNavigationEvent.ToPreviousExerciseEvent(currentWorkoutId()))
            }
        } else {
            rootNavigator().navigateBack()
        }
    }

    /**
     * Moves forward one step, including onto breaks. When there is no next step, it goes on to the
     * assessment.
     */
    fun onNextStep() {
        if (steps.hasNext()) {
            val next = steps.next()
            next.timerState?.reset()
            uiState.stepState.value = next
            // Only arriving at an exercise is tracked; arriving at a break sends no event.
            if (uiState.currentStep().workoutStepContent.frontContent is WorkoutStepFrontContent.ExerciseFrontContent) {
                trackAction(WorkoutNavigationEvent.ToNextExerciseEvent(currentWorkoutId()))
            }
        } else {
            navigateAfterFlow()
        }
    }

    /**
     * Opens the assessment chosen when state was built. It is shared by the normal end of the flow
     * and finishViaMoreOptions.
     */
    fun navigateAfterFlow(
    ) {
        with(uiState) {
            when (val assessment = content.assessmentDestination) {
                is AssessmentDestination.PreventionAssessment -> rootNavigator().navigateTo(
                    NavigationEvent.PreventionWorkoutAssessment(
                        assessment.routineId.parseRoutineId(),
                    ),
                )
                is AssessmentDestination.RehabAssessment -> rootNavigator().navigateTo(
                    NavigationEvent.RehabWorkoutAssessment(assessment.routineId.parseRoutineId()),
                )
            }
        }
    }

    /**
     * Stores soundEnabled as it is when called. It does not flip the value itself.
     */
    fun onToggleSoundEnabled() {
        viewModelScope.launch {
            toggleSoundEnabled(soundEnabled.value)
        }
    }

    /**
     * Same value as currentWorkoutId: the exercise id of the step now shown.
     */
    fun currentExerciseId(): String = currentWorkoutId()

    /** Stores the sound setting as it is now. */
    suspend fun setSound() = toggleSoundEnabled(soundEnabled.value)

    /** Tracks the workout as marked complete from the given screen. */
    fun onScreenAction(screen: MarkCompleteSource) = trackCompletion(screen)

    /** Ends the flow early, as when it is marked complete from the more-options sheet. */
    fun finishViaMoreOptions() = navigateAfterFlow()
}
