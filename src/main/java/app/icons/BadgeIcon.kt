package app.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A badge's look: its [background], its icon's [tint] and [size] in dp, and its [padding] around it. */
class BadgeIconStyle(val background: Color, val tint: Color, val size: Int, val padding: Float) {
    companion object {
        fun of(background: Color, tint: Color, size: Int, padding: Float) = BadgeIconStyle(background, tint, size, padding)
    }
}

/** The drawable [icon] in a round badge of [style]. */
@Composable
fun BadgeIcon(icon: Int, style: BadgeIconStyle) {
    Box(Modifier.size((style.size + 2 * style.padding).dp).background(style.background, CircleShape), contentAlignment = Alignment.Center) {
        Icon(painterResource(icon), null, Modifier.size(style.size.dp), tint = style.tint)
    }
}
