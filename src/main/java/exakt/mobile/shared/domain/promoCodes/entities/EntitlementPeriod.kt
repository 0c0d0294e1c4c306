package exakt.mobile.shared.domain.promoCodes.entities

/** How long a promo code's entitlement lasts. */
enum class EntitlementPeriod {
    ONE_DAY, THREE_DAYS, ONE_WEEK, ONE_MONTH, TWO_MONTHS, THREE_MONTHS, SIX_MONTHS, ONE_YEAR, UNLIMITED
}
