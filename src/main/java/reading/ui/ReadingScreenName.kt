package reading.ui

import androidx.compose.runtime.Composable

/** The tips and advice block, as the plan tab calls it. */
@Composable
fun ReadingScreen(state: ReadingScreenState) = ReadingScreenForState(state)
