/*
 * Groups eight text values into a serializable data class; none is nullable or has a default, so
 * decoding needs all eight keys present.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class SettingsReferralCode(
    val copyCta: String,
    val friendsWhoJoined: String,
    val howItWorksCta: String,
    val howItWorksDescription1: String,
    val howItWorksDescription2: String,
    val howItWorksDisclaimer: String,
    val howItWorksTitle: String,
    val title: String,
)
