/*
 * Wraps a plan-details state and its click handler in a function object that, when invoked,
 * renders ContentScreens.ScaffoldContent with both.
 */
package app.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.planDetails.OnClickAction
import app.planDetails.PlanDetailsContent

private class ScreenActionLambda(
    private val state: PlanDetailsContent,
    private val onAction: (OnClickAction) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        ContentScreens.ScaffoldContent(
            state,
            onAction,
        )
    }
}
