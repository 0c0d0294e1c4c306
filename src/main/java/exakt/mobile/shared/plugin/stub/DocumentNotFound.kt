/*
 * Defines an IllegalStateException carrying an optional collection and document, both null unless
 * given, compared by those two fields.
 */
package exakt.mobile.shared.plugin.stub

data class DocumentNotFound(
        val collection: String? = null,
        val document: String? = null
) : IllegalStateException()
