/*
 * Adapts a category callback into a no-argument click handler bound to one item.
 */
package app.injury

import kotlin.jvm.functions.Function0
import kotlin.Unit
import plans.InjuryCategory
import plans.InjuryItem

class ItemClickAction(
    val onClick: (InjuryCategory) -> Unit,
    val item: InjuryItem,
) : () -> Unit {
    /**
     * Passes the tapped item's own category, not the summary's.
     */
    override fun invoke() = onClick(item.category)
}
