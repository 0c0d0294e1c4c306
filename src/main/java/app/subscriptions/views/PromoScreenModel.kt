package app.subscriptions.views

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import app.coroutines.withMain
import app.promo2.PaywallItem
import app.viewstate.ScreenScope
import subscriptions.PromoCodeState
import app.promo.PromoCodeState as PromoCodeInput
import subscriptions.SubscriptionsViewState
import subscriptions.SubscriptionsViewStateContext
import subscriptions.onMainCtaClicked as purchaseSelectedSubscription

/**
 * The paywall's state as Compose state: the offer with its plans, the plan picked, the promo code
 * and its sheet, and the loading (a purchase running), updating (the offer being fetched) and
 * finished (a purchase went through) flags that the view shows.
 */
class PromoScreenModel(
    screenScope: ScreenScope,
    context: SubscriptionsViewStateContext,
) : SubscriptionsViewState(screenScope, context) {

    override val scope: ModalBottomSheetState =
        ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f), isSkipHalfExpanded = true)
    val sheetState: ModalBottomSheetState get() = scope

    val content: MutableState<PaywallItem.Offer?> = mutableStateOf(null)
    val promoCodeState: MutableState<PromoCodeState> = mutableStateOf(PromoCodeState.Unknown)
    val query: MutableState<String> = mutableStateOf("")
    val selectedId: MutableState<String?> = mutableStateOf(null)
    /** What the promo-code sheet edits, made from the offer's prompt. */
    val promoCodeInput: MutableState<PromoCodeInput?> = mutableStateOf(null)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val updating: MutableState<Boolean> = mutableStateOf(false)

    /** Set once a purchase went through: the view then shows the updating layer and finishes. */
    val enabled: MutableState<Boolean> = mutableStateOf(false)

    override val state: PromoCodeState get() = promoCodeState.value
    override val subscriptionId: String? get() = selectedId.value

    @JvmName("selectedSubscriptionId")
    fun getSubscriptionId(): String? = subscriptionId

    override fun reset() {
        loading.value = false
        enabled.value = true
    }

    override fun setLoading(loading: Boolean) { this.loading.value = loading }
    override fun setQuery(inputCode: String) { query.value = inputCode }
    /** The code entered in the promo-code field. */
    fun setPromoCode(code: String) = setQuery(code)
    override fun setResult(result: PaywallItem.Offer?) {
        content.value = result
        promoCodeInput.value = result?.promoSection?.codePromptContent
            ?.let { PromoCodeInput(it.prefilledPromoCode.orEmpty(), it) }
    }
    override fun setState(state: PromoCodeState) { promoCodeState.value = state }
    override fun setUpdating(updating: Boolean) { this.updating.value = updating }

    fun onSubscriptionItemClicked(id: String) { selectedId.value = id }

    /** Buys the plan picked, through the store. */
    fun onMainCtaClicked() = screenScope.launcher { purchaseSelectedSubscription() }

    /** Opens the promo-code sheet. */
    suspend fun onPromoSectionClicked() = withMain { scope.show() }
}
