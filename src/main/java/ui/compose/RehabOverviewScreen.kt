package ui.compose

import androidx.compose.runtime.Composable
import app.ui.compose.CallbackHolder

/** The plan tab of an injury plan, as the home screen shows it. */
@Composable
fun RehabOverviewScreen(state: CallbackHolder) = app.ui.compose.RehabOverviewScreen(state)
