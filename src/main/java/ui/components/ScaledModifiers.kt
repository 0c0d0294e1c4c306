package ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Sizes as the screens give them: plain numbers of dp, most of them already multiplied by the
 * ScreenScale factors.
 */

fun Modifier.padding(horizontal: Float): Modifier = padding(horizontal = horizontal.dp)

fun Modifier.padding(bottom: Float, top: Float = 0f): Modifier = padding(bottom = bottom.dp, top = top.dp)

fun Modifier.height(height: Float): Modifier = height(height.dp)
