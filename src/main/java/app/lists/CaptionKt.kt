package app.lists

import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import f0.C0_2
import Nh.y_2
import P0.a_2
import u0.l0_2
import ui.layout2.E_2
import ui.layout2.X_2

@Composable
fun CaptionLayout(text: String) {
    // toInt drops any fraction, so the gap is whole pixels.
    val gapInPixels = l0_2.e_4.current.z0(12f).toInt()
    Layout(
        content = {
            CaptionSpacer()
            CaptionText(text)
        },
        measurePolicy = remember(gapInPixels) {
            // Keyed on the gap, so the policy is rebuilt only when it changes.
            E_2 { measurables, constraints ->
                require(measurables.size == 2)

                // The text is handled first because its height sets the bar's minimum height.
                val label: X_2 = measurables[1].K(constraints)
                val height = label.i
                // The bar is at least as tall as the text next to it.
                val spacer: X_2 = measurables[0].K(a_2.a(constraints, minHeight = height))

                h1(a_2.h(constraints), height, y_2.e) {
                    X_2.a_2.g(this, spacer, 0, 0)
                    // The bar sits at x 0; the text starts gapInPixels to its right.
                    X_2.a_2.g(this, label, gapInPixels, 0)
                }
            }
        },
    )
}

@Composable
fun CaptionSpacer() {
    h_2.a(i_2.b(w0_2.m(Modifier, 3f), LocalTypography.current.shapes.a, C0_2.a))
}

@Composable
fun CaptionText(text: String) = HtmlText(
    text = text,
    style = LocalPalette.current.text2,
    color = LocalTypography.current.opacities.a,
)
