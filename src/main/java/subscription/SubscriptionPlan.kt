package subscription

/** A plan offered for purchase, with display prices. */
data class SubscriptionPlan(
    val id: String,
    val period: SubscriptionPeriod,
    val totalPrice: String,
    val pricePerMonth: String,
    val trialPeriod: SubscriptionPeriod? = null,
    val introductoryOffer: IntroductoryOffer? = null,
    val discountedOffer: DiscountedOffer? = null,
)

/** The price of a plan that is cheaper than the reference monthly plan over the same time. */
data class DiscountedOffer(
    val totalPrice: String,
    val discountPercentage: String,
)
