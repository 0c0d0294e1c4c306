package app.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.DimensionSpec
import app.ui2.styledSurface

/**
 * A drawable resource shown as an icon, tinted (Unspecified keeps the drawable's own colors) and
 * sized by the spec. Screens pass the resource as iconRes or icon.
 */
@Composable
fun AppIcon(
    modifier: Modifier = Modifier,
    iconRes: Int = 0,
    icon: Int = iconRes,
    tint: Color = Color.Unspecified,
    size: DimensionSpec = DimensionSpec.FixedSize(24),
    contentDescription: String? = null,
) = styledSurface(modifier, icon, tint, size, contentDescription)
