package lorrador

import app.viewstate.ScreenScope
import app.viewstate.UpdateTarget
import app.viewstate.UpdateType
import coroutines.CoroutineContexts
import obnolia.LorraDorContent

/**
 * The running-session settings screen: each update loads the settings content from the context
 * and hands it to the screen, so a refresh shows the values saved since.
 */
abstract class SharedLorraDorScreenState(
    val screenScope: ScreenScope,
    val context: LorraDorScreenContext,
) : UpdateTarget {

    abstract fun render(content: LorraDorContent)

    override fun onUpdate(updateType: UpdateType) = screenScope.launcher.invoke {
        val content = CoroutineContexts.withIo { context.content() }
        CoroutineContexts.withMain { render(content) }
    }
}
