package subscription

/** A billing period such as 3 months. */
data class SubscriptionPeriod(val value: Int, val unit: PeriodUnit)

enum class PeriodUnit(val monthsPerUnit: Double) {
    DAY(1.0 / 30),
    WEEK(7.0 / 30),
    MONTH(1.0),
    YEAR(12.0),
}
