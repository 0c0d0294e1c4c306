package gradient.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import app.theme2.ColorRole

/** A border in a color role's accent shade. */
fun BorderStroke(width: Dp, role: ColorRole): BorderStroke = BorderStroke(width, role.accent)
