package licenses

import androidx.compose.runtime.Composable

/**
 * Public composable entry point that draws the licenses screen through LicensesComposables.
 */
@Composable
fun LicensesScreen() = LicensesComposables.render()
