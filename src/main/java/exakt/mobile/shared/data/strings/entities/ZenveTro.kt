/*
 * Holds five required String texts: a title, a SelleBex session title, and labels for repeat, run
 * time and walk time.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class ZenveTro(
    val repeat: String,
    val selleBexSessionTitle: String,
    val runTime: String,
    val title: String,
    val walkTime: String
)
