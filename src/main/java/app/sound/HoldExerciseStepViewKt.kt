/*
 * Renders one hold-exercise step and picks its layout from the runtime type of the step state. A
 * SoundConfig gets a TimerFrame around a column holding a progress label and a timer bar styled
 * from the typography borders. A HoldExerciseStepStateImpl gets the same label-and-bar column with
 * remembered colors and no frame. Both bars receive a tick handler built from the state and
 * onCompleteStep.
 */
package app.sound

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.notification2.AnimationSpec
import app.nextlevel.summary.NextLevelSummaryStyle
import app.theme.rememberColors
import app.theme2.LocalTypography
import talneRen.HoldExerciseActions
import talneRen.TickCallback
import talneRen.TickHandler
import kotlinx.coroutines.launch
import localization.LocalizedStringsProvider
import timer.ui.TimerFrame
import timer.ui.TimerBar
import timer.ui.ProgressLabel
import ui.components.ScreenScale

/**
 * Compose UI for the hold exercise step view.
 */
@Composable
fun holdStepView(
    state: HoldExerciseActions,
    onCompleteStep: () -> Unit,
) {
    // The dispatch covers only two types, so any other HoldExerciseActions implementation throws
    // during composition and new step states must be added here.
    when (state) {
        is SoundConfig -> holdStepContent(state, onCompleteStep)
        is HoldExerciseStepStateImpl -> timerStepContent(state, onCompleteStep)
        else -> throw IllegalArgumentException(
            "Unknown HoldExerciseStepState: ${state::class.simpleName ?: "unknown"}"
        )
    }
}

@Composable
fun holdStepContent(
    state: SoundConfig,
    onCompleteStep: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The frame's own tick callback does nothing; onCompleteStep reaches this layout only through
    // the TickHandler given to the bar.
    TimerFrame(
        state = state.timerState,
        onTick = {}
    ) {
        Column {
            // Gaps are multiplied by ScreenScale.heightScale(), so a scale of 0.5 turns the 16dp
            // gap into 8dp.
            Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 16.dp))
            ProgressLabel(state = state.progressState)
            Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 16.dp))
            // The label and the bar bind to separate states: the label to progressState, the bar
            // to the actions' timer.
            TimerBar(
                text = LocalizedStringsProvider.get().timer.hold,
                iconRes = 2131165494,
                state = state.timer,
                progressBarVisualSpecs = NextLevelSummaryStyle.Factory.create(
                    LocalTypography.current.borders.strong,
                    LocalTypography.current.borders.medium,
                    LocalTypography.current.borders.light,
                    LocalTypography.current.borders.dark,
                    0f,
                    0f,
                    AnimationSpec.Tween(0)
                ),
                onTick = TickHandler(state, onCompleteStep)
            )
        }
    }
}

/**
 * Step view for a [HoldExerciseStepStateImpl].
 */
@Composable
fun timerStepContent(
    state: HoldExerciseStepStateImpl,
    onCompleteStep: () -> Unit
) {
    Column {
        Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 16.dp))
        // timerHolder drives the label and stepHolder drives the bar, the same split as in
        // holdStepContent.
        ProgressLabel(state = state.timerHolder)
        Spacer(modifier = Modifier.height(ScreenScale.heightScale() * 16.dp))
        // Shows the rest text, where the SoundConfig layout shows the hold text.
        TimerBar(
            text = LocalizedStringsProvider.get().timer.rest,
            iconRes = 2131165525,
            state = state.stepHolder,
            progressBarVisualSpecs = rememberColors(),
            onTick = TickCallback(state, onCompleteStep)
        )
    }
}
