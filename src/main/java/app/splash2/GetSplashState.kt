/*
 * Decides which screen the splash shows: a retryable error, force update, maintenance, onboarding,
 * upgrade or home. getSplashState drives the flow, getting remote config and subscription through
 * fetchSplashConfig and loadRemoteConfig before any status checks. Failures become
 * ContentResult.Error values or analytics events built by buildErrorEvent. One performance trace
 * spans the checks and content loading and is stopped once content is ready, before any plan
 * handling. After that point, a persisted plan id selects the plan branch and its absence selects
 * onboarding.
 */
package app.splash2

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.analytics.tracking.UserProperty
import app.presentation.content.ContentResult
import app.presentation.content.ErrorAction
import app.presentation.content.ErrorContent
import app.prefs.tracking.SetAnalyticsCustomKeysContext
import app.prefs.tracking.setAnalyticsCustomKeys
import app.session.AppSupport
import app.splash.fixes.fixDuplicatedStageActions
import app.splash.fixes.FixMissingStageActionsContext
import app.splash.fixes.fixMissingStageActions
import app.splash2.SplashContent.OnboardingState.OnboardingVariant
import localization.LocalizedStringsProvider
import domain.status.ForceUpdateStatus
import domain.status.MaintenanceMode
import exakt.common.ExaktResult
import exakt.common.asError
import exakt.common.flatMap
import exakt.common.onError
import exakt.mobile.shared.common.NullValueException
import app.cache.Cache
import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.plan.Prevention
import kotlinx.coroutines.coroutineScope
import subscription.PlanAvailability

/**
 * Turns any exception from fetchRemoteConfig into a logged and tracked error result carrying the
 * localized loading-content message, so callers never see the exception itself.
 */
private suspend fun GetSplashStateContext.loadRemoteConfig(): ExaktResult<Unit> = try {
    fetchRemoteConfig()
    ExaktResult.Success(Unit)
} catch (e: Exception) {
    logger.logError(
        tag = "getSplashState",
        message = "Error fetching remote config",
        throwable = e,
    )
    tracker.trackEvent(
        buildErrorEvent(
            cause = e::class.simpleName,
            message = e.message,
        ),
    )
    GenericExaktError(
        message = localizedStrings.errorMessage.loadingContent,
    ).asError()
}

/**
 * loadSubscription runs only when loadRemoteConfig succeeded. The second flatMap passes the
 * subscription value through unchanged.
 */
private suspend fun GetSplashStateContext.fetchSplashConfig() =
    loadRemoteConfig().flatMap { loadSubscription() }
        .flatMap { details -> ExaktResult.Success(details) }
        // The error is only logged; the mapped result is returned as it is
        .also { result -> result.onError(SubscriptionFetchLogger(this)) }

/**
 * Checks run in a fixed order: remote config and subscription, force update, maintenance, content. The first that
 * fails or applies returns, and every return stops the trace first.
 */
