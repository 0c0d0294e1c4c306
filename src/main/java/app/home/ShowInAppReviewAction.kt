package app.home

import app.inappreview.ShowInAppReviewIfConditionsMetContext
import app.inappreview.showInAppReviewIfConditionsMet

/**
 * Shows an in-app review if its conditions are met.
 */
internal val ShowInAppReviewAction: suspend () -> Unit = { showInAppReviewIfConditionsMet(ShowInAppReviewIfConditionsMetContext()) }
