/*
 * Builds the workout player for a routine, whose view model's ui state supplies the current step,
 * the bottom sheet state and the more-options content. The step decides what fills the body. When
 * a back tab is open, the body shows that tab's how-to, equipment or tips block. Otherwise it
 * shows the step's front: a break with its next-up card, or an exercise view chosen by the type of
 * the step's timer state. The open tab lives in a mutable state kept per step. BackContentTabs
 * toggles it and the body reads it. The sheet's rows pass their actions to a WorkoutEventHandler
 * built from the view model, the coroutine scope and the scaffold.
 */
package weltario

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import animator.SequenceAnimator
import app.exercise.details.ModeSelectorTabs
import app.exercise.details.ScreenHolder
import app.exercise.details.exerciseDetailsBlock
import app.navigation.navigator
import app.repetitions.ui.RepetitionsExerciseState
import app.repetitions.ui.RepetitionsExerciseView
import app.sound.PlaySoundStep
import app.sound.holdExerciseView
import app.theme2.LocalPalette
import app.transition.PhasedTransitionSpecs
import app.ui.compose2.highlightString
import app.ui.icon.AppIcon
import exakt.mobile.shared.presentation.weltaRio.NextExerciseContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutNavigationEvent
import exakt.mobile.shared.presentation.weltaRio.WorkoutOptionAction
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepBackContent
import exakt.mobile.shared.presentation.weltaRio.WorkoutStepFrontContent
import kotlinx.coroutines.launch
import localization.LocalizedStringsProvider
import talbenia.BreakView
import talbenia.TalbeNiaState

/** The workout flow for a routine, with its view model built for this destination. */
@Composable
fun WeltaRioScreen(routineId: String) {
    // The factory is rebuilt only when routineId changes. viewModel returns the instance the
    // current ViewModelStoreOwner already holds, so the factory only matters when the view model
    // is first created.
    val factory = remember(routineId) { WeltaRioViewModelFactory(routineId, navigator().navigator) }
    WeltaRioScreen(viewModel = viewModel<WeltaRioViewModel>(initializer = factory))
}

