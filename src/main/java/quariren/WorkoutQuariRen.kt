/*
 * Renders a workout summary for an ErrorState as a padded column: a title, a workout-type label
 * with icon, assessment pairs, a tip tile, an HTML explanation and the weekly-progress content.
 * WorkoutWithNoLevelsSummaryView takes every row from state.summary. It wraps each row in an
 * animatedModifier bound to the state's animator, which it starts once. WorkoutTypeLabel and
 * ExplanationCard build the label and explanation rows it composes.
 */
package quariren

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animator.animatedModifier
import exakt.mobile.shared.domain.activities.WorkoutType
import headings.ListSection
import app.ui.icon.AppIcon
import icons.IconStyle
import workouts.workoutTypeIcon
import app.area.ui.ContentContainer
import app.richtext.HtmlText
import scaffold.TextPairScaffold
import app.infocard.InfoPairs
import app.infocard.tile
import mb.ErrorState
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import kotlin.NoWhenBranchMatchedException

@Composable
fun ExplanationCard(
    modifier: Modifier,
    explanation: String,
) {
    HtmlText(
        modifier,
        explanation,
        style = LocalPalette.current.text2,
        color = LocalTypography.current.opacities.secondary
    )
}

@Composable
fun WorkoutTypeLabel(
    modifier: Modifier, workoutType: WorkoutType
) {
    // The icon slot shows the workoutTypeIcon at size 20 with the typography's icon colours; the
    // text slot picks its label from the enum ordinal, and the padding is set to zero.
    TextPairScaffold(
        modifier,
        icon = {
            AppIcon(
                icon = workoutTypeIcon(workoutType),
                style = IconStyle.of(
                    LocalTypography.current.iconColors.background,
                    LocalTypography.current.iconColors.tint,
                    20,
                    0f,
                ),
            )
        },
        text = {
            // Label per workout type, in declaration order of the enum
            val label = when (workoutType.ordinal) {
                // Only ordinals 0, 1 and 2 map to a label; any other WorkoutType constant reaches
                // the else branch and throws NoWhenBranchMatchedException during composition.
                0 -> strings().workoutSummary.wbLabel
                1 -> strings().workoutSummary.gdLabel
                2 -> strings().workoutSummary.tbLabel
                else -> throw NoWhenBranchMatchedException()
            }

            HtmlText(
                text = label,
                style = LocalPalette.current.text1,
                color = LocalTypography.current.opacities.primary,
            )
        },
        contentPadding = PaddingValues(0.dp),
    )
}

@Composable
fun WorkoutWithNoLevelsSummaryView(state: ErrorState) {
    val animator = state.animator
    // Because the key is a constant, play() starts once when this view enters composition and
    // recompositions do not restart it.
    LaunchedEffect(true) {animator.play()}
    Column(
        Modifier.padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.spacedBy(40.dp),
    ) {
        // Inside with(state.summary), names such as title, workoutType and tip resolve against the
        // summary; every row gets its own animatedModifier from the same animator.
        with(state.summary) {
            ListSection.Standard.Content(animatedModifier(Modifier, animator, null), title)
            WorkoutTypeLabel(animatedModifier(Modifier, animator, null), workoutType)
            InfoPairs(animatedModifier(Modifier, animator, null), assessmentSummary)
            tile(animatedModifier(Modifier, animator, null), tip)
            ExplanationCard(animatedModifier(Modifier, animator, null), noLevelsExplanation)
            ContentContainer(animatedModifier(Modifier, animator, null), weeklyProgressContent)
        }
    }
}
