package ui.specs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.N2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.DimensionSpec
import app.ui2.styledSurface
import H.g_2

/**
 * Elevation and borderColor go to the outer wrapper; backgroundColor and cornerRadius go to the
 * inner surface.
 */
@Composable
fun showSpecCard(
    modifier: Modifier = Modifier,
    index: Int,
    specs: StyleSpec,
    text: String? = null,
) {
    N2_2.a(
        w0_2.i(modifier, specs.elevation),
        g_2.a,
        specs.borderColor,
    ) {
        Box(contentAlignment = Alignment.e) {
            styledSurface(
                largeImageRes = index,
                backgroundColor = specs.backgroundColor,
                dimensions = DimensionSpec.FixedSize(
                    specs.cornerRadius
                ),
                text = text,
            )
        }
    }
}
