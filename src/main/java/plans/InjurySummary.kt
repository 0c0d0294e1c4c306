package plans

/**
 * The matching-plans content for one body part: its name, its injury plans, and where the
 * full-list button leads.
 */
data class InjurySummary(val title: String, val items: List<InjuryItem>, val category: InjuryCategory)

/** One injury plan of the list; choosing it opens [category]. */
data class InjuryItem(val title: String, val imageUrl: String, val category: InjuryCategory)

/** Where a choice leads: one plan's details ([Label]), or the full plan list ([Default]). */
sealed class InjuryCategory {
    data class Label(val planId: String) : InjuryCategory()
    data object Default : InjuryCategory()
}
