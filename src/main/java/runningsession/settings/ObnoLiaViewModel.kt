package runningsession.settings

import androidx.compose.runtime.structuralEqualityPolicy
import app.overlay.ScreenOverlayState
import app.screen.state.ScreenStateHolder
import app.viewstate.ScreenScope
import review.data.ComposeStateHelpers
import lorrador.LorraDorScreenContext
import lorrador.LorraDorViewModel

class ObnoLiaViewModel(
    screenScope: ScreenScope,
    context: LorraDorScreenContext
): LorraDorViewModel(screenScope, context) {
    //region STATE
    val state = ComposeStateHelpers.createMutableState(null, structuralEqualityPolicy())

    /**
     * store and prefs live in the same screenScope as this view model.
     */
    val store = ScreenOverlayState(screenScope, context.block5)

    val prefs = ScreenStateHolder(screenScope, context.block3)
    //endregion
}
