/*
 * Loads the subscription teaser content once, when the view model is created, and exposes it as
 * Compose state that stays null until loading completes. The loader reads the selected plan from
 * the app cache and records a view impression. It then picks the title and the first advantage by
 * plan type, Injury or Prevention; any other plan type throws.
 */
package telritec

import androidx.compose.runtime.getValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.tracking.ViewEvents
import app.session.AppSupport
import teaser.TeaserAction.NavigateToRegularSubscribe
import teaser.TeaserAdvantageItem
import teaser.TeaserCallToAction
import teaser.TeaserContent.Subscribe as SubscribeContent
import androidx.compose.runtime.mutableStateOf
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import localization.LocalizedStringsProvider
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

internal class TelriTecScreenViewModel() : ViewModel() {
    /**
     * Structural equality means assigning content equal to the current value does not trigger
     * recomposition.
     */
    var state by mutableStateOf(null as SubscribeContent?, structuralEqualityPolicy())
    private val contentLoader: suspend () -> SubscribeContent = { telriTecContent() }

    init {
        // Runs in viewModelScope, so loading is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            state = contentLoader()
        }
    }

    private suspend fun telriTecContent(): SubscribeContent {
        val localizedStrings = LocalizedStringsProvider.get()
        val tracker = AppSupport.getGraph().tracker
        // The content cache holds the plan that is currently selected
        @Suppress("UNCHECKED_CAST")
        val selectedPlan = (AppSupport.getGraph().cacheRegistry.caches[Plan::class] as Cache<Plan>)
            .values().filterIsInstance<Plan>().firstOrNull() ?: throw NullValueException(
            valueType = Plan::class,
            msg = "No selected plan",
        )

        // Records the impression while the content is built, which happens once per view model,
        // before the content is returned.
        tracker.trackEvent(
            event = ViewEvents.createViewImpression(
                viewName = "subscription_teaser",
                params = mapOf(),
            ),
        )

        // Example: an Injury plan gets the full-access title and first advantage, and a Prevention
        // plan gets the prevention ones. The description, the other two advantages, the action and
        // the disclaimer are the same for both.
        val isInjuryContent = selectedPlan is Injury

        return SubscribeContent(
            title = if (isInjuryContent) {
                localizedStrings.teaser.subscribeFullAccessTitle
            } else if (selectedPlan is Prevention) {
                localizedStrings.teaser.subscribePreventionTitle
            } else {
                throw NoWhenBranchMatchedException()
            },
            description = localizedStrings.teaser.subscribeCommonDescription,
            advantages = listOf(
                TeaserAdvantageItem(
                    description = if (isInjuryContent) {
                        localizedStrings.teaser.subscribeFullAccessAdvantage1
                    } else if (selectedPlan is Prevention) {
                        localizedStrings.teaser.subscribePreventionAdvantage1
                    } else {
                        throw NoWhenBranchMatchedException()
                    },
                ),
                TeaserAdvantageItem(
                    description = localizedStrings.teaser.subscribeCommonAdvantage2,
                ),
                TeaserAdvantageItem(
                    description = localizedStrings.teaser.subscribeCommonAdvantage3,
                ),
            ),
            callToAction = TeaserCallToAction(
                title = localizedStrings.teaser.subscribeCommonAction,
                action = NavigateToRegularSubscribe,
            ),
            disclaimer = localizedStrings.teaser.subscribeCommonDisclaimer,
        )
    }
}
