/*
 * Draws the level screen from TalveNorViewModel state: a Scaffold with a top button that calls
 * goBack, and a column of level details above a level selector. A ClickableCard is added only
 * while planState holds content. Reading each mutableStateOf value here subscribes the composable,
 * so view model updates recompose it. User actions reach the view model through function
 * references.
 */
package talvenor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.architecture.ScreenViewModel
import app.bottomsheet.Scaffold
import app.levels.SwitchLevelCta
import app.summary2.DetailScreen
import app.levels.ui.LevelSelectorScreen
import app.levels.ui.TodoViewModel
import app.summary2.SummaryState
import app.systembars.SystemBarsProvider.LocalSystemBarsController
import app.theme2.LocalTypography
import app.ui.weekly.ClickableCard
import app.ui3.ContainerStyle
import app.ui3.IconColor
import f0.U_2
import ui.components.ScreenScale

@Composable
internal fun TalveNorScreen(
    viewModel: ScreenViewModel<TalveNorViewModel>,
) {
    val systemBarsController = LocalSystemBarsController.current
    // Runs on every recomposition, so the bar colour is reapplied each time the screen redraws.
    systemBarsController.setSystemBarsColor(
        color = U_2.g,
    )
    val localState = viewModel.state

    // Read once, so the null check and the card below use the same planState value.
    val content = localState.planState.value
    Scaffold(
        scrollable = false,
        topBar = {
            ActionButton(
                onClick = localState::goBack,
            )
        },
        content = {
            LevelsContent(
                summaryState = localState.levelState.value,
                todoViewModel = localState.switchState.value,
                onSwitchToLevel = localState::onSwitchToLevelClicked,
            )
        },
    )
    // The card appears only while planState is non-null, and its checked state mirrors
    // updatingState, which a click on the current level sets.
    if (content != null) {
        ClickableCard(
            data = content.updatingYourPlanContent,
            isChecked = localState.updatingState.value,
            onClick = localState::onUpdatingYourPlanFinished,
        )
    }
}

/**
 * Stacks the summary, a band whose height is scaled to the screen, and the level selector;
 * selector clicks go to onSwitchToLevel.
 */
@Composable
private fun LevelsContent(
    summaryState: SummaryState,
    todoViewModel: TodoViewModel,
    onSwitchToLevel: (SwitchLevelCta) -> Unit,
) {
    Column {
        DetailScreen(
            summaryState,
        )

        // Coloured band between the level details and the level selector.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32 * ScreenScale.heightScale())
                .background(LocalTypography.current.spacing.primary),
        )

        LevelSelectorScreen(
            todoViewModel = todoViewModel,
            onSwitchToLevelClicked = onSwitchToLevel,
        )
    }
}

@Composable
private fun ActionButton(
    onClick: () -> Unit,
) {
    // Tints the button with the same spacing.primary colour used for the band.
    ContainerStyle.Plain.Content(
        onClick = { onClick() },
        color = IconColor.TriColors.fromColor(
            color = LocalTypography.current.spacing.primary,
        ),
    )
}
