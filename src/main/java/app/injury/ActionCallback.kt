/*
 * Adapts a category callback into a no-argument click handler bound to one summary.
 */
package app.injury

import kotlin.jvm.functions.Function0
import kotlin.Unit
import plans.InjuryCategory

class ActionCallback(
    val onBackRequested: (InjuryCategory) -> Unit,
    val viewModel: BodyPartInjurySummary,
) : () -> Unit {
    /**
     * The category is read from viewModel.summary at click time, not when the callback is built.
     */
    override fun invoke() = onBackRequested(viewModel.summary.category)
}
