/*
 * Decides whether to launch the in-app review prompt using a fixed chain of checks. The checks
 * read their inputs from a ShowInAppReviewIfConditionsMetContext. The entry function returns at
 * the first check that blocks: a review under 6 months ago, an install under 14 days old, a
 * subscription state other than Subscribed, fewer than 10 activity reports, or a pending home
 * prompt. Only if every check passes does it save today's date, track an event and run the plugin.
 */
package app.inappreview

import app.session.AppSupport
import app.analytics.tracking.AnalyticsEvent
import app.common.daysBetween
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import reminders3.day
import reminders3.month
import subscription.SubscriptionState as UserSubscriptionState

suspend fun wasAlreadyReviewedInTheLast6Months(context: ShowInAppReviewIfConditionsMetContext): Boolean {
    val lastReviewDate = context.lastReviewDate() ?: return false
    // ChronoUnit.MONTHS counts only whole months, so a last review on Jan 31 with today on Jul 30
    // gives 5 and still blocks; abs makes a future-dated last review block as well.
    val monthsSinceLastReview = abs(
        ChronoUnit.MONTHS.between(
            java.time.LocalDate.of(lastReviewDate.year, lastReviewDate.month, lastReviewDate.day),
            java.time.LocalDate.of(context.today.year, context.today.month, context.today.day)
        )
    )
    return monthsSinceLastReview < 6
}

suspend fun isNotSubscribed(context: ShowInAppReviewIfConditionsMetContext): Boolean {
    return context.userSubscriptionState() !is UserSubscriptionState.Subscribed
}

suspend fun hasTrainedLessThan10Sessions(context: ShowInAppReviewIfConditionsMetContext): Boolean {
    return context.activityReports().size < 10
}

suspend fun isHomePromptReadyToShow(context: ShowInAppReviewIfConditionsMetContext): Boolean {
    return context.homePrompt() != null
}

suspend fun showInAppReviewIfConditionsMet(context: ShowInAppReviewIfConditionsMetContext = ShowInAppReviewIfConditionsMetContext()) {
    if (wasAlreadyReviewedInTheLast6Months(context)) {
        return
    }
    if (daysBetween(context.installationDate(), context.today) < 14) {
        return
    }
    if (isNotSubscribed(context)) {
        return
    }
    if (hasTrainedLessThan10Sessions(context)) {
        return
    }
    if (isHomePromptReadyToShow(context)) {
        return
    }

    // The date is saved before the plugin runs, so later calls are blocked for 6 months even if
    // the plugin fails.
    context.saveNewReviewDate(context.today)
    AppSupport.graph.tracker.trackEvent(AnalyticsEvent.PlatformEvent("show_in_app_review_prompt"))
    context.inAppReviewPlugin.run()
}
