package exakt.mobile.schedule

/**
 * The list is kept as given, with no size or duplicate check.
 */
data class TortaLin(val dayPreferencesList: List<DayPreference>)

/** The weekly time preferences; the same thing as [TortaLin]. */
typealias TortaLin2 = TortaLin
