/*
 * Shows a TorreRaContent from the view model and slides its title, body and buttons in and out
 * together, because every AnimatedVisibility reads the same screenState.isVisible. A button tap
 * goes to actionHandler. The handler lets only the first tap through and gives handleActionClick
 * an onAnimationFinished callback chosen by the action type. When the screen enters composition,
 * the LaunchedEffect clears that gate and calls startEnterAnimation.
 */
package app.onboarding.torreRa

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicBoolean
import torrera.TorreRaAction
import torrera.TorreRaContent
import app.bottomsheet.Scaffold as ScreenScaffold
import ui.theme.SetStatusBarColor

@Composable
fun TorreRaScreenView(
    viewModel: TorreRaViewModel
) {
    // While this is null the scaffold content draws nothing, but the LaunchedEffect below still
    // runs.
    val stateValue = viewModel.uiState.value

    val coroutineScope = rememberCoroutineScope()
    // It is remembered without keys, so the same TorreRaScreenState and its coroutine scope last
    // as long as this composable stays in composition.
    val screenState = remember { TorreRaScreenState(coroutineScope) }
    // Set by the first action tap so only one exit runs until the screen enters again.
    val exitStarted = remember(screenState) { AtomicBoolean(false) }
    val actionHandler = remember(screenState) {
        { action: TorreRaAction ->
            if (!exitStarted.getAndSet(true)) when (action) {
                is TorreRaAction.NavigateToPreventionPlan -> {
                    screenState.handleActionClick(
                        onAnimationFinished = SendInjuryEventAction(action)
                    )
                }

                TorreRaAction.DismissAction -> {
                    screenState.handleActionClick(
                        onAnimationFinished = DismissInjuryAction
                    )
                }
            }
        }
    }

    SetStatusBarColor(shouldDarkenIcons = true)

    ScreenScaffold(
        scrollable = false,
        topBar = {},
        content = {
            stateValue?.let {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 28.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center
                ) {
                    ScreenContent(
                        content = it,
                        visible = screenState.isVisible.value
                    )
                    AnimatedSectionLambda(
                        content = it,
                        visible = screenState.isVisible.value,
                        onAction = actionHandler
                    )
                }
            }
        }
    )

    // The constant key makes this run once each time the composable enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) {
        exitStarted.set(false)
        screenState.startEnterAnimation()
    }
}

@Composable
private fun AnimatedSectionLambda(
    content: TorreRaContent,
    visible: Boolean,
    onAction: (TorreRaAction) -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(tween(100), initialOffsetY = { fullHeight -> 100 }),
        exit = slideOutVertically(tween(100), targetOffsetY = { fullHeight -> 100 })
    ) {
        ButtonsVisibilityContent(
            stateValue = content,
            onAction = onAction
        )
    }
}

@Composable
private fun ScreenContent(
    content: TorreRaContent,
    visible: Boolean
) {
    // The 40 dp bottom padding separates the text from the buttons that AnimatedSectionLambda
    // draws below it.
    Column(
        modifier = Modifier.padding(bottom = 40.dp)
    ) {

        // On exit the title moves only 20 px down, much less than the 100 px it travels on entry.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 100),
                initialOffsetY = { fullHeight -> -100 } // Start from 100px above the top
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 100),
                targetOffsetY = { fullHeight -> 20 }
            )
        ) {
            TitleTextContent(stateValue = content)
        }
        // Text
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = 100),
                initialOffsetX = { fullWidth -> -60 }
            ),
            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 100),
                targetOffsetY = { fullHeight -> 60 }
            )
        ) {
            // The body enters from 60 px to the left but leaves 60 px downward, so its enter and
            // exit move along different axes.
            BodyTextContent(
                stateValue = content,
            )
        }
    }
}
