/*
 * A shared callback that takes a ScheduleContext and does nothing.
 */
package app.functions

import timer.ScheduleContext

object ItemActionLambda : (ScheduleContext) -> Unit {
  override fun invoke(it: ScheduleContext) {
    // No-op.
  }
}
