package localization

/** The app's strings, as the stage screens read them. */
typealias LocalizedStrings = exakt.mobile.shared.data.strings.entities.LocalizedStrings

/** The app's strings in the settings language. */
fun get(): LocalizedStrings = LocalizedStringsProvider.get()

/** [text] with each placeholder of [replace] filled in. */
fun replacePlaceholders(text: String, replace: Map<String, String>): String = text.replacePlaceholders(replace)
