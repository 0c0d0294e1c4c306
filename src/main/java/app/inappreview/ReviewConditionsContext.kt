package app.inappreview

import app.session.AppSupport
import activityreport.getAllActivityReports
import exakt.mobile.shared.domain.activities.report.ActivityReport
import exakt.mobile.shared.domain.date.LocalDate
import home.prompt.HomePromptVariant
import home.prompt.getHomePrompt
import platform.InAppReviewPlugin
import review.data.getLastInAppReviewDate
import review.data.saveNewInAppReviewDate
import subscription.UserSubscriptionState
import subscription.getUserSubscriptionState

/**
 * Every dependency has a default and can be replaced per instance. Defaults are evaluated at
 * construction, so today is fixed then and every check in one run compares against the same date.
 */
data class ShowInAppReviewIfConditionsMetContext(
    val today: LocalDate = AppSupport.graph.dateProvider.today(),
    val lastReviewDate: suspend () -> LocalDate? = ::getLastInAppReviewDate,
    val saveNewReviewDate: suspend (LocalDate) -> Unit = ::saveNewInAppReviewDate,
    val installationDate: () -> LocalDate = AppSupport.graph.appDeviceSettings::appInstallationDate,
    val userSubscriptionState: suspend () -> UserSubscriptionState = ::getUserSubscriptionState,
    val activityReports: suspend () -> List<ActivityReport> = { getAllActivityReports(AppSupport.graph.preferences) },
    val inAppReviewPlugin: InAppReviewPlugin = AppSupport.graph.inAppReviewPlugin,
    val homePrompt: suspend () -> HomePromptVariant? = ::getHomePrompt,
)
