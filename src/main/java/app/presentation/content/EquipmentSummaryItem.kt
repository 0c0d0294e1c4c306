package app.presentation.content

import localization.LocalizedStringsProvider

/**
 * The default title is the localized equipment label, read whenever an item is built without a
 * title.
 */
data class EquipmentSummaryItem(
    val title: String = LocalizedStringsProvider.get().generic.equipment,
    val summary: String,
)
