/*
 * Supplies a TortaLin2 loader that builds default legacy schedule preferences from the current
 * entitlement and PlanCacheLookup, and passes that loader to TortaLinContext.
 */
package app.tortalin

import exakt.mobile.schedule.PlanCacheLookup
import exakt.mobile.schedule.TortaLin2
import schedule.getDefaultLegacySchedulePreferences
import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement

internal data class GetDefaultTortaLinContentContext(
    override val getTortaLin: suspend () -> TortaLin2 = {
        getDefaultLegacySchedulePreferences(
            getAvailability = {
                evaluateEntitlement(GetFeatureAvailabilityContext())
            },
            cacheProvider = PlanCacheLookup,
        )
    },
) : TortaLinContext(getTortaLin)
