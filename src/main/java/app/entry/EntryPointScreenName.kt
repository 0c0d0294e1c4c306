package app.entry

import androidx.compose.runtime.Composable

/** The plan info block, as the plan tab calls it. */
@Composable
fun EntryPointScreen(state: EntryPointState) = EntryPoint(state)
