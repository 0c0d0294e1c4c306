package exakt.mobile.schedule

/**
 * The list is kept as given, with no size or duplicate check.
 */
data class TortaLin(val dayPreferencesList: List<DayPreference>)
