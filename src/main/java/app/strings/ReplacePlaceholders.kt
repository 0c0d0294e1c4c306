package app.strings

import localization.LocalizedStringsProvider

/** Replaces each placeholder key of [replace] in this text by its value. */
fun String.replacePlaceholders(replace: Map<String, String>): String = LocalizedStringsProvider.format(this, replace)
