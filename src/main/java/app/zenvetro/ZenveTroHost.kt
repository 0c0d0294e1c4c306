package app.zenvetro

import androidx.compose.runtime.Composable
import app.running.ProgramItem
import app.running.SessionAction

/**
 * Passes the state and event callback to ZenveTroScreen unchanged.
 */
@Composable
fun ZenveTroHost(
  state: ProgramItem,
  onEvent: (SessionAction) -> Unit
) {
  ZenveTroScreen(state, onEvent)
}
