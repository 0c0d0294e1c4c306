/*
 * Renders the change-plan screen host inside AppTheme.
 */
package app.changeplan

import androidx.compose.runtime.Composable
import app.theme2.AppTheme

@Composable
fun ChangePlanRouteContent() {
    AppTheme(ChangePlanDestinations.screenComposable)
}
