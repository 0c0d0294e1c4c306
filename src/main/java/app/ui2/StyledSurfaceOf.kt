package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** An icon tinted [tint], as the mobility cards call it. */
@Composable
fun StyledSurface(modifier: Modifier, icon: Int, tint: Color) = styledSurface(modifier = modifier, icon = icon, tint = tint)
