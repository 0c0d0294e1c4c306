package app.schedule2

import app.date.isOnOrBefore
import app.date.isWithin
import exakt.mobile.shared.domain.date.LocalDate
import exakt.mobile.shared.domain.plan.Prevention
import subscription.AvailabilityHelper

/**
 * if the date is either before or the day when the user upgraded the first time, then it is locked
 * an activity is not locked if the subscription is available today, the user is on the prevention plan
 * or the date is within the trial
 */
suspend fun isActivityLocked(
    context: IsActivityLockedContext,
    date: LocalDate,
): Boolean {
    // check if user has a subscription available on the current date
    val isSubscribedNow = context.subscriptionProvider.clearCache()
        ?.let { subscription -> AvailabilityHelper.isAvailableToday(subscription) }
        ?: false

    if (isSubscribedNow) return false

    // The PreventionV1 plan never locks an activity, whatever the subscription or trial state.
    if (context.selectedPlan() is Prevention.V1) {
        return false
    }

    // check if the date is within the trial
    val isTrialAvailable = isWithinTrialRange(context, date)

    if (isTrialAvailable) return false

    // Reaching here means no subscription is available today; with no subscription at all, every
    // date is locked.
    val subscription = context.subscriptionProvider.clearCache() ?: return true

    val isInPastOrPreUpgradeDay = isOnOrBefore(
        date = date,
        ifDate = subscription.originalPurchaseDate
    )

    // date is in the past or equal to the date they upgraded
    if (isInPastOrPreUpgradeDay) {
        return true
    }

    // With no expiration date, every date after the original purchase day is unlocked.
    val expirationDate = subscription.expirationDate
        ?: return false

    // the activity is not locked if the date passed in is within the subscription range
    return !isWithin(
        date = date,
        start = subscription.originalPurchaseDate,
        end = expirationDate
    )
}

suspend fun isWithinTrialRange(
    context: IsActivityLockedContext,
    date: LocalDate,
): Boolean {
    // No trial means the trial cannot unlock any date.
    val trial = context.getTrial() ?: return false

    return isWithin(
        date = date,
        start = trial.startDate,
        end = trial.expirationDate
    )
}

/** [isActivityLocked] in the receiver form the week tab calls. */
@JvmName("isActivityLockedOn")
suspend fun IsActivityLockedContext.isActivityLocked(date: LocalDate): Boolean = isActivityLocked(this, date)
