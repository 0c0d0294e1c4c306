package localization

import app.session.AppSupport
import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/**
 * The app's strings in the settings language, as chosen at start and held by the app graph, and
 * the filling of the placeholders ("<time>", "<day>", ...) that the strings carry.
 */
object LocalizedStringsProvider {
    fun get(): LocalizedStrings = AppSupport.graph.localizedStrings

    /** Replaces each placeholder of [replace] in [formatString] by its value. */
    fun format(formatString: String, replace: Map<String, String>): String =
        replace.entries.fold(formatString) { text, (placeholder, value) -> text.replace(placeholder, value) }
}
