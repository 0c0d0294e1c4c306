package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/** A container that lays its pages side by side shows only what lies inside its own bounds. */
fun Modifier.container(): Modifier = clipToBounds()
