/*
 * Turns a no-argument click into sending the content's info onClick action to onAction.
 */
package app.dordenor

import dordenor.DordeNorAction
import dordenor.DordeNorContent

class CtaDestinationHolder(
    private val onAction: (DordeNorAction) -> Unit,
    private val state: DordeNorContent
) : () -> Unit {

    override fun invoke() {
        onAction(state.info.onClick)
    }
}
