package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null. With no defaults, decoding fails if any of these four keys
 * is absent.
 */
@Serializable
/**
 * Strings for the subscription success bottom sheet.
 *
 * @property confirmationHeader Header label.
 * @property congratulationsTitle Congratulations headline.
 * @property fullAccessMessage Message about full access.
 * @property letsStart "Let's start" call to action.
 */
data class SubscriptionSuccessBottomsheet(
    val confirmationHeader: String,
    val congratulationsTitle: String,
    val fullAccessMessage: String,
    val letsStart: String
)
