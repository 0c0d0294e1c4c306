/*
 * Builds the matching-plans screen for a BodyPartInjurySummary: a header with the summary title,
 * one card per plan item, and a full-list button. A single visibility flag from
 * MatchingPlansScreenState drives every section. After first composition the screen triggers its
 * enter animation. Every way out goes through triggerExitAnimation with a follow-up action. The
 * close button uses CloseAction. Item and button taps send an InjuryCategory to one shared lambda,
 * which picks OnPlanClickAction for a Label category and NavigateBackAction for Default.
 */
package app.injury

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui3.ContainerStyle
import app.bottomsheet.Scaffold
import animation.AnimationSpecs
import ui.components.ScreenScale
import plans.InjuryCategory
import plans.InjuryItem
import kotlinx.coroutines.launch

@Composable
fun MatchingPlansScreenView(viewModel: BodyPartInjurySummary) {
    // This scope belongs to the composition, so the state object it is handed can launch
    // coroutines that are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()

    // Remembered without keys, so one state instance, and its visibility flag, survives
    // recompositions.
    val bridgeState = remember { MatchingPlansScreenState(scope) }

    // Each action first plays the exit animation, then runs its follow-up.
    val onBackRequested: (InjuryCategory) -> Unit = remember(bridgeState) {
        { category ->
            when (category) {
                is InjuryCategory.Label -> bridgeState.triggerExitAnimation(
                    onAnimationFinished = OnPlanClickAction(category),
                )
                // Default is matched as a value rather than with is, so it carries no data to pass
                // on.
                InjuryCategory.Default -> bridgeState.triggerExitAnimation(
                    onAnimationFinished = NavigateBackAction,
                )
            }
        }
    }

    Scaffold(
        true,
        topBar = {
            val onClose = remember(bridgeState) { ScreenStateAction(bridgeState) }
            ContainerStyle.Plain.Content(
                onClick = onClose,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .fillMaxSize(),
            ) {
                // Reading the delegated state here makes this content recompose whenever the enter
                // or exit animation flips visibility.
                val isVisible by bridgeState.isVisible
                val items = viewModel.summary.items

                HeaderRow(
                    visible = isVisible,
                    label = viewModel.summary.title,
                )

                Spacer(modifier = Modifier.height(40.dp))

                PlanList(
                    visible = isVisible,
                    onAction = onBackRequested,
                    list = items,
                )

                // The gap scales with screen height. For example, a heightScale of 1.0 gives
                // 34.dp, and 0.5 gives 17.dp.
                Spacer(
                    modifier = Modifier.height(
                        (ScreenScale.heightScale() * 34).dp,
                    ),
                )

                AnimatedSection(
                    visible = isVisible,
                    content = {
                        ActionButtonContent(onBackRequested, viewModel)
                    },
                )
            }
        },
    )

    // The key true never changes, so the enter animation starts only once, not on each
    // recomposition.
    LaunchedEffect(true) {
        bridgeState.triggerEnterAnimation()
    }
}

// Slides the content in from the given offset and back out to it.
@Composable
fun SlideAnimatedSection(
    visible: Boolean,
    offset: IntOffset,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = AnimationSpecs.slideInModifier(offset),
        exit = AnimationSpecs.slideOutModifier(offset),
        content = { content() },
    )
}

// Slides the content in from below and back out downwards.
@Composable
fun AnimatedSection(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // The same offset is used for enter and exit, so content leaves along the path it came in by.
    AnimatedVisibility(
        visible = visible,
        enter = AnimationSpecs.slideInModifier(IntOffset(0, 80)),
        exit = AnimationSpecs.slideOutModifier(IntOffset(0, 80)),
        content = { content() },
    )
}

@Composable
fun HeaderRow(visible: Boolean, label: String) {
    Column {
        // The title and subtitle use an x offset of -40, while the caption and label below use a y
        // offset of -40.
        SlideAnimatedSection(
            visible = visible,
            offset = IntOffset(-40, 0),
            content = MatchingPlansTextStyles.titleStyle,
        )
        Spacer(modifier = Modifier.height(20.dp))
        SlideAnimatedSection(
            visible = visible,
            offset = IntOffset(-40, 0),
            content = MatchingPlansTextStyles.subtitleStyle,
        )
        Spacer(modifier = Modifier.height(40.dp))
        SlideAnimatedSection(
            visible = visible,
            offset = IntOffset(0, -40),
            content = MatchingPlansTextStyles.captionStyle,
        )
        Spacer(modifier = Modifier.height(4.dp))
        SlideAnimatedSection(
            visible = visible,
            offset = IntOffset(0, -40),
            content = { Text(text = label) },
        )
    }
}

@Composable
fun PlanList(
    visible: Boolean,
    onAction: (InjuryCategory) -> Unit,
    list: List<InjuryItem>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each plan gets its own animated wrapper, but all share one flag, so they move together.
        // An empty list leaves the column empty.
        for (plan in list) {
            AnimatedSection(
                visible = visible,
                content = { ItemContent(plan, onAction) },
            )
        }
    }
}
