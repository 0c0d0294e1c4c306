package plans

import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan

/**
 * An injury plan that starts with 48 hours of rest has that rest as its first stage, which no one
 * goes back to: its plan tab offers no return to the first stage.
 */
fun hidesReturnToFirstStage(plan: Plan): Boolean = plan is Injury && plan.shouldRest48h
