package schedule

import exakt.mobile.schedule.DefaultLegacyTortaLinLambda
import exakt.mobile.schedule.TortaLin
import exakt.mobile.schedule.getDefaultLegacyTortaLin
import exakt.mobile.shared.domain.plan.Plan
import subscription.EntitlementStatus

/**
 * The default weekly time preferences of the selected plan, which "Reset to default" brings back:
 * see [getDefaultLegacyTortaLin]. The same for every feature availability.
 */
suspend fun getDefaultLegacySchedulePreferences(
    getAvailability: suspend () -> EntitlementStatus,
    cacheProvider: (String) -> Plan,
): TortaLin = getDefaultLegacyTortaLin(DefaultLegacyTortaLinLambda(), cacheProvider)
