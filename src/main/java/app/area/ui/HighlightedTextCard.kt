/*
 * Draws a bordered card with a title and subtitle stacked in the top slot of a
 * ThreePaneArrangement and an icon in its display slot. Colours come from LocalTypography, text
 * styles from LocalPalette, and the whole layout is wrapped in LockOverlay with a transparent
 * background.
 */
package app.area.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.ui.layout2.ThreePaneArrangement
import app.ui2.styledSurface
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import ui.components.ScreenScale

@Composable
fun HighlightedText(
    modifier: Modifier,
    title: String,
    subtitle: String,
    iconRes: Int
) {
    val styles = LocalTypography.current

    // The Colored style has a transparent fill, so only the border taken from styles.backgrounds.a
    // marks the card's edge.
    LockOverlay(
        modifier = modifier,
        style = SelectorStyle.Colored(
            backgroundColor = Color.Transparent,
            borderColor = styles.backgrounds.a,
        ),
        content = {
            ThreePaneArrangement(
                top = {
                    Column {
                        // With maxLines set to 1 and Ellipsis overflow, a long title is cut with
                        // an ellipsis instead of wrapping, which keeps the card's height fixed.
                        Text(
                            text = title,
                            color = styles.opacities.a,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalPalette.current.text1Bold
                        )

                        // The gap grows with the screen: heightScale() is multiplied by 2 dp, so a
                        // scale of 1.5 gives 3.dp.
                        Spacer(Modifier.height((ScreenScale.heightScale() * 2).dp))

                        Text(
                            text = subtitle,
                            color = styles.opacities.b,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalPalette.current.text3
                        )
                    }
                },
                display = {
                    styledSurface(
                        iconRes = iconRes,
                        color = styles.radii.c,
                        dimensions = DimensionSpec.FixedSize(20)
                    )
                }
            )
        }
    )
}
