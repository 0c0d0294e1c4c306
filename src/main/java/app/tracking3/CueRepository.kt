package app.tracking3

import exakt.common.ExaktResult
import subscription.PlanCategory
import subscription.Subscription2
import subscription.SubscriptionPlan

/**
 * Each fetch reports failure through ExaktResult rather than by throwing.
 */
interface CueRepository {
    suspend fun fetchFirstCue(): ExaktResult<Subscription2>
    suspend fun fetchCue(
        channel: Subscription2,
        primaryText: String,
    ): ExaktResult<Subscription2>
    suspend fun fetchLatestCue(): ExaktResult<Subscription2>

    /**
     * Nullable on top of the result, so callers must handle null as well as an error.
     */
    suspend fun fetchCues(
        state: Subscription2,
        primaryText: String,
        category: PlanCategory,
    ): ExaktResult<List<SubscriptionPlan>>?
}
