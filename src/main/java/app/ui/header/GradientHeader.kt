/*
 * Draws a screen header: a full-width box clipped to 16dp rounded corners, filled by a
 * top-to-bottom gradient and padded 24dp, with an illustration stacked above a title.
 */
package app.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.DimensionSpec
import app.theme2.LocalPalette
import app.ui2.styledSurface

/** A screen's header: its illustration [imageRes] and [title] on a vertical [gradient]. */
@Composable
fun GradientHeader(gradient: List<Color>, title: String, imageRes: Int) = Box(
    Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Brush.verticalGradient(gradient)).padding(24.dp)
) {
    Column {
        // The image resource id is passed as styledSurface's styleIndex argument, with a fixed
        // size spec of 80.
        styledSurface(styleIndex = imageRes, size = DimensionSpec.FixedSize(80))
        // The title is always white whatever the theme, so the gradient colours must stay dark
        // enough for it to be read.
        HtmlText(text = title, style = LocalPalette.current.h1, color = Color.White)
    }
}
