/*
 * Bundles every input the review checks read, each defaulting to an app-wide source, so a caller
 * or test can replace any single dependency. Most inputs are suspend lambdas, fetched only when a
 * check reaches them.
 */
package app.inappreview

import app.session.AppSupport
import activityreport.getAllActivityReports
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import home.prompt.HomePromptState as HomePromptVariant
import home.prompt.getHomePrompt
import home.prompt.GetHomePromptContext
import app.tracking3.SuspendAction as InAppReviewPlugin
import review.data.getLastInAppReviewDate
import review.data.saveNewInAppReviewDate
import subscription.SubscriptionState as UserSubscriptionState
import subscription.getUserSubscriptionState

/**
 * Default values are evaluated at construction, so today and inAppReviewPlugin are read from
 * AppSupport.graph right away. The graph must be ready before a context is built with those
 * defaults.
 */
data class ShowInAppReviewIfConditionsMetContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val lastReviewDate: suspend () -> LocalDate? = ::getLastInAppReviewDate,
    val saveNewReviewDate: suspend (LocalDate) -> Unit = ::saveNewInAppReviewDate,
    val installationDate: () -> LocalDate = AppSupport.graph.appConfig::getDate,
    val userSubscriptionState: suspend () -> UserSubscriptionState = ::getUserSubscriptionState,
    val activityReports: suspend () -> List<ActivityReport> = { AppSupport.graph.preferences.getAllActivityReports() },
    val inAppReviewPlugin: InAppReviewPlugin = AppSupport.graph.inAppReviewPlugin,
    val homePrompt: suspend () -> HomePromptVariant? = { getHomePrompt(GetHomePromptContext()) },
)
