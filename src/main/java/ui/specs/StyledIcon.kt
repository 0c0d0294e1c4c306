package ui.specs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A drawable on a round badge, as the reading rows and status badges draw it: the badge in the
 * spec's background colour, as large as its elevation or its corner radius whichever is larger,
 * and the icon tinted in the spec's border colour at the corner radius size.
 */
@Composable
fun styledSurface(icon: Int, styleSpec: StyleSpec, contentDescription: String? = null, modifier: Modifier = Modifier) {
    Surface(modifier.size(maxOf(styleSpec.elevation, styleSpec.cornerRadius).dp), CircleShape, styleSpec.backgroundColor) {
        Box(contentAlignment = Alignment.Center) {
            Icon(painterResource(icon), contentDescription, Modifier.size(styleSpec.cornerRadius.dp), styleSpec.borderColor)
        }
    }
}
