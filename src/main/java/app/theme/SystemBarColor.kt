package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.theme.setSystemBarColors

/** Colours the status and navigation bars, with dark or light icons. */
@Composable
fun SystemBarColor(color: Color = Color.Transparent, darkIcons: Boolean) = setSystemBarColors(color, darkIcons)
