/*
 * Evaluates entitlement with a fresh availability context on every call, returning its level.
 */
package app.running

import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement

/** Fetches the feature availability level. */
internal object AvailabilityLambda {
    suspend operator fun invoke(): subscription.LevelState =
        evaluateEntitlement(GetFeatureAvailabilityContext())
}
