/*
 * Pairs an event listener that logs each triggered event with two static helpers: a HashMap
 * holding one class-to-factory entry, and a spacer sized from the screen height scale.
 */
package app.settings

import androidx.compose.foundation.layout.w0_2
import app.callbacks.EventCallback
import app.events.EventChannel
import app.events.EventHandle
import app.logging.Logger
import app.modules.ComponentFactory
import ui.components.ScreenScale
import java.util.HashMap

class SettingsHelper : EventCallback, EventChannel.Listener {

    override fun accept(o: Any?) {
        // The cast to String? throws for a non-string event, while a null event logs as "null".
        Logger.info("Event Triggered: " + o as String?)
    }

    override fun onAttach(handle: EventHandle) {}

    companion object {
        @JvmStatic
        fun singleEntryMap(type: Class<*>, factory: ComponentFactory): HashMap<Class<*>, ComponentFactory> {
            val map = HashMap<Class<*>, ComponentFactory>()
            map[type] = factory
            return map
        }

        // Emits a node sized by the screen scale times the given fraction
        @JvmStatic
        fun scaledSpacer(
            composer: androidx.compose.runtime.k,
            fraction: Float,
            flag: Boolean,
            modifier: androidx.compose.ui.f_2.a_2,
            target: androidx.compose.runtime.k,
        ) {
            // Example: a height scale of 2.0 with fraction 0.25 gives a size of 0.5.
            val size = ScreenScale.heightScale(composer) * fraction
            composer.T(flag)
            kotlin.jvm.internal.I_2.a(target, w0_2.d(modifier, size))
        }
    }
}
