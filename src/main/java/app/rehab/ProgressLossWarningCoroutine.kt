package app.rehab

import app.promocodes.ComparisonUtils
import events.OneTimeEvent as SubscriptionState

/** Marks the progress loss warning as displayed. */
val ProgressLossWarningCoroutine: suspend () -> Unit = {
    ComparisonUtils.setFlag(SubscriptionState.AssessmentProgressLossWarning, true)
}
