package app.presentation.content

import localization.LocalizedStringsProvider

/**
 * The default title is the localized frequency label, read whenever an item is built without a
 * title.
 */
data class EquipmentSummaryItem(
    val title: String = LocalizedStringsProvider.get().contentDescription.frequency,
    val summary: String,
)
