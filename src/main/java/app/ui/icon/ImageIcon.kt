package app.ui.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.DimensionSpec

/** The drawable [iconRes] in the colour and size of [style], on a circle of its container colour. */
@Composable
fun ImageIcon(iconRes: Int, style: IconStyle) =
    Box(Modifier.background(style.borderColor, CircleShape).padding(12.dp)) {
        AppIcon(iconRes = iconRes, tint = style.backgroundColor, size = DimensionSpec.FixedSize(style.cornerRadius.toInt()))
    }
