/*
 * Renders the scheduled-workouts routine screen: a titled section, a heading taken from the week's
 * running message, and a row that pairs a workout illustration with a main call-to-action button.
 * RoutineScreen wraps everything in a LockOverlay tinted with the palette's secondary background.
 * Content then flows down through RoutineCards, RoutineDetails and RoutineSummary. RoutineCards
 * holds the only state, an illustration state remembered per current workout, and passes its value
 * down. A click on the button calls onExplore with the main CTA's action, so the caller decides
 * what exploring a routine does.
 */
package app.routines.ui

import app.button.Button
import app.button.ButtonStyle
import chip.ChipSize
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import exakt.mobile.shared.domain.routines.RoutineId
import assessment.illustration.Illustration
import assessment.illustration.IllustrationState
import app.richtext.HtmlText
import ui.components.horizontalScale
import ui.components.verticalScale
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.galtetra.GalteTraContent
import app.galtetra.MobilityMainCta

@Composable
fun RoutineScreen(
    content: GalteTraContent.ScheduledWorkouts,
    onExplore: (RoutineId) -> Unit,
) {
    // The overlay gets a colored style and isLocked fixed to false on every call.
    LockOverlay(
        style = SelectorStyle.Colored(LocalPalette.current.background.secondary),
        isLocked = false,
    ) {
        RoutineCards(
            content = content,
            onExplore = onExplore,
        )
    }
}

@Composable
private fun RoutineCards(
    content: GalteTraContent.ScheduledWorkouts,
    onExplore: (RoutineId) -> Unit,
) {
    // The state is keyed on currentWorkout, so a later change to it replaces the illustration
    // while this stays in composition.
    val illustrationState = remember(content.weekProgress.currentWorkout) { mutableStateOf(IllustrationState(getWorkoutIllustration(content.weekProgress.currentWorkout))) }
    Column(modifier = Modifier.padding(16.dp)) {
        TitledSection(title = content.title, description = content.description)
        // Spacing is multiplied by verticalScale() or horizontalScale(), so gaps follow those
        // factors. At a factor of 1 this spacer is 20dp.
        Spacer(Modifier.height((verticalScale() * 20).dp))
        RoutineDetails(
            title = content.weekProgress.runningMessage,
            illustrationState = illustrationState.value,
            mainCta = content.mainCta,
            onExplore = onExplore,
        )
    }
}

@Composable
private fun RoutineDetails(
    title: String,
    illustrationState: IllustrationState,
    mainCta: MobilityMainCta,
    onExplore: (RoutineId) -> Unit,
) {
    // spacedBy puts the heading and the summary 12dp apart at a vertical scale of 1.
    Column(
        verticalArrangement = Arrangement.spacedBy((verticalScale() * 12).dp),
        modifier = Modifier,
    ) {
        val typo = LocalTypography.current
        HtmlText(
            text = title,
            style = typo.heading,
            color = LocalPalette.current.text.primary,
        )
        RoutineSummary(
            illustrationState = illustrationState,
            mainCta = mainCta,
            onExplore = onExplore
        )
    }
}

@Composable
private fun RoutineSummary(
    illustrationState: IllustrationState,
    mainCta: MobilityMainCta,
    onExplore: (RoutineId) -> Unit,
) {
    // Gaps are computed in dp outside the measure block and converted to whole pixels inside it.
    val horizontalGap = (horizontalScale() * 12).dp
    val verticalGap = (verticalScale() * 16).dp

    // Puts the button to the right of the illustration when both fit in one row, otherwise below it.
    Layout(
        modifier = Modifier,
        content = {
            Illustration(state = illustrationState)
            Button(
                text = mainCta.title,
                style = ButtonStyle.Enabled(onClick = {
                    onExplore(mainCta.action)
                }),
                size = ChipSize.Large,
            )
        },
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The indexes follow the order of emission in content: the illustration first, the button
        // second. Both were measured with the full incoming constraints, so either may take up to
        // maxWidth.
        val illustrationPlaceable = placeables[0]
        val buttonPlaceable = placeables[1]

        // toInt truncates, so a gap of 36.75px counts as 36px.
        val horizontalGapPx = horizontalGap.toPx().toInt()
        val verticalGapPx = verticalGap.toPx().toInt()

        // The illustration is always placed at the origin. Only the button's position depends on
        // the fit test below.
        val positions =
            mutableMapOf<Placeable, IntOffset>(
                illustrationPlaceable to
                        IntOffset(
                            0,
                            0,
                        ),
            )

        // The fit test counts the gap, but the button is then aligned to the right edge rather
        // than placed right after the gap. With maxWidth 1000, an illustration of 600, a gap of 36
        // and a button of 300, the sum is 936, which fits, and the button lands at x=700.
        if (illustrationPlaceable.width + horizontalGapPx + buttonPlaceable.width <= constraints.maxWidth) {
            positions[buttonPlaceable] =
                IntOffset(
                    x = constraints.maxWidth - buttonPlaceable.width,
                    y = 0,
                )
        } else {
            // In the stacked case the button starts at the left edge below the illustration. A
            // 300px illustration with a 48px gap puts it at y=348.
            positions[buttonPlaceable] = IntOffset(
                x = 0,
                y = illustrationPlaceable.height + verticalGapPx
            )
        }

        // The height ends at the lower of the illustration's and the button's bottom edges. In the stacked example, 348 plus a 56px
        // button gives 404.
        layout(
            width = constraints.maxWidth,
            height = maxOf(illustrationPlaceable.height, positions.getValue(buttonPlaceable).y + buttonPlaceable.height),
        ) {
            placeables.forEach { placeable ->
                val position = positions[placeable]
                // Both placeables have entries in positions, so the 0 fallback is reached only by
                // a child beyond the first two.
                placeable.place(position?.x ?: 0, position?.y ?: 0)
            }
        }
    }
}
