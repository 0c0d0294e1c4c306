package app.firestore

import exakt.common.ExaktResult

interface RequestSender {
    /**
     * Reads one document as JSON text; failures come back as an ExaktResult.Error.
     */
    suspend fun fetchDocument(collection: String, documentPath: String): ExaktResult<String>
}
