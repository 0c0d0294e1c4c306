/*
 * Maps any subscription to ExaktResult.Success(Unit), discarding its content so only the success
 * remains.
 */
package app.splash2

import exakt.common.ExaktResult
import subscription.Subscription2

object UnitResultMapper : Function1<Subscription2, ExaktResult<Unit>> {
    override fun invoke(subscription: Subscription2): ExaktResult<Unit> {
        return ExaktResult.Success(Unit)
    }
}