/**
 * The workout flow: a top bar with the step's title, back and more options; the step's front
 * (the break before an exercise, or the exercise with its timer and controls) or its back (how-to,
 * equipment and tips); and the more-options sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WeltaRioScreen(viewModel: WeltaRioViewModel) {
    // This scope follows the composition. It launches the suspend showSheet call and is handed to
    // the event handler.
    val scope = rememberCoroutineScope()
    // This is remembered without keys, so the scaffold keeps the sheet state read on first
    // composition.
    val scaffold = remember { WeltaRioScaffoldState(viewModel.uiState.sheetState) }
    // This is also created once, so the handler keeps the view model, scope and scaffold it was
    // built with.
    val onOption = remember { WorkoutEventHandler(viewModel, scope, scaffold) }
    // One animator is shared by the break and exercise views and survives recomposition.
    val animator = remember { SequenceAnimator.createDefault(PhasedTransitionSpecs()) }
    // The step read here is the key for both the back-tab state and the timer effect below, so
    // changing step resets both.
    val step = viewModel.uiState.stepState.value
    // The back of the step is closed again whenever another step is shown.
    val backBlock: MutableState<ScreenHolder?> = remember(step) { mutableStateOf(null) }

    // The system back and the top bar's arrow both go to onBackPressed, so the two paths stay
    // alike.
    BackHandler { viewModel.onBackPressed() }
    // Each step's timer starts as the step is shown: a break counts down, an exercise waits for
    // its controls.
    LaunchedEffect(step) { step.timerState?.start() }

    // When moreOptions is null, the sheet has no content to show.
    ModalBottomSheetLayout(
        sheetState = scaffold.sheetState,
        sheetContent = { viewModel.uiState.moreOptions?.let { MoreOptionsSheet(it, onOption) } },
    ) {
        val palette = LocalPalette.current
        Column(Modifier.fillMaxSize().background(palette.backgroundColor).padding(horizontal = 24.dp)) {
            Spacer(Modifier.height(40.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppIcon(Modifier.clickable { viewModel.onBackPressed() }, iconRes = R.drawable.arrow_back, tint = palette.opacities.primary)
                Text(
                    step.workoutStepContent.topBarTitle,
                    Modifier.weight(1f).padding(horizontal = 16.dp),
                    color = palette.opacities.primary,
                    style = palette.text1Bold,
                )
                // show is a suspend call, so it runs in the remembered scope rather than in the
                // click handler itself.
                AppIcon(Modifier.clickable { scope.launch { scaffold.showSheet() } }, iconRes = R.drawable.scaffold_more, tint = palette.opacities.primary)
            }
            Spacer(Modifier.height(16.dp))
            // The callback fires only when a tab is opened. Closing a tab, or choosing SETS,
            // tracks nothing.
            BackContentTabs(step.workoutStepContent.backContent, backBlock) { block ->
                val exerciseId = viewModel.currentExerciseId()
                // EQUIPMENT and TIPS map to their own events, and every other block is tracked as
                // ToHowToEvent. The exercise id is read at tap time.
                viewModel.trackAction(
                    when (block) {
                        ScreenHolder.EQUIPMENT -> WorkoutNavigationEvent.ToEquipmentEvent(exerciseId)
                        ScreenHolder.TIPS -> WorkoutNavigationEvent.ToTipsEvent(exerciseId)
                        else -> WorkoutNavigationEvent.ToHowToEvent(exerciseId)
                    },
                )
            }
            Spacer(Modifier.height(24.dp))
            // weight(1f) gives this column all height left between the spacers. That lets
            // FrontContent, a ColumnScope extension, push its controls to the bottom with a
            // weighted spacer.
            Column(Modifier.weight(1f).fillMaxWidth()) {
                val block = backBlock.value
                // A non-null block means a tab is open, and its back content replaces the front
                // until the tab is chosen again or the step changes.
                if (block != null) {
                    val back = step.workoutStepContent.backContent
                    exerciseDetailsBlock(null, back.howToBlock, back.equipmentBlock, back.tipsBlock, block)
                } else {
                    // Every front view gets onNextStep as its way to move on, whether that is the
                    // start button, the end of a countdown or an exercise's control.
                    FrontContent(step, animator, viewModel::onNextStep)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/** The how-to, equipment and tips tabs; choosing one turns the step to its back, choosing it again turns it back. */
@Composable
private fun BackContentTabs(back: WorkoutStepBackContent, selected: MutableState<ScreenHolder?>, onOpen: (ScreenHolder) -> Unit) {
    // Each tap sets the value, the open tab's too, so the setter sees the second choice of a tab.
    val tab = object : MutableState<ScreenHolder> {
        // A null selection reads as SETS, so the tabs show SETS while the step's front is shown.
        override var value: ScreenHolder
            get() = selected.value ?: ScreenHolder.SETS
            set(block) {
                // Choosing SETS leaves the selection unchanged.
                if (block == ScreenHolder.SETS) return
                // Example: tapping TIPS with nothing open sets TIPS and calls onOpen(TIPS).
                // Tapping TIPS again sets null and turns the step to its front without tracking.
                // Tapping EQUIPMENT while TIPS is open switches straight to EQUIPMENT and tracks
                // it.
                if (selected.value == block) selected.value = null else {
                    selected.value = block
                    onOpen(block)
                }
            }
        override fun component1() = value
        // The setter from destructuring goes through the same toggle rules as assigning value.
        override fun component2(): (ScreenHolder) -> Unit = { value = it }
    }
    ModeSelectorTabs(null, back.howToBlock.title, back.equipmentBlock.title, back.tipsBlock.title, tab)
}

/**
 * A break whose timer is a TalbeNiaState runs its countdown view. A break with any other timer, or
 * none, shows a start button. An exercise shows the repetitions or hold view by timer type, and
 * any other timer shows nothing.
 */
