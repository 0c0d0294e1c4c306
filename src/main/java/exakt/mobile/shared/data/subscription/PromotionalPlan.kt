package exakt.mobile.shared.data.subscription

import subscription.PeriodUnit
import subscription.SubscriptionPeriod

/**
 * The durations of promotional (granted) subscriptions, by the duration code their product id
 * carries. Longer codes come first, as the first code found in an id decides.
 */
enum class PromotionalPlan(val promoCode: String, val period: SubscriptionPeriod) {
    ThreeDay("three_day", SubscriptionPeriod(3, PeriodUnit.DAY)),
    TwoMonth("two_month", SubscriptionPeriod(2, PeriodUnit.MONTH)),
    ThreeMonth("three_month", SubscriptionPeriod(3, PeriodUnit.MONTH)),
    SixMonth("six_month", SubscriptionPeriod(6, PeriodUnit.MONTH)),
    Daily("daily", SubscriptionPeriod(1, PeriodUnit.DAY)),
    Weekly("weekly", SubscriptionPeriod(1, PeriodUnit.WEEK)),
    Monthly("monthly", SubscriptionPeriod(1, PeriodUnit.MONTH)),
    Yearly("yearly", SubscriptionPeriod(1, PeriodUnit.YEAR)),
}
