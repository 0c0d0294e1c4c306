package app.draroto

import androidx.compose.runtime.Composable

/** The strength levels block, as the plan tab calls it. */
@Composable
fun SelleTroUi(state: SelleTroState) = StrengthScreen(state)
