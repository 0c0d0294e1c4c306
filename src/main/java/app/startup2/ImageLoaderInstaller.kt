package app.startup2

import android.os.Build
import androidx.compose.runtime.Composable
import app.systembars.SystemBarsProvider
import app.view.Z_2

/**
 * Lays the [activity] window out edge-to-edge, installs the process-wide image
 * loader (one decoder factory on API 28+, another on older API levels) and
 * shows the app content.
 */
@Composable
fun installImageLoader(activity: d.i_2) {
    // Called with false to lay the window out edge-to-edge.
    Z_2.a(activity.window, false)
    val builder = Y2.g_2.a_2(activity)
    val registryBuilder = Y2.b_2.a_2()
    // Exactly one decoder factory is added: one on API 28 (P) and newer, the other below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        registryBuilder.e.add(a3.C_2.a_2())
    } else {
        registryBuilder.e.add(a3.q_2.a_2())
    }
    builder.d = registryBuilder.c()
    val loader = builder.a()
    val provider = ImageLoaderProvider(loader)
    // Install the factory into the process-wide singleton and drop any cached loader.
    synchronized(Y2.a_2::class.java) {
        Y2.a_2.c = provider
        Y2.a_2.b = null
    }
    // Runs after the loader is installed, so content never sees the old provider.
    SystemBarsProvider(ComposableSingletons.mainContent)
}
