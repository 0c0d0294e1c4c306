package content

import activity.BaseActivity
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import kotlinx.coroutines.Dispatchers

/**
 * Shows [content] as this activity's screen: a Compose scene the size of the activity's window, at
 * the display's density, whose composables see the activity as their context, lifecycle owner,
 * view model store and back dispatcher. The scene is [BaseActivity.scene]: a frame is drawn with
 * `scene.render(nanos)`, touches are sent with `scene.sendPointerEvent`. Its coroutines run on the
 * main thread, like the activity's own.
 */
fun BaseActivity.setContent(content: @Composable () -> Unit) {
    // The activity's view: it holds the Android views that the content embeds.
    val view = FrameLayout(this)
    setContentView(view)
    val metrics = resources.displayMetrics
    scene?.close()
    scene = ImageComposeScene(
        metrics.widthPixels,
        metrics.heightPixels,
        Density(metrics.density, resources.configuration.fontScale),
        coroutineContext = Dispatchers.Main,
    ) {
        CompositionLocalProvider(
            LocalContext provides this,
            LocalConfiguration provides resources.configuration,
            LocalView provides view,
            LocalLifecycleOwner provides this,
            LocalViewModelStoreOwner provides this,
            LocalNavigationEventDispatcherOwner provides this,
            content = content,
        )
    }
}
