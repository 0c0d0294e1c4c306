/*
 * Holds the restore-purchase texts: a success message and separate Android and iOS not-found
 * messages.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class RestorePurchase(
    val purchaseNotFoundAndroid: String,
    val purchaseNotFoundIos: String,
    val successMessage: String
)
