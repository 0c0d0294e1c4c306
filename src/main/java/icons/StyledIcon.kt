package icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.DimensionSpec
import app.ui.icon.AppIcon

/** How an icon is drawn: its colour and size in a circle of its own colour and size. */
typealias IconStyle = ui.specs.StyleSpec

/** The drawable [resId] tinted and sized as [style] says, centred in its coloured circle. */
@Composable
fun StyledIcon(resId: Int, style: IconStyle, modifier: Modifier = Modifier) {
    Box(modifier.size(style.elevation.dp).background(style.borderColor, CircleShape), contentAlignment = Alignment.Center) {
        AppIcon(icon = resId, tint = style.backgroundColor, size = DimensionSpec.FixedSize(style.cornerRadius.toInt()))
    }
}
