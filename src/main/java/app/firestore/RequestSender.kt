package app.firestore

interface RequestSender {
    /**
     * The result is untyped, so callers must check or cast it.
     */
    suspend fun send(url: String, data: String): Any
}
