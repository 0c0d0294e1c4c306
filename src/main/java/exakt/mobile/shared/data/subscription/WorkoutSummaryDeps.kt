/*
 * Returns today's date from the given DateProvider on each call, typed as Any.
 */
package exakt.mobile.shared.data.subscription

import exakt.common.DateProvider

class WorkoutSummaryDeps(private val receiver: DateProvider) : () -> Any
{
   override fun invoke(): Any = receiver.today()
}
