package app.plan

import exakt.mobile.shared.domain.plan.Injury
import exakt.mobile.shared.domain.plan.Plan

/** An injury plan that asks for 48 hours of rest before training starts. */
fun is48HrsRestingPlan(plan: Plan): Boolean = plan is Injury && plan.shouldRest48h
