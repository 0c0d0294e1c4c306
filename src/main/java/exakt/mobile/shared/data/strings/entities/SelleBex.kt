/*
 * Holds five required String texts: a details view title and labels for repeat, run time, session
 * and walk time.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class SelleBex(
    val detailsViewTitle: String,
    val repeat: String,
    val runTime: String,
    val session: String,
    val walkTime: String
)
