/*
 * Sealed subscription states; only Trial carries data, namely the count of remaining trial days.
 */
package app.notification2

sealed class SubscriptionType {
    data object Free : SubscriptionType()

    data class Trial(val remainingTrialDays: Int) : SubscriptionType()

    data object Subscribed : SubscriptionType()

    data object Expired : SubscriptionType()

    data object Upgrade : SubscriptionType()
}
