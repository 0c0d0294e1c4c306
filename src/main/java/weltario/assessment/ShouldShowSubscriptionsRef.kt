/*
 * Calls shouldShowSubscriptions with a new default context on every invocation.
 */
package weltario.assessment

object ShouldShowSubscriptionsRef : suspend () -> Boolean {

    override suspend fun invoke(): Boolean =
        shouldShowSubscriptions(ShouldShowSubscriptionsContext())
}
