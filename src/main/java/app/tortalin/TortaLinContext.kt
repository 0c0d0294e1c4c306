/*
 * Base for the content contexts: subclasses supply only the TortaLin2 loader, while the condition
 * rules, education entries, tracker and entitlement lookup are fixed here.
 */
package app.tortalin

import app.analytics.tracking.GlobalTracker
import app.plan.TortaLinConditionRules as PlanScheduleMeasurer
import app.session.AppSupport
import exakt.mobile.schedule.TortaLinEducations as AppUtils
import exakt.mobile.schedule.DayPreference
import exakt.mobile.schedule.TortaLin2
import exakt.mobile.schedule.TortaLinCondition
import exakt.mobile.schedule.TortaLinEducation
import subscription.EntitlementStatus
import subscription.GetFeatureAvailabilityContext
import subscription.evaluateEntitlement

internal sealed class TortaLinContext(
    open val getTortaLin: suspend () -> TortaLin2,
) {
    val checkTortaLinConditions: (List<DayPreference>) -> List<TortaLinCondition> =
        PlanScheduleMeasurer::buildSchedule
    val tortaLinEducations: List<TortaLinEducation> = AppUtils.getPlanSections()
    /**
     * Read from the app graph when the context is constructed, so the graph must be ready by then.
     */
    val tracker: GlobalTracker = AppSupport.graph.tracker
    /**
     * Runs a fresh entitlement evaluation on every call; nothing is cached.
     */
    val contentContextLoader: suspend () -> EntitlementStatus = {
        evaluateEntitlement(GetFeatureAvailabilityContext())
    }
}
