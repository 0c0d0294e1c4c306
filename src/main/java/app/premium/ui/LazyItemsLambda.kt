/*
 * Item content for a lazy list: each invoke renders MyWeekDayEntry for entries[index], so every
 * index must stay below entries.size.
 */
package app.premium.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.myweek.DayEntry
import app.myweek.MyWeekPage

/**
 * Item content that shows the entry at the given index of [entries].
 */
class LazyItemsLambda(
    val entries: List<DayEntry>,
    val state: MyWeekPage,
    val onExpand: () -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The second argument is the page's weekNumber, not index, and the flags are always the
        // constant 0b1000, whatever changed holds.
        app.premium.ui.MyWeekDayEntry(
            entries[index],
            state.weekNumber,
            onExpand,
            composer,
            0b1000
        )
    }
}
