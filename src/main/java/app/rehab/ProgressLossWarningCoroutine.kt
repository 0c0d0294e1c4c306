package app.rehab

import app.promocodes.ComparisonUtils
import subscription.SubscriptionState

/** Marks the progress loss warning as displayed. */
val ProgressLossWarningCoroutine: suspend () -> Unit = {
    ComparisonUtils.setFlag(SubscriptionState.AssessmentProgressLossWarning, true)
}
