/*
 * Wraps PlanHeader for the given plan content in a composable lambda.
 */
package app.screens2

import androidx.compose.runtime.Composable
import app.planDetails.PlanDetailsContent

internal fun planDetailsHeaderContent(content: PlanDetailsContent): @Composable () -> Unit = {
    PlanHeader(content)
}
