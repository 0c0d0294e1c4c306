package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.DimensionSpec

/** The app's icon surface as the level header calls it: a drawable with its tint and size. */
@Composable
fun styledSurface(icon: Int, tint: Color, size: DimensionSpec) =
    app.ui2.styledSurface(styleIndex = icon, color = tint, size = size)
