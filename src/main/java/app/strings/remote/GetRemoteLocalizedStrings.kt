/*
 * Fetches one language's localized strings for a key from a remote document store and decodes them
 * from JSON. A fetch error and a decode exception both end in null, so callers get either decoded
 * strings or nothing.
 */
package app.strings.remote

import app.firestore.RequestSender
import app.session.AppSupport
import app.tracking3.MainCta
import exakt.common.ExaktResult
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

public suspend fun getRemoteLocalizedStrings(
    language: MainCta,
    key: String,
    firestore: RequestSender
): LocalizedStrings? {
    // The key picks the collection, and the lowercased enum constant name of the language picks
    // the document within it.
    val response = firestore.fetchDocument(
        collection = "LocalizedStrings $key",
        documentPath = language.name.lowercase(),
    )
    return when (response) {
        is ExaktResult.Error -> null

        is ExaktResult.Success ->
            try {
                // With the nullable serializer, a JSON null body decodes to null instead of
                // throwing.
                Json.decodeFromString(
                    string = response.data,
                    deserializer = LocalizedStrings.serializer().nullable
                )
            } catch (t: Exception) {
                // The logger is looked up only when decoding fails.
                val logger = AppSupport.graph.logger
                logger.logError(
                    tag = "Remote LocalizedStrings",
                    message = "Error decoding strings from \"LocalizedStrings $key\" for language: $language",
                    throwable = t
                )
                null
            }
    }
}
