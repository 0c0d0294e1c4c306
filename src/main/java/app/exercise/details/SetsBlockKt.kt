/*
 * Renders an exercise's sets section. SetsBlockContent draws a summary row, and when rest
 * information is present it adds a note card below the row. The summary row splits its width
 * between two highlighted texts. The left one always shows the repetitions item, and the right one
 * shows either the sets item or the hold item, depending on the ExerciseDisplayItem case. The note
 * card shows the rest message with its highlighted parts.
 */
package app.exercise.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.area.ui.HighlightedText
import app.ui.card.ContentCard
import app.ui.card.cardElevation
import app.ui.compose2.highlightString as TipsTextHighlight
import app.ui.layout2.heightScale
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import exercise.display.ExerciseDisplayItem
import exercise.display.ExerciseRestInfo

@Composable
fun SetsSummaryRow(exerciseSetsBlockContent: ExerciseDisplayItem) {
    // Both HighlightedText children take weight 1f, so they share the row width equally after the
    // 12.dp spacer is taken out.
    Row(modifier = Modifier.fillMaxWidth()) {
        HighlightedText(
            icon = R.drawable.ic_inner_icpm_round,
            modifier = Modifier.weight(1f),
            text = exerciseSetsBlockContent.repetitionsItem.title,
            subtitle = exerciseSetsBlockContent.repetitionsItem.subtitle
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Destructures a Triple of title, subtitle and icon. Repetitions gives setsItem with
        // ic_settings, and Hold gives holdItem with ic_show.
        val (title, subtitle, icon) = when (exerciseSetsBlockContent) {
            is ExerciseDisplayItem.Repetitions -> Triple(
                first = exerciseSetsBlockContent.setsItem.title,
                second = exerciseSetsBlockContent.setsItem.subtitle,
                third = R.drawable.ic_settings
            )

            is ExerciseDisplayItem.Hold -> Triple(
                first = exerciseSetsBlockContent.holdItem.title,
                second = exerciseSetsBlockContent.holdItem.subtitle,
                third = R.drawable.ic_show
            )
        }

        HighlightedText(
            icon = icon, modifier = Modifier.weight(1f), text = title, subtitle = subtitle
        )
    }
}

@Composable
fun SetsBlockContent(exerciseSetsBlockContent: ExerciseDisplayItem) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SetsSummaryRow(exerciseSetsBlockContent)
        // The run block executes only when restInfo is non-null, with this bound to the
        // ExerciseRestInfo. A null value leaves just the summary row, with no trailing spacer.
        exerciseSetsBlockContent.restInfo?.run {
            Spacer(modifier = Modifier.height(heightScale() * 24))
            SetsNoteContent(this)
        }
    }
}

@Composable
fun SetsNoteContent(restInfo: ExerciseRestInfo) {
    // The card is flat, with all elevation values set to zero, and its header is empty.
    ContentCard(
        header = {},
        content = {
            val textStyles = LocalTypography.current
            // Message with its highlighted parts drawn in the primary text color
            val text = TipsTextHighlight(restInfo.message, restInfo.highlights, textStyles.opacities.primary)
            Text(
                text = text,
                color = LocalTypography.current.opacities.primary,
                style = LocalPalette.current.text2Bold
            )
        },
        elevation = cardElevation(0.dp, 0.dp, 0.dp, 0.dp)
    )
}
