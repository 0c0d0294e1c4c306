package ui.theme

import androidx.compose.runtime.Composable

/** The system bars' icons, dark over light content or light over dark. */
@Composable
fun SetSystemBarColors(darkIcons: Boolean) = SetStatusBarColor(darkIcons = darkIcons)
