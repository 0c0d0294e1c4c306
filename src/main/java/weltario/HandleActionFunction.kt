/*
 * Callback that passes the given screen to the module's trackWorkoutCompleted command and does
 * nothing else.
 */
package weltario

import app.graph.WeltaRioModule
import app.screen.Screen

class HandleActionFunction constructor(
    private val receiver: WeltaRioModule.Commands
): (Screen) -> Unit {
    override fun invoke(screen: Screen) {
        receiver.trackWorkoutCompleted(screen)
    }
}
