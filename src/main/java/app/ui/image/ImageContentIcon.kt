package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A drawable resource as a tinted icon, as [DrawableIcon] draws it. */
@Composable
fun ImageContent(modifier: Modifier = Modifier, resId: Int, tint: Color) =
    DrawableIcon(resId, null, tint, modifier)