suspend fun GetSplashStateContext.getSplashState(): ContentResult<SplashContent?> {
    // Runs before the trace starts, and trackPreferencesKeys swallows its failures, so preference
    // tracking can neither block the splash nor show up in the timing.
    trackPreferencesKeys()

    val trace = performanceTracer.startTrace("get_splash_state")
    trace.start()

    // coroutineScope suspends until fetchSplashConfig and any coroutines it launches have
    // finished, so no later check runs on a partly loaded config.
    when (val configResult = coroutineScope { fetchSplashConfig() }) {
        is ExaktResult.Error -> {
            trace.stop()
            // Uses the config error's own message when present, otherwise the generic localized
            // error, and offers Retry.
            return ContentResult.Error(
                null,
                error = ErrorContent(
                    message = configResult.exaktError.message
                        ?: LocalizedStringsProvider.get().generic.error,
                    errorAction = ErrorAction.Retry,
                ),
            )
        }

        is ExaktResult.Success -> Unit
    }

    // Force update is checked before maintenance, so when both apply the user sees the force
    // update screen.
    when (val status = forceUpdateStatus()) {
        is ForceUpdateStatus.Required -> {
            logger.logInfo(
                tag = "getSplashState",
                message = "The app needs a force update to ${status.targetVersion}",
            )
            trace.play("force_update")
            trace.stop()
            return ContentResult.Success(
                content = SplashContent.ForceUpdate(
                    targetVersion = status.targetVersion.toInt(),
                ),
            )
        }

        ForceUpdateStatus.UpToDate -> Unit
    }

    if (maintenanceMode() == MaintenanceMode.ON) {
        logger.logInfo(
            tag = "getSplashState",
            message = "Maintenance mode is ON",
        )
        trace.play("maintenance_mode_on")
        trace.stop()
        return ContentResult.Success(content = SplashContent.Maintenance)
    }

    // If content fails to load, the message gains the exception class and text in debug mode only,
    // for example "<loading message>:\nIllegalStateException: boom".
    try {
        initializeContent()
    } catch (e: Exception) {
        val errorMessage = LocalizedStringsProvider.get().errorMessage.loadingContent
        logger.logError(
            tag = "getSplashState",
            message = errorMessage,
            throwable = e,
        )
        tracker.trackEvent(
            buildErrorEvent(
                cause = e::class.simpleName,
                message = e.message,
            ),
        )
        trace.play("error_loading_content")
        trace.stop()
        return ContentResult.Error(
            null,
            error = ErrorContent(
                message = errorMessage + if (AppSupport.graph.appConfig.isInDebugMode()) {
                    ":\n${e::class.simpleName}: ${e.message}"
                } else {
                    ""
                },
                errorAction = ErrorAction.Retry,
            ),
        )
    }
    // The trace is marked successful and stopped here, so the plan lookup, onboarding and
    // availability steps below are not included in its timing.
    trace.play("success")
    trace.stop()

    // A persisted plan id leads to plan bookkeeping and then home or upgrade. Without one, the
    // user gets onboarding.
    val selectedPlanId = persistedSelectedPlanId()
    if (selectedPlanId != null) {
        // Update plan custom keys
        val plansCache = AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>
        val planOrNull = plansCache.values().filterIsInstance<Plan>().firstOrNull()
        if (planOrNull == null) {
            throw NullValueException(
                valueType = Plan::class,
                msg = "No selected plan",
            )
        }
        val plan: Plan = planOrNull
        with(AppSupport.graph.tracker) {
            with(AppSupport.graph.logger) {
                // Each user property is sent both as a tracker tag and as a logger custom key,
                // under the same name and value.
                UserProperty(name = "selected_plan", value = plan.id).run {
                    trackTag(this)
                    setCustomKey(key = name, value = value)
                }
            }
        }
        with(AppSupport.graph.tracker) {
            with(AppSupport.graph.logger) {
                // The when has no else branch, so it compiles only while Prevention and Injury
                // cover every Plan. For example, a Prevention plan is recorded as "1".
                val isPrevention = when (plan) {
                    is Prevention -> "1"
                    is Injury -> "0"
                }
                UserProperty(name = "is_prevention", value = isPrevention).run {
                    trackTag(this)
                    setCustomKey(key = name, value = value)
                }
            }
        }
        fixDuplicatedStageActions()
    } else {
        // Custom keys are set on both branches, here before onboarding and again at the end of the
        // plan branch.
        setAnalyticsCustomKeys()
        // "a" maps to A and "b" maps to B. Any other remote value, for example "c", is logged as
        // invalid and falls back to A.
        val onboardingVariant = getRemoteString(
            "onboarding_variant",
        ).let {
            when (it) {
                "a" -> OnboardingVariant.A
                "b" -> OnboardingVariant.B
                else -> {
                    AppSupport.graph.logger.logError(
                        tag = "Onboarding variant",
                        message = "Invalid onboarding variant [$it]. " +
                            "Valid variants: ${OnboardingVariant.values().contentToString()}. " +
                            "Using variant 'a' as fallback",
                        throwable = null,
                    )
                    OnboardingVariant.A
                }
            }
        }

        return ContentResult.Success(
            content = SplashContent.OnboardingState(
                variant = onboardingVariant,
            ),
        )
    }

    // Runs only on the plan branch, after fixDuplicatedStageActions and outside the trace.
    fixMissingStageActions()

    setAnalyticsCustomKeys()

    // Only UpgradeRequired leads to the paywall; every other availability goes home.
    return when (planAvailability(selectedPlanId)) {
        PlanAvailability.PlansAvailable -> SplashContent.Home
        PlanAvailability.AdditionalPlansNotAllowed -> SplashContent.Home
        PlanAvailability.UpgradeRequired -> SplashContent.Upgrade
        PlanAvailability.RemindersRequired -> SplashContent.Home
    }.let { ContentResult.Success(it) }
}

/**
 * A null cause or message is sent as "Unknown". For example, simpleName is null for an anonymous
 * exception class, so cause becomes "Unknown".
 */
internal fun buildErrorEvent(cause: String?, message: String?): AnalyticsEvent.TechEvent {
    return AnalyticsEvent.TechEvent(
        "error_splash_screen",
        mapOf(
            "cause" to ParamValue.StringParamValue(
                value = cause ?: "Unknown",
            ),
            "message" to ParamValue.StringParamValue(
                value = message ?: "Unknown",
            ),
        ),
    )
}

/**
 * Catches every exception from trackPreferenceKeys and only logs it, so getSplashState always
 * continues to the trace.
 */
private suspend fun GetSplashStateContext.trackPreferencesKeys() {
    try {
        trackPreferenceKeys()
    } catch (e: Exception) {
        AppSupport.graph.logger.logError(
            tag = "GetSplashState",
            message = "There was a problem tracking the preferences keys",
            throwable = e,
        )
    }
}

/**
 * Builds a fresh FixMissingStageActionsContext on each call, so no state is shared between calls.
 */
private suspend fun fixMissingStageActions() = FixMissingStageActionsContext().fixMissingStageActions()

private suspend fun setAnalyticsCustomKeys() = SetAnalyticsCustomKeysContext().setAnalyticsCustomKeys()
