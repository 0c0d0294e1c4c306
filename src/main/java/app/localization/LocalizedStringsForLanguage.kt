package app.localization

import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/**
 * The app's built-in strings table for a language code, matched case-insensitively ("en", "fr",
 * "de", "es", or a language's name such as "FR"). Any other code gets the English table.
 */
fun localizedStringsFor(languageCode: String): LocalizedStrings =
    when (languageCode.lowercase()) {
        "fr" -> localizedStrings
        "de" -> GermanStrings.strings
        "es" -> SpanishStrings.strings
        else -> AppStrings.localizedStrings
    }