@Composable
private fun ColumnScope.FrontContent(step: WorkoutStepState, animator: SequenceAnimator, onNext: () -> Unit) {
    when (val front = step.workoutStepContent.frontContent) {
        is WorkoutStepFrontContent.BreakFrontContent -> {
            NextUpCard(front.nextUpContent)
            // The weighted spacer pushes the countdown or the start button to the bottom of the
            // body.
            Spacer(Modifier.weight(1f))
            when (val timer = step.timerState) {
                is TalbeNiaState -> BreakView(timer, animator, onNext)
                // The first exercise waits until the user is ready.
                else -> Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) {
                    Text(LocalizedStringsProvider.get().generic.startSession)
                }
            }
        }
        is WorkoutStepFrontContent.ExerciseFrontContent -> when (val timer = step.timerState) {
            is RepetitionsExerciseState -> RepetitionsExerciseView(timer, animator, onNext)
            is PlaySoundStep -> holdExerciseView(timer, animator, onNext)
            else -> Unit
        }
    }
}

/** What comes next: the break's header, its explanation with the highlighted part, and the exercise. */
@Composable
private fun NextUpCard(content: NextExerciseContent) {
    val palette = LocalPalette.current
    Column {
        Text(content.label, color = palette.opacities.primary, style = palette.h2)
        Spacer(Modifier.height(8.dp))
        // Only the single highlight string is coloured with the accent inside the info text.
        Text(
            highlightString(content.info.text, listOf(content.info.highlight), palette.accent.primary),
            color = palette.opacities.secondary,
            style = palette.text2,
        )
        Spacer(Modifier.height(24.dp))
        Text(content.name, color = palette.opacities.primary, style = palette.text1Bold)
    }
}

/** The more-options sheet: sound, skip, complete, quit and resume. */
@Composable
private fun MoreOptionsSheet(state: MoreOptionsState, onEvent: (WorkoutOptionAction) -> Unit) {
    val palette = LocalPalette.current
    val content = state.moreOptionsContent
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(content.title, color = palette.opacities.primary, style = palette.h2)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(content.actionToggleSound.title, color = palette.opacities.primary, style = palette.text1Bold)
                Text(content.actionToggleSound.description, color = palette.opacities.secondary, style = palette.text3)
            }
            // The switch only shows isSoundEnabled. A tap sends the toggle action and ignores the
            // new checked value, so the switch moves only when that state changes.
            Switch(checked = state.isSoundEnabled.value, onCheckedChange = { onEvent(content.actionToggleSound) })
        }
        // Rows pair with helpers this way: skip with WeltaRioDismissAction, complete with
        // WeltaRioSecondaryAction, quit with WeltaRioPrimaryAction, and resume with
        // WeltaRioTertiaryAction. Each icon helper is built from the content and then invoked
        // inside the composable lambda.
        OptionRow({ WeltaRioFirstIconComposable(content)() }, content.actionSkipExercise.title, WeltaRioDismissAction(onEvent, content))
        OptionRow({ WeltaRioSecondIconComposable(content)() }, content.actionCompleteWorkout.title, WeltaRioSecondaryAction(onEvent, content))
        OptionRow({ WeltaRioThirdIconComposable(content)() }, content.actionQuitWorkout.title, WeltaRioPrimaryAction(onEvent, content))
        Button(onClick = WeltaRioTertiaryAction(onEvent, content), modifier = Modifier.fillMaxWidth()) {
            Text(content.actionResumeExercise.title)
        }
    }
}

@Composable
private fun OptionRow(icon: @Composable () -> Unit, title: String, onClick: () -> Unit) {
    val palette = LocalPalette.current
    // The whole row is the tap target, not just its icon or title.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        icon()
        Spacer(Modifier.width(16.dp))
        Text(title, color = palette.opacities.primary, style = palette.text1Bold)
    }
}
