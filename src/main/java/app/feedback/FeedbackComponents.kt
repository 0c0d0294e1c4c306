/*
 * Renders a feedback summary in Compose: TitledFeedback stacks a heading over FeedbackContent,
 * which places two equal-width LabeledValue cells side by side, one for pain and one for
 * difficulty. Each cell's icon value and StyleSpec are chosen from the reported answer, mostly
 * through the three color helpers at the bottom. Text styles and colors are read from LocalPalette
 * and LocalTypography in the current composition, and vertical gaps are scaled by
 * ScreenScale.heightScale().
 */
package app.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.sellebex.summary.SelleBexSummaryFeedback
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale
import ui.specs.showSpecCard as SpecCard
import ui.specs.StyleSpec

object FeedbackComponents {

    /**
     * Draws the heading as HTML-capable text, taking the style from LocalPalette's h0 and the
     * color from LocalTypography's neutral shade600.
     */
    @JvmStatic
    @Composable
    fun Title(title: String) {
        val typography = LocalPalette.current
        val theme = LocalTypography.current
        HtmlText(
            text = title,
            style = typography.h0,
            color = theme.neutral.shade600
        )
    }

    /**
     * Stacks a spec card (icon value plus style) over a title and a description, with a 12-unit
     * gap after the card and a 4-unit gap between the two texts; the caller's modifier sizes the
     * whole column.
     */
    @JvmStatic
    @Composable
    fun LabeledValue(
        modifier: Modifier,
        title: String,
        description: String,
        iconRes: Int,
        style: StyleSpec
    ) {
        Column(modifier) {
            SpecCard(iconRes = iconRes, style = style)
            // Gaps scale with the screen: if heightScale() returned 1.5, this spacer would be 1.5
            // × 12 = 18 dp tall.
            Spacer(Modifier.height((ScreenScale.heightScale() * 12).dp))
            HtmlText(
                text = title,
                style = LocalPalette.current.subtitle,
                color = LocalTypography.current.text.shade400
            )
            Spacer(Modifier.height((ScreenScale.heightScale() * 4).dp))
            HtmlText(
                text = description,
                style = LocalPalette.current.body,
                color = LocalTypography.current.text.secondary
            )
        }
    }

    /**
     * Builds one row from the two parts of the feedback; each part supplies its own title and
     * description, and only the icon and style are derived here.
     */
    @JvmStatic
    @Composable
    fun FeedbackContent(feedback: SelleBexSummaryFeedback) {
        Row(Modifier.fillMaxWidth()) {
            val pain = feedback.pain
            // weight(1f, true) gives both cells equal shares of the row and fills them, so on a
            // 360 dp wide row each cell is 180 dp.
            LabeledValue(
                modifier = Modifier.weight(1f, true),
                title = pain.title,
                description = pain.description,
                iconRes = when (pain.wasPainful) {
                    // wasPainful has three states, and the icon and style branches below must stay
                    // in step: true pairs with primaryColors, false with errorColors, and null (no
                    // answer) with accentColors.
                    true -> 2131165455
                    false -> 2131165492
                    null -> 2131165495
                },
                style = when (pain.wasPainful) {
                    true -> primaryColors()
                    false -> errorColors()
                    null -> accentColors()
                }
            )

            val difficulty = feedback.difficulty
            // No answer-specific difficulty icons ship with the app: every answer shows the fallback.
            val iconRes = 2131165495
            // Difficulty levels share a style in pairs, by ordinal.
            val style = when (difficulty.reportedDifficulty?.ordinal) {
                // The style depends only on the ordinal, so reordering the difficulty constants
                // changes which colors each level gets; a missing answer falls back to the accent
                // style.
                null -> accentColors()
                0, 1 -> errorColors()
                2, 3 -> {
                    val theme = LocalTypography.current
                    StyleSpec.create(
                        theme.brand.shade100,
                        theme.brand.shade400,
                        20,
                        0f
                    )
                }
                // An ordinal above 5 reaches the else branch and throws during composition, so a
                // seventh difficulty constant needs its own branch here.
                4, 5 -> primaryColors()
                else -> throw NoWhenBranchMatchedException()
            }

            LabeledValue(
                modifier = Modifier.weight(1f, true),
                title = difficulty.title,
                description = difficulty.description,
                iconRes = iconRes,
                style = style
            )
        }
    }

    /**
     * Puts the heading above the feedback row with a 40-unit scaled gap on each side of the row,
     * so the same space follows the row before the next item.
     */
    @JvmStatic
    @Composable
    fun TitledFeedback(title: String, feedback: SelleBexSummaryFeedback) {
        Column(Modifier.fillMaxWidth()) {
            Title(title)
            Spacer(Modifier.height((ScreenScale.heightScale() * 40).dp))
            FeedbackContent(feedback)
            Spacer(Modifier.height((ScreenScale.heightScale() * 40).dp))
        }
    }

    /**
     * The three helpers read LocalTypography and differ only in their two colors; all of them pass
     * the same 20 and 0f to StyleSpec.create.
     */
    @JvmStatic
    @Composable
    fun primaryColors(): StyleSpec {
        val theme = LocalTypography.current
        return StyleSpec.create(theme.neutral.shade200, theme.negative.shade200, 20, 0f)
    }

    @JvmStatic
    @Composable
    fun errorColors(): StyleSpec {
        val theme = LocalTypography.current
        return StyleSpec.create(theme.brand.shade500, theme.brand.shade200, 20, 0f)
    }

    @JvmStatic
    @Composable
    fun accentColors(): StyleSpec {
        val theme = LocalTypography.current
        return StyleSpec.create(theme.neutral.shade500, theme.neutral.shade300, 20, 0f)
    }
}
