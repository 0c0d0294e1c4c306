/*
 * Five required error message strings, one for each failure case such as network or pending
 * payment.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val errorAlreadyPurchased: String,
    val errorGeneric: String,
    val errorNetwork: String,
    val errorOperationInProgress: String,
    val errorPaymentPending: String,
)
