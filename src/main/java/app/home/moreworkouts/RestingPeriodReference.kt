/*
 * Checks the initial resting period with a new default RestingPeriodContext on each invocation.
 */
package app.home.moreworkouts

import domain.restingperiod.RestingPeriodContext
import domain.restingperiod.isInInitialRestingPeriod

internal val RestingPeriodReference: suspend () -> Boolean = { isInInitialRestingPeriod(RestingPeriodContext()) }
