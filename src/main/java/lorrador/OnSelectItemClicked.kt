package lorrador

import coroutines.CoroutineContexts.withIo as runAction
import obnolia.UnitOption

// Hands the clicked item to the screen context's updateSettings, run through runAction.
suspend fun SharedLorraDorScreenState.applySelectItem(item: UnitOption) {
    runAction {
        // With the default context, this saves the chosen distance unit.
        context.updateSettings(item)
    }
}
