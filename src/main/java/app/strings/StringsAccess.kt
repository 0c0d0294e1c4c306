package app.strings

import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import localization.LocalizedStringsProvider

/** The strings of the app's current language. */
fun localizedStrings(): LocalizedStrings = LocalizedStringsProvider.get()

/** The text with each placeholder (e.g. "<index>") replaced by its value. */
fun fillPlaceholders(text: String, values: Map<String, String>): String = LocalizedStringsProvider.format(text, values)
