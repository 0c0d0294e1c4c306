/*
 * Connects the RevenueCat Purchases singleton to the app's CueRepository contract by wrapping its
 * callback calls in suspendCancellableCoroutine so each one becomes a suspending ExaktResult.
 * Offerings are turned into SubscriptionPlan lists with prices and discounts worked out against a
 * one-month reference product. CustomerInfo from fetch, purchase or restore goes through
 * toSubscription into a Subscription. toSubscription calls getPeriod, which calls getStoreProduct,
 * so reading a subscription can start a second store query. The Activity is used only to build
 * purchase parameters, and referenceDate is fixed when the adapter is created.
 */
package plugin.adapter

import android.app.Activity
import app.session.AppSupport
import app.tracking3.CueRepository
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreProduct
import app.common.toLocalDate
import exakt.common.ExaktResult
import exakt.common.asError
import exakt.common.flatMap
import exakt.common.map
import exakt.common.mapAsync
import plugin.adapter.PurchaseUtils.formatMonthlyPrice
import plugin.adapter.PurchaseUtils.formatTotalPrice
import plugin.adapter.PurchaseUtils.parse
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.subscription.PromotionalPlan
import exakt.mobile.shared.data.subscription.SubscriptionError
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
import subscription.DiscountedOffer
import subscription.IntroductoryOffer
import subscription.PlanCategory
import subscription.Subscription
import subscription.SubscriptionPeriod
import subscription.SubscriptionPlan
import app.common.sameDay

