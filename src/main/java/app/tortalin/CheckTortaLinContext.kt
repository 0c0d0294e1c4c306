/*
 * Bundles the dependencies that checkTortaLin reads (condition rules, education entries and an
 * entitlement lookup) as constructor parameters with production defaults, so callers can pass
 * their own.
 */
package app.tortalin

import app.plan.TortaLinConditionRules as PlanScheduleMeasurer
import exakt.mobile.schedule.TortaLinEducations as AppUtils
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLinCondition
import exakt.mobile.schedule.TortaLinEducation
import subscription.EntitlementStatus
import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement

/**
 * The defaults match the fixed members of TortaLinContext.
 */
internal data class CheckTortaLinContext(
    val checkTortaLinConditions: (List<DayPreference>) -> List<TortaLinCondition> =
        PlanScheduleMeasurer::buildSchedule,
    val tortaLinEducations: List<TortaLinEducation> = AppUtils.getPlanSections(),
    val getAvailability: suspend () -> EntitlementStatus = {
        evaluateEntitlement(GetFeatureAvailabilityContext())
    },
)
