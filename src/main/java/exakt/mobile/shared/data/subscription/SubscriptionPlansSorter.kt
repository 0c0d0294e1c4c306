/*
 * Returns a new list of the plans ordered by ExerciseOrderComparator(1). The input list is left
 * unchanged, and an empty list gives an empty result.
 */
package exakt.mobile.shared.data.subscription

import app.selnetro.ExerciseOrderComparator
import subscription.Subscription2

object SubscriptionPlansSorter : (List<Subscription2>) -> List<Subscription2>
{
   override fun invoke(subscriptionPlans: List<Subscription2>): List<Subscription2>
      = subscriptionPlans.sortedWith(comparator = ExerciseOrderComparator(1))
}
