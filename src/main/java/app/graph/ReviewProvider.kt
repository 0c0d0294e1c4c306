/*
 * Returns the graph's lazily created trial provider, which is the same instance on every call.
 */
package app.graph

import app.trial.TrialProvider

class ReviewProvider(val app: AppGraph) : () -> TrialProvider {
    override fun invoke(): TrialProvider = app.trialProvider
}
