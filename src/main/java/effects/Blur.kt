package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** Blurs the content by the given radius in dp. */
fun Modifier.blurred(radius: Int): Modifier = blur(radius.dp)
