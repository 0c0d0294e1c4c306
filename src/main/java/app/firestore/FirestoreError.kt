package app.firestore

import exakt.common.ExaktError

/**
 * Both variants carry their text only in message, built from a fixed prefix plus the message.
 */
sealed class FirestoreError(
    final override val message: String
) : ExaktError {

    data class Generic(val errorMessage: String? = null) :
        FirestoreError("Firestore request error: $errorMessage")

    data class ResponseError(val errorMessage: String? = null) :
        FirestoreError("Firestore response error: $errorMessage")

    final override val details: String? = null
}
