/*
 * Backs the debug options screen with Compose state for the selected date, current subscription,
 * trial and content. Each action launches a continuation object in viewModelScope. That object
 * calls the reference objects held here, writes the result into the matching state, then signals
 * the parent view model to refresh. Loading of the subscription and trial state starts as soon as
 * the view model is constructed.
 */
package app.debug.options

import app.session.AppSupport
import app.startup2.MainActivityViewModel
import app.trial.Trial
import exakt.mobile.shared.domain.date.LocalDate
import subscription.PlanCategory
import subscription.SubscriptionPeriod
import subscription.Subscription2
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

internal class DebugOptionsViewModel(
    val parentViewModel: MainActivityViewModel,
) : ViewModel() {

    private val allReports = AllReportsReference(
        AppSupport.getGraph().features.debug.reviews,
    )

    private val contentfulEnvironment = ContentfulEnvironmentReference(
        AppSupport.getGraph().features.debug.authProvider,
    )

    val setToday = SetTodayReference(
        AppSupport.getGraph().features.debug.reviewProvider,
    )

    /**
     * Captured once at construction, so reset can return today to this value after any changeDate
     * calls.
     */
    private val originalDate = AppSupport.getGraph().dateProvider.today()

    val subscription = SubscriptionReference(
        AppSupport.getGraph().features.debug.authProvider,
    )

    val trial = TrialReference(
        AppSupport.getGraph().features.debug.authProvider,
    )

    val initSubscription = InitSubscriptionReference(
        AppSupport.getGraph().features.debug.reviewProvider,
    )

    val initTrial = InitTrialReference(
        AppSupport.getGraph().features.debug.reviewProvider,
    )

    val selectedDate = mutableStateOf(AppSupport.getGraph().dateProvider.today())

    val subscriptionState = mutableStateOf<Subscription2?>(null)

    val reportState = mutableStateOf<Trial?>(null)

    val contentState = mutableStateOf<String?>(null)

    init { viewModelScope.launch { InitialLoadContinuation(this@DebugOptionsViewModel).run() } }

    fun changeDate(dateOverride: LocalDate) { viewModelScope.launch { ChangeDateContinuation(this@DebugOptionsViewModel, dateOverride).run() } }

    /**
     * Runs allReports first, then restores today to the date captured at construction;
     * selectedDate keeps whatever value it had.
     */
    suspend fun reset() { allReports(); setToday(originalDate) }

    fun startSubscription(subType: SubscriptionPeriod, hasFreeTrial: Boolean, isOldPricing: Boolean, planType: PlanCategory) { viewModelScope.launch { StartSubscriptionContinuation(this@DebugOptionsViewModel, subType, hasFreeTrial, isOldPricing, planType).run() } }

    fun startTrial() { viewModelScope.launch { StartTrialContinuation(this@DebugOptionsViewModel).run() } }

}
