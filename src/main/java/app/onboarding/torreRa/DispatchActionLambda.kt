/*
 * A no-argument click callback that sends the stored content's onNoAction to onAction.
 */
package app.onboarding.torreRa

import torrera.TorreRaAction
import torrera.TorreRaContent

internal class DispatchActionLambda(
    private val onAction: (TorreRaAction) -> Unit,
    private val state: TorreRaContent
) : () -> Unit {
    override fun invoke() {
        onAction(state.onNoAction)
    }
}