public class SubscriptionPluginAdapter(
    private val activity: Activity
) : CueRepository {
    /**
     * Captured once at construction, so toSubscription compares expiration dates with this day,
     * not the day of each later call.
     */
    private val referenceDate = AppSupport.graph.dateProvider.today()

    /**
     * Resolution order: an explicit offeringId wins, then the offering holding a package whose
     * product id equals planId, and otherwise the "default" offering. Each fallback from a given
     * id logs an error before returning the default offering.
     */
    private fun Offerings.getOffering(offeringId: String?, planId: String? = null): Offering? {
        return when {
            (offeringId != null) -> {
                val offering = this[offeringId]
                if (offering == null) {
                    // An unknown offeringId resolves by calling this method again with "default".
                    val defaultOffering = getOffering("default")
                    defaultOffering.also {
                        AppSupport.graph.logger.logError(
                            tag = "SubscriptionPluginAdapter",
                            message = "Offering($offeringId) doesn't exist. Falling back to default.",
                            null
                        )
                    }
                } else offering
            }

            (planId != null) -> all.values.firstOrNull {
                // Matches on the full product id, so planId has to be in the same form as the
                // store product ids, such as the "product:plan" form built by toSubscription.
                it.availablePackages.any { it.product.id == planId }
            } ?: getOffering("default").also {
                AppSupport.graph.logger.logError(
                    tag = "SubscriptionPluginAdapter",
                    message = "It was not possible to fetch the Offering associated to the current subscription: $planId",
                    null
                )
            }

            else -> getOffering("default")
        }
    }

    /**
     * Returns null when the customer has no "Subscribed" or "Prevention" entitlement. Otherwise it
     * builds the Subscription from the most recently purchased of those entitlements.
     */
    private suspend fun CustomerInfo.toSubscription(): Subscription? {
        val filteredEntitlements = entitlements.all.values
            .filter {
                it.identifier == "Subscribed" || it.identifier == "Prevention"
            }
        // When both entitlements exist, the one with the later latestPurchaseDate decides the
        // plan, the category and the dates.
        val maxEntitlement = filteredEntitlements.maxByOrNull {
            it.latestPurchaseDate
        } ?: return null
        val expirationDate = maxEntitlement.expirationDate?.toLocalDate()
        // renewalDate is set only when the entitlement will renew and it expires on the same day
        // as referenceDate. In every other case it is null, while expirationDate is still passed
        // through.
        val endDate = expirationDate?.takeIf {
            maxEntitlement.willRenew &&
                it.sameDay(referenceDate)
        }
        val remoteProductId = maxEntitlement.productIdentifier
        // Joins the product and plan identifiers with ":". getStoreProduct later queries by the
        // part before the colon and matches on the whole string.
        val planId = "$remoteProductId:${maxEntitlement.productPlanIdentifier}"
        val subscriptionPeriod = getPeriod(planId)
        // first throws NoSuchElementException when no PlanCategory has this entitlementId, so each
        // filtered identifier above needs a matching category.
        val category = PlanCategory.entries.first {
            it.entitlementId == maxEntitlement.identifier
        }
        // isInTrial parses as TRIAL && (sameDay ?: true), because the elvis operator binds tighter
        // than &&. A trial entitlement with no expiration date therefore counts as in trial, and
        // one with a date only counts if it expires today.
        return Subscription(
            planId = planId,
            entitlement = category,
            originalPurchaseDate = maxEntitlement.originalPurchaseDate.toLocalDate(),
            latestPurchaseDate = maxEntitlement.latestPurchaseDate.toLocalDate(),
            expirationDate = expirationDate,
            renewalDate = endDate,
            willRenew = maxEntitlement.willRenew,
            isSandBox = maxEntitlement.isSandbox,
            managementUrl = managementURL?.toString(),
            isGifted = maxEntitlement.store == Store.PROMOTIONAL,
            isInTrial = maxEntitlement.periodType == PeriodType.TRIAL &&
                expirationDate?.sameDay(AppSupport.graph.dateProvider.today()) ?: true,
            period = subscriptionPeriod
        )
    }

    /**
     * Picks the offering through getOffering, keeps the packages whose identifier contains
     * category.packageFilter, and prices each one. When the default offering has a matching
     * one-month product, its price is the reference for computing a discount.
     */
    override suspend fun getSubscriptionPlans(
        subscription: Subscription?,
        offeringId: String?,
        category: PlanCategory
    ): ExaktResult<List<SubscriptionPlan>> {
        // Suspends until ContinuationCallback resumes the coroutine with the offerings, or with an
        // error that flatMap passes through.
        val offeringsResult = suspendCancellableCoroutine<ExaktResult<Offerings>> { continuation ->
            val callback = ContinuationCallback("GetOfferings", continuation)
            Purchases.sharedInstance.getOfferings(callback)
        }
        return offeringsResult.flatMap { offerings ->
            val currentPlanId = subscription?.planId
            // subscription's planId is used only when offeringId is null.
            val offering = offerings.getOffering(offeringId, currentPlanId)
            // This is used to compute the discount.
            val defaultOffering = offerings.getOffering("default")
            // Uses the first package in the default offering whose identifier matches the category
            // and whose product period is exactly 1 MONTH. If there is none, basicDefaultPrice is
            // null and no plan gets a discountedOffer.
            val basicDefaultPackage = defaultOffering
                ?.availablePackages
                ?.filter {
                    it.identifier.contains(category.packageFilter)
                }
                ?.map { it.product }
                ?.firstOrNull { product ->
                    product.period?.value == 1 &&
                        product.period?.unit == Period.Unit.MONTH
                }
            val basicDefaultPrice = basicDefaultPackage?.price
            // Only logs. Plans are still built, just without discount data.
            if (basicDefaultPrice == null) {
                AppSupport.graph.logger.logError(
                    tag = "SubscriptionAdapter",
                    message = "The default offering doesn't exist! " +
                        "This offering must exist so we can get the " +
                        "reference price. Also it must have a product of one month.",
                    null
                )
            }
            val packages = offering?.availablePackages
                ?.filter { it.identifier.contains(category.packageFilter) }
            // If the category filter leaves no packages, every package of the offering is used
            // instead. An error only comes back when the offering itself, and so its package list,
            // is null.
            val products = packages?.takeIf { it.isNotEmpty() } ?: run {
                val availablePackages = offering?.availablePackages
                AppSupport.graph.logger.logError(
                    tag = "SubscriptionAdapter",
                    message = "Old offering here! " +
                        "This should never happen. Offering(${offering?.identifier}",
                    null
                )
                availablePackages
            }
            if (products != null) {
                ExaktResult.Success(
                    products.map { productPackage ->
                        val product = productPackage.product
                        // A product without a billing period throws NullValueException inside
                        // flatMap instead of returning an ExaktResult error.
                        val period = product.period?.parse()
                            ?: throw NullValueException(SubscriptionPeriod::class, "Subscription period is null")
                        // trialPeriod is null when there is no free trial option. A trial whose
                        // billing period can't be parsed throws.
                        val trialPeriod = product.subscriptionOptions?.freeTrial?.let { freeTrial ->
                            freeTrial.billingPeriod?.parse()
                                ?: throw NullValueException(SubscriptionPeriod::class, "Free Trial period is null")
                        }

                        // Reference monthly price scaled by period.value × monthsPerUnit. For
                        // example, 9_990_000 micros with a factor of 12 gives 119_880_000. It is
                        // skipped when the product's price equals the reference price, so the
                        // one-month reference product has no discount.
                        val totalPriceBeforeDiscount = basicDefaultPrice?.takeIf {
                            val basicProductPrice = product.price
                            basicProductPrice != it
                        }?.let {
                            (it.amountMicros * period.value * period.unit.monthsPerUnit).toLong()
                        }
                        val id = product.id
                        // totalPrice shows the undiscounted reference total when there is one, and
                        // the real price moves to discountedOffer. For example, 119_880_000
                        // against 59_990_000 gives 59_890_000 × 100 / 119_880_000 ≈ 49.96, which
                        // becomes "50%". The intro offer is compared with the product's own price:
                        // 4_990_000 against 9_990_000 also gives "50%". Its monthly price uses the
                        // product's base period.
                        SubscriptionPlan(
                            id = id,
                            period = period,
                            totalPrice = formatTotalPrice(
                                currencyCode = product.price.currencyCode,
                                price = totalPriceBeforeDiscount ?: product.price.amountMicros,
                                formattedPrice = product.price.formatted
                            ),
                            pricePerMonth = formatMonthlyPrice(
                                price = product.price.amountMicros,
                                period = period,
                                currencyCode = product.price.currencyCode
                            ),
                            trialPeriod = trialPeriod,
                            introductoryOffer = product.subscriptionOptions?.introOffer?.introPhase?.price
                                ?.let { introPrice ->
                                    IntroductoryOffer(
                                        totalPrice = formatTotalPrice(
                                            currencyCode = introPrice.currencyCode,
                                            price = introPrice.amountMicros,
                                            formattedPrice = introPrice.formatted
                                        ),
                                        pricePerMonth = formatMonthlyPrice(
                                            price = introPrice.amountMicros,
                                            period = period,
                                            currencyCode = introPrice.currencyCode
                                        ),
                                        discountPercentage = (
                                            (
                                                product.price.amountMicros - introPrice.amountMicros
                                                ).toDouble() * 100 /
                                                product.price.amountMicros
                                            ).roundToInt().toString() + "%"
                                    )
                                },

                            discountedOffer = totalPriceBeforeDiscount?.let { originalPrice ->
                                DiscountedOffer(
                                    totalPrice = formatTotalPrice(
                                        currencyCode = product.price.currencyCode,
                                        price = product.price.amountMicros,
                                        formattedPrice = product.price.formatted
                                    ),
                                    discountPercentage = (
                                        (
                                            originalPrice - product.price.amountMicros
                                            ).toDouble() * 100 /
                                            originalPrice
                                        ).roundToInt().toString() + "%"
                                )
                            }
                        )
                    }
                )
            } else SubscriptionError.StoreError.Generic(
                devMessage = "It was not possible to load the offering " +
                    "with id($offeringId)"
            ).apply {
                // The error's message, built from devMessage, is logged before the error is
                // returned.
                AppSupport.graph.logger.logError(
                    tag = "SubscriptionAdapter",
                    message = message,
                    null
                )
            }.asError()
        }
    }

    /**
     * Runs the store product lookup, the purchase flow and the conversion in that order. Each step
     * runs only if the one before it succeeded.
     */
    override suspend fun purchaseSubscription(subscription: Subscription?, productId: String): ExaktResult<Subscription> {
        // getStoreProduct returns Success(null) when no returned product matches the id. That case
        // is turned into a thrown NullValueException here, not into an error result.
        val productResult = when (val storeProductResult = getStoreProduct(productId)) {
            is ExaktResult.Error -> storeProductResult.exaktError.asError()
            is ExaktResult.Success -> ExaktResult.Success(
                storeProductResult.data
                    ?: throw NullValueException(StoreProduct::class, "Store product must exist at this point")
            )
        }
        val customerInfoResult = when (productResult) {
            is ExaktResult.Error -> productResult.exaktError.asError()
            is ExaktResult.Success -> {
                val storeProduct = productResult.data
                suspendCancellableCoroutine { continuation ->
                    PurchaseParams.Builder(activity, storeProduct)
                        .apply {
                            // When a subscription already exists, its product id (the part of
                            // planId before ":") is passed as the old product, so the store
                            // replaces it using PurchaseUtils.replacementMode instead of adding a
                            // second subscription.
                            subscription?.also { currentSubscription ->
                                oldProductId(
                                    currentSubscription.planId.substringBefore(":")
                                ).googleReplacementMode(
                                    PurchaseUtils.replacementMode
                                )
                            }
                        }.build().also {
                            // The coroutine resumes only when PurchaseContinuationCallback is
                            // called back with the purchase outcome.
                            Purchases.sharedInstance.purchase(
                                it,
                                PurchaseContinuationCallback(continuation)
                            )
                        }
                }
            }
        }
        // A purchase that succeeds but yields no Subscribed or Prevention entitlement throws.
        return customerInfoResult.mapAsync {
            it.toSubscription()
                ?: throw NullValueException(Subscription::class, "The subscription was purchased so it can't be null")
        }
    }

    /**
     * FETCH_CURRENT asks for current customer info instead of any cached copy. The result is null
     * when no matching entitlement exists.
     */
    override suspend fun getSubscription(): ExaktResult<Subscription?> {
        val customerInfoResult = suspendCancellableCoroutine<ExaktResult<CustomerInfo>> { continuation ->
            Purchases.sharedInstance.getCustomerInfo(
                CacheFetchPolicy.FETCH_CURRENT,
                ContinuationCallback("GetCustomerInfo", continuation)
            )
        }
        return customerInfoResult.mapAsync {
            it.toSubscription()
        }
    }

    /**
     * Restores through the SDK and converts the returned CustomerInfo the same way getSubscription
     * does.
     */
    override suspend fun restorePurchases(): ExaktResult<Subscription?> {
        val customerInfoResult = suspendCancellableCoroutine<ExaktResult<CustomerInfo>> { continuation ->
            Purchases.sharedInstance.restorePurchases(
                ContinuationCallback("RestorePurchase", continuation)
            )
        }
        return customerInfoResult.mapAsync { it.toSubscription() }
    }

    /**
     * Returns null, and logs, whenever no period can be found. A store error is treated the same
     * as a missing product or period.
     */
    public suspend fun getPeriod(productId: String): SubscriptionPeriod? {
        // Ids containing "rc_promo" take their period from the PromotionalPlan whose promoCode
        // appears in the id, without querying the store.
        return if (productId.contains("rc_promo")) {
            run {
                val value = PromotionalPlan.values().firstOrNull {
                    productId.contains(it.promoCode)
                }
                value?.period
            }
        } else {
            // An unmatched product or a product without a period becomes Success(null), and so
            // becomes null below.
            val result = getStoreProduct(productId).map {
                it?.period?.parse()
            }
            when (result) {
                is ExaktResult.Error -> null
                is ExaktResult.Success -> result.data
            }
        }.also {
            if (it == null) {
                AppSupport.graph.logger.logError(
                    tag = "SubscriptionPluginAdapter.getPeriod",
                    message = "It was not possible to get the period for: $productId",
                    null
                )
            }
        }
    }

    /**
     * Queries the store by the part of productId before ":" but keeps only the product whose id
     * equals the full productId. For example, "sub:plan" queries "sub" and picks the product with
     * id "sub:plan". With no match the result is Success(null).
     */
    private suspend fun getStoreProduct(
        productId: String
    ): ExaktResult<StoreProduct?> {
        // ContinuationCallback resumes this coroutine with the product list or an error result.
        val productsResult = suspendCancellableCoroutine<ExaktResult<List<StoreProduct>>> { continuation ->
            val selectedProductId = productId.substringBefore(":")
            val callback = ContinuationCallback("GetStoreProduct", continuation)
            Purchases.sharedInstance.getProducts(listOf(selectedProductId), callback)
        }
        // Store errors pass through map unchanged.
        return productsResult.map { products ->
            products.firstOrNull {
                it.id == productId
            }
        }
    }
}
