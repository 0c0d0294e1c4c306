package app.firestore

import exakt.common.ExaktError

/**
 * Both variants carry their text only in message, built from a fixed prefix plus the message.
 */
sealed class FirestoreError(
    final override val message: String?
) : ExaktError {

    data class Generic(val message: String? = null) :
        FirestoreError("Firestore request error: $message")

    data class ResponseError(val message: String? = null) :
        FirestoreError("Firestore response error: $message")

    final override val details: String? = null
}
