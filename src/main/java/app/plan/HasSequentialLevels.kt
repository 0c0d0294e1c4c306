package app.plan

import exakt.mobile.shared.domain.plan.Plan

/**
 * Whether the plan's first stage starts with its initial 48-hour resting period, before the
 * levels follow one another.
 */
val Plan.hasSequentialLevels: Boolean get() = is48HrsRestingPlan(this)
