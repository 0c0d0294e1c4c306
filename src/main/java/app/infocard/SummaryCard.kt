/*
 * Renders an assessment summary as two answers shown side by side. InfoPairs splits a row into two
 * equal-weight boxes, one for the technique answer and one for the effort answer. It passes each
 * answer's icon, title and subtitle to LabeledValues, which stacks them vertically. Each icon is
 * the unselected variant of a pair looked up from the reported answer. Technique answers use
 * toOtherIconPair and effort answers use toIconPair, so the two lookups are not interchangeable.
 */
package app.infocard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import illustration.toIconPair
import illustration.toOtherIconPair
import app.richtext.HtmlText
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui2.styledSurface
import app.workoutsummary.AssessmentSummary
import f0.U_2
import ui.components.widthScale

/**
 * Shows the technique answer and the effort answer of [content] side by side,
 * each in an equally weighted column.
 */
@Composable
fun InfoPairs(modifier: Modifier = Modifier, content: AssessmentSummary) {
    // The gap grows with widthScale(): at a scale of 1.5 the columns sit 18 dp apart instead of
    // 12.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy((widthScale() * 12).dp),
    ) {
        // Equal weights give each box half of the width left after the gap, however long either
        // text is.
        Box(Modifier.weight(1f)) {
            val techniqueAnswer = content.techniqueAnswer
            LabeledValues(
                toOtherIconPair(techniqueAnswer.reportedAnswer).unselected,
                techniqueAnswer.title,
                techniqueAnswer.subtitle,
            )
        }
        Box(Modifier.weight(1f)) {
            val effortAnswer = content.effortAnswer
            LabeledValues(
                toIconPair(effortAnswer.reportedAnswer).unselected,
                effortAnswer.title,
                effortAnswer.subtitle,
            )
        }
    }
}

/**
 * One labeled value: an icon stacked above the [title] (headline) and
 * [subtitle] (caption) text.
 */
@Composable
fun LabeledValues(iconRes: Int, title: String, subtitle: String) {
    Column {
        styledSurface(iconRes = iconRes, tint = U_2.h, size = DimensionSpec.FixedSize(36))
        Spacer(Modifier.height(12.dp))
        HtmlText(
            text = title,
            style = LocalTypography.current.headline,
            color = LocalPalette.current.text.primary,
        )
        Spacer(Modifier.height(4.dp))
        HtmlText(
            text = subtitle,
            style = LocalTypography.current.caption,
            color = LocalPalette.current.text.secondary,
        )
    }
}
