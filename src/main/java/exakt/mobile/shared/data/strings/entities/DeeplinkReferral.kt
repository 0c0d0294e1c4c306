/*
 * Groups the text strings shown for referral deep links, including copy confirmations and an
 * expired-link message.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class DeeplinkReferral(
    val codeCopiedNotification: String,
    val description: String,
    val expiredLink: String,
    val linkCopiedNotification: String,
    val title: String
)
