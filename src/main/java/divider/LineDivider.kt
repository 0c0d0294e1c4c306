package divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A thin full-width line in [color]. */
@Composable
fun LineDivider(color: Color, modifier: Modifier = Modifier) = HorizontalDivider(modifier, 1.dp, color)
