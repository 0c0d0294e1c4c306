/*
 * Captures a day entry, an index, a click handler and flags, and on each invoke renders
 * MyWeekDayEntry with them.
 */
package app.premium.ui

import androidx.compose.runtime.Composer
import app.myweek.DayEntry
import util.ComposeFlags

/**
 * Re-invokes [MyWeekDayEntry] with the captured arguments when its scope recomposes.
 */
class ItemContentLambda(
    val day: DayEntry,
    val entryIndex: Int,
    val onClick: () -> Unit,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is forced on before ComposeFlags.updateChangedFlags, and the invoke's own
        // changed value is not used.
        val modifiedFlags = flags or 0b1
        app.premium.ui.MyWeekDayEntry(
            day,
            entryIndex,
            onClick,
            composer,
            ComposeFlags.updateChangedFlags(modifiedFlags)
        )
    }
}
