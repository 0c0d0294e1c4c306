/*
 * Runs the promo code flow of a subscription screen, with the actual state kept by subclasses
 * through the abstract getters and setters. User actions set a PromoCodeState on the UI context,
 * then call UpdateTargetHelper.refresh and hide the bottom sheet. onUpdate runs syncState, which
 * turns the current state into a PromoCodeEvent, fetches a new screen state on the IO context, and
 * either stores the returned offer or handles a granted entitlement. Errors and outcomes appear as
 * auto-hiding flash notifications posted through an AndroidScreenScope.
 */
package subscriptions

import androidx.compose.material.ModalBottomSheetState as P_2
import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue.StringParamValue
import app.analytics.tracking.ViewEvents
import app.coroutines.CoroutineContexts
import localization.LocalizedStringsProvider
import app.presentation.content.ContentResult
import app.presentation.content.ErrorAction
import app.promo2.PaywallItem
import app.promo2.PromoCodeEvent
import app.promo2.PromoCodeState as PromoSection
import app.session.AppSupport
import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateTargetHelper
import app.viewstate.UpdateType
import app.notification2.FlashNotification
import app.notification2.NotificationActionItem
import app.notification2.NotificationActions
import app.notification2.NotificationBehaviour
import app.notification2.NotificationType
import exakt.common.ExaktResult
import exakt.common.isBlankOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.architecture.AndroidScreenScope
import app.navigation2.NavigationEvent

