package timer.ui

import localization.LocalizedStringsProvider as Strings

/**
 * The UI state for the progress label
 */
class ProgressState(current: Int, total: Int) {
    /**
     * current is kept so the label can highlight it. The placeholders are filled, e.g. 2 and 5.
     */
    val current = current
    val progressText = Strings.format(
        Strings.get().timer.repOf,
        mapOf("<actual>" to current.toString(), "<total>" to total.toString())
    )
}
