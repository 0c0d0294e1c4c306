/*
 * Builds paywall content from a context in which every dependency is a lambda returning fixed
 * data: two store plans, an expired subscription and an optional promo lookup result. The first
 * test reads the offer made with no promo code. The second feeds a failed lookup for a code the
 * user applied, and expects an error result that still carries the offer. Before each test the
 * graph is reinstalled with the same English strings the context uses.
 */
package app.promo2

import app.graph.MemoryPreferences
import app.graph.installTestGraph
import app.localization.localizedStringsFor
import app.presentation.content.ContentResult
import app.splash2.GenericExaktError
import exakt.common.ExaktResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import subscription.DiscountedOffer
import subscription.PeriodUnit
import subscription.SubscriptionPeriod
import subscription.SubscriptionPlan
import subscription.SubscriptionState

/** The paywall's content made from the store's plans and the promo code the user gave. */
class GetSubscriptionsContentTest {
    private val strings = localizedStringsFor("en")
    private val monthly = SubscriptionPlan("m", SubscriptionPeriod(1, PeriodUnit.MONTH), "€9.99", "€9.99")
    /**
     * The yearly plan carries a discounted offer, so its full price is expected struck through and
     * its discount shown as "-50%" with the offer price.
     */
    private val yearly = SubscriptionPlan("y", SubscriptionPeriod(1, PeriodUnit.YEAR), "€119.88", "€5.00", discountedOffer = DiscountedOffer("€59.99", "50%"))

    @Before
    fun installGraph() { installTestGraph(MemoryPreferences()).localizedStrings = strings }

    /**
     * promo defaults to null, the case where no lookup result is given at all.
     */
    private fun context(promo: ExaktResult<exakt.mobile.shared.domain.promoCodes.entities.Promo>? = null) = GetSubscriptionsContentContext(
        localizedStrings = strings,
        externalPromoCode = { null },
        promoText = { _, _ -> OfferingPromoText("title", "description") },
        promo = { promo },
        subscriptionPlans = { ExaktResult.Success(listOf(monthly, yearly)) },
        userSubscriptionState = { SubscriptionState.Expired },
    )

    @Test
    fun theStorePlansBecomeTheOfferWithTheirDurationsAndDiscounts() = runBlocking {
        val offer = context().getSubscriptionsContent(PromoCodeEvent.GetPreloaded).content as PaywallItem.Offer
        val (month, year) = offer.subscriptionItems
        assertEquals("1 ${strings.generic.month}" to "€9.99", month.duration to month.totalPrice)
        assertEquals(null, month.discount)
        assertEquals("<s>€119.88</s>", year.totalPrice)
        assertEquals(Discount("-50%", "€59.99"), year.discount)
        // The prompt content is taken from the result itself, so only the apply label and the
        // state type are really checked here.
        assertEquals(PromoCodeState.NoPromoCode(strings.subscriptions.promoCodeApplyCta, offer.promoSection!!.codePromptContent), offer.promoSection)
    }

    @Test
    fun aCodeThatCannotBeLookedUpKeepsThePlansAndTellsWhy() = runBlocking {
        val result = context(ExaktResult.Error(GenericExaktError("offline"))).getSubscriptionsContent(PromoCodeEvent.UserAppliedCode("SPRING"))
        assertTrue(result is ContentResult.Error)
        assertEquals(strings.subscriptions.errorLoadingOffering.replace("<promoCode>", "SPRING"), (result as ContentResult.Error).error.message)
        val section = (result.content as PaywallItem.Offer).promoSection as PromoCodeState.WithPromoCode
        assertEquals("SPRING" to ContentOutcome.Error, section.promoCode to section.status)
    }
}
