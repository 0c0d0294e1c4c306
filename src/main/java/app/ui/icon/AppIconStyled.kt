package app.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.specs.StyleSpec
import ui.specs.styledSurface

/** An icon on its round badge, coloured and sized by [style]: see [styledSurface]. */
@Composable
fun AppIcon(style: StyleSpec, iconRes: Int = 0, icon: Int = iconRes, modifier: Modifier = Modifier) =
    styledSurface(icon = icon, styleSpec = style, modifier = modifier)