abstract class SubscriptionsViewState(
	val screenScope: ScreenScope,
	val context: SubscriptionsViewStateContext,
) : UpdateTarget {

	/**
	 * The bottom sheet is hidden on Dispatchers.Main after a code is deleted or applied, and after
	 * a successful subscription refresh.
	 */
	abstract val scope: P_2

	/**
	 * syncState reads this to choose its event, and only applyResult moves it from Unknown to
	 * Loaded.
	 */
	abstract val state: PromoCodeState

	abstract val subscriptionId: String?

	abstract fun reset()

	abstract fun setLoading(loading: Boolean)

	abstract fun setQuery(inputCode: String)

	abstract fun setResult(result: PaywallItem.Offer?)

	abstract fun setState(state: PromoCodeState)

	abstract fun setUpdating(updating: Boolean)

	/**
	 * Fetches the screen state for the event matching the current promo code state and applies the result.
	 */
	private suspend fun syncState() {
		// For example, UserInput("ABC") becomes UserAppliedCode("ABC"), and Deleted becomes
		// UserDeletedCode.
		val promoCodeEvent = when (val currentState = state) {
			PromoCodeState.Deleted -> PromoCodeEvent.UserDeletedCode
			PromoCodeState.Unknown -> PromoCodeEvent.GetPreloaded
			is PromoCodeState.UserInput -> PromoCodeEvent.UserAppliedCode(currentState.promoCode)
			is PromoCodeState.Loaded -> {
				// A Loaded state is only logged as an error, then treated like Unknown.
				AppSupport.graph.logger.logError(TAG, "Unexpected state: The current promo code is Loaded", null)
				PromoCodeEvent.GetPreloaded
			}
		}

		CoroutineContexts.ioThrowing {
			newScreenState(
				source = promoCodeEvent,
			)
		}.let { result ->
			when (val content = result.content) {
				is PaywallItem.Entitlement -> onPromoEntitlementGranted(content)
				is PaywallItem.Offer, null -> CoroutineContexts.ui { applyResult(result.content as PaywallItem.Offer?) }
			}
			// A code that gives no offer keeps the plans, and its error shows over them.
			(result as? ContentResult.Error)?.error?.let { CoroutineContexts.ui { logEvent(it.title, it.message, it.errorAction) } }
		}
	}

	companion object {

		private const val TAG = "SharedSubscriptionsScreenState"

		/**
		 * While [state] is [PromoCodeState.Unknown], sets it from the promo section of the given offer,
		 * then stores the offer.
		 */
		fun SubscriptionsViewState.applyResult(result: PaywallItem.Offer?) {
			// Only an Unknown state is replaced, so a Deleted or UserInput state set by the user
			// stays. For example, Unknown with WithPromoCode("X") becomes Loaded("X"), and a null
			// offer leaves it Unknown.
			if (state == PromoCodeState.Unknown) {
				val promoCodeState = when (val promoSection = result?.promoSection) {
					is PromoSection.NoPromoCode -> PromoCodeState.Loaded(promoCode = null)

					is PromoSection.WithPromoCode -> PromoCodeState.Loaded(
						promoCode = promoSection.promoCode,
					)

					null -> state
				}
				setState(promoCodeState)
			}
			// The offer is stored in every case, even when the state was not changed.
			setResult(result)
		}

		/**
		 * Returns the promo code held by [state], or an empty string when there is none.
		 */
		fun promoCodeOf(state: PromoCodeState): String {
			// A Loaded state whose promoCode is null also gives "".
			return when (state) {
				PromoCodeState.Deleted -> ""
				is PromoCodeState.Loaded -> state.promoCode.orEmpty()
				PromoCodeState.Unknown -> ""
				is PromoCodeState.UserInput -> state.promoCode
			}
		}
	}

	/**
	 * Syncs the promo code state while the updating indicator is shown, and tracks a view
	 * impression on the first update.
	 */
	override fun onUpdate(updateType: UpdateType) {
		// The launched work runs apart from the impression tracking below, which does not wait for
		// it.
		screenScope.launcher {
			CoroutineContexts.ui { setUpdating(true) }

			// Both jobs must finish, so the indicator lasts as long as the longer one: a 500 ms
			// sync still shows it for 2000 ms, and a 3000 ms sync shows it for 3000 ms.
			coroutineScope {
				// The updating indicator stays for at least two seconds.
				awaitAll(
					async {
						syncState()
					},
					async {
						delay(2000L)
					},
				)
			}

			CoroutineContexts.ui { setUpdating(false) }
		}

		// The impression is tracked only on FirstUpdate, not on later refreshes.
		if (updateType == UpdateType.FirstUpdate) {
			val event = ViewEvents.createViewImpression(
				"select_subscription",
				emptyMap(),
			)
			context.tracker.track(event)
		}
	}

	suspend fun onDeleteCode() {
		// The state is set before refresh is requested, so it is already in place when the refresh
		// runs.
		CoroutineContexts.ui { setState(PromoCodeState.Deleted) }
		UpdateTargetHelper.refresh(this)
		withContext(Dispatchers.Main) { scope.hide() }
	}

	suspend fun onPromoCodeApplied(inputCode: String) {
		// Blank input returns at once, without changing the state or hiding the sheet.
		if (inputCode.isBlankOrEmpty()) return

		CoroutineContexts.ui { setState(PromoCodeState.UserInput(inputCode)) }
		UpdateTargetHelper.refresh(this)
		withContext(Dispatchers.Main) { scope.hide() }
	}

	/**
	 * A promo code resulting in an entitlement is tracked and the subscription is refreshed.
	 */
	suspend fun onPromoEntitlementGranted(entitlement: PaywallItem.Entitlement) {
		trackPromoEntitlementEvent(entitlement)
		refreshSubscription(entitlement)
	}

	/**
	 * Refreshes the subscription and shows a success notification, or an error notification
	 * that can retry the refresh.
	 */
	suspend fun refreshSubscription(entitlement: PaywallItem.Entitlement) {
		// Only the success or error of the fetch is used. Its value is ignored, and the
		// entitlement gives the notification text.
		when (context.fetchSubscription()) {
			is ExaktResult.Success -> {
				val notification = FlashNotification(
					message = entitlement.description,
					type = NotificationType.SuccessType,
					actions = NotificationActions.NoneActions,
					behaviour = NotificationBehaviour.AutoHide(),
				)
				// A screenScope that is not an AndroidScreenScope makes this cast throw a
				// ClassCastException.
				val androidScreenScope = screenScope as AndroidScreenScope
				androidScreenScope.onNavigate(notification)
				withContext(Dispatchers.Main) { scope.hide() }
				// The screen is dismissed only after the sheet has been hidden.
				androidScreenScope.bind(NavigationEvent.Dismiss)
			}

			is ExaktResult.Error -> {
				// Retry launches the same refresh again with the same entitlement, and it can
				// repeat with no limit while the fetch keeps failing.
				val action = NotificationActionItem(
					label = LocalizedStringsProvider.get().generic.retry,
					action = { screenScope.launcher { refreshSubscription(entitlement) } },
				)
				val notification = FlashNotification(
					message = entitlement.description,
					type = NotificationType.ErrorType,
					actions = NotificationActions.OneAction(action),
					behaviour = NotificationBehaviour.AutoHide(),
				)
				(screenScope as AndroidScreenScope).onNavigate(notification)
			}
		}
	}

	fun logEvent(
		title: String?,
		message: String?,
		errorAction: ErrorAction,
	) {
		// Only ErrorAction.Retry adds a button, and that button calls reset rather than repeating
		// the failed request.
		val action = when (errorAction) {
			ErrorAction.None -> NotificationActions.NoneActions
			ErrorAction.Retry -> {
				val item = NotificationActionItem(
					label = LocalizedStringsProvider.get().generic.retry,
					action = { reset() },
				)

				NotificationActions.OneAction(item)
			}
		}
		// A null message is shown as an empty string, while a null title is passed on as null.
		val notification = FlashNotification(
			type = NotificationType.ErrorType,
			actions = action,
			title = title,
			message = message.orEmpty(),
			behaviour = NotificationBehaviour.AutoHide(),
		)

		(screenScope as AndroidScreenScope).onNavigate(notification)
	}

	/**
	 * Tracks that a promo code granted an entitlement.
	 */
	suspend fun trackPromoEntitlementEvent(entitlement: PaywallItem.Entitlement) {
		// The promo code is read from the current state through promoCodeOf, and a missing userId
		// is sent as "".
		val eventParams = mapOf(
			"promoCode" to StringParamValue(promoCodeOf(state)),
			"userId" to StringParamValue(context.userId().orEmpty()),
			"type" to StringParamValue(entitlement.type.name),
			"period" to StringParamValue(entitlement.period.name),
		)
		val event = AnalyticsEvent.TechEvent("promo_entitlement_granted", params = eventParams)
		context.tracker.track(event)
	}
}
