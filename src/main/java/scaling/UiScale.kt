package scaling

import androidx.compose.runtime.Composable
import ui.components.heightScale

// The screen scale of ui.components under the names the schedule preferences call it by.

@Composable
fun uiScale(): Float = heightScale()

@Composable
fun scaleFactor(): Float = heightScale()
