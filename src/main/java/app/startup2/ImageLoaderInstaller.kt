package app.startup2

import activity.BaseActivity
import android.os.Build
import androidx.compose.runtime.Composable
import app.systembars.SystemBarsProvider
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

/**
 * Lays the [activity] window out edge-to-edge, installs the process-wide image
 * loader (one decoder factory on API 28+, another on older API levels) and
 * shows the app content.
 */
@Composable
fun installImageLoader(activity: BaseActivity) {
    // Called with false to lay the window out edge-to-edge.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity.window.setDecorFitsSystemWindows(false)
    }
    val builder = ImageLoader.Builder(activity)
    val registryBuilder = ComponentRegistry.Builder()
    // Exactly one decoder factory is added: one on API 28 (P) and newer, the other below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        registryBuilder.add(ImageDecoderDecoder.Factory())
    } else {
        registryBuilder.add(GifDecoder.Factory())
    }
    builder.components(registryBuilder.build())
    val loader = builder.build()
    val provider = ImageLoaderProvider(loader)
    // Install the factory into the process-wide singleton and drop any cached loader.
    Coil.setImageLoader(provider)
    // Runs after the loader is installed, so content never sees the old provider.
    SystemBarsProvider(ComposableSingletons.mainContent)
}
