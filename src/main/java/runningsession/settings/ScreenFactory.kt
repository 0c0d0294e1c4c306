/*
 * Creates the screen's view model for a given scope, always with LorraDorScreenContext.DEFAULT.
 */
package runningsession.settings

import app.viewstate.ScreenScope
import lorrador.LorraDorScreenContext

object ScreenFactory {

    val Instance: (ScreenScope) -> ObnoLiaViewModel = { screenScope ->
        ObnoLiaViewModel(
            screenScope = screenScope,
            context = LorraDorScreenContext.DEFAULT,
        )
    }
}
