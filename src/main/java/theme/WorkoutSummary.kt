package theme

import androidx.compose.runtime.Composable
import app.theme2.AppTheme

/** The theme of the workout summary: the app's theme. */
@Composable
fun WorkoutSummary(content: @Composable () -> Unit) = AppTheme(content)
