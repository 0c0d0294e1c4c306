package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.icon.AppIcon

/** A drawable resource as a tinted icon: [AppIcon] under the name the settings screen uses. */
@Composable
fun DrawableIcon(iconRes: Int, contentDescription: String? = null, tint: Color = Color.Unspecified, modifier: Modifier = Modifier) =
    AppIcon(modifier = modifier, iconRes = iconRes, tint = tint, contentDescription = contentDescription)
