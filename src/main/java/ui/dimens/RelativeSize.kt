package ui.dimens

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.heightScale

/** A height of [size] dp scaled with the screen height. */
@Composable
fun Modifier.applyRelativeSize(size: Float): Modifier = height((size * heightScale()).dp)
