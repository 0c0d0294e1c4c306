package domain.restingperiod

/** The resting-period context under the name the dashboard blocks build it by. */
typealias RestingPeriodContext = IsInInitialRestingPeriodContext

/** Whether the plan is still in its initial resting period, in the form the dashboard blocks call. */
suspend fun isInInitialRestingPeriod(context: IsInInitialRestingPeriodContext = IsInInitialRestingPeriodContext()): Boolean =
    context.isInInitialRestingPeriod()
