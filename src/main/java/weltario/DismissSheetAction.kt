/*
 * Click callback that runs hideSheet on the scaffold in a coroutine launched on scope, so invoke
 * returns without waiting.
 */
package weltario

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetAction constructor(
    private val scope: CoroutineScope,
    private val scaffold: WeltaRioScaffoldState
): () -> Unit {
    override fun invoke() {
        scope.launch {
            scaffold.hideSheet()
        }
    }
}
