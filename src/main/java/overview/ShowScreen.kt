package overview

import androidx.compose.runtime.Composable

/** The plan tab of a prevention plan, as home shows it. */
@Composable
fun showScreen(state: OverviewStore) = OverviewScreen(state)
