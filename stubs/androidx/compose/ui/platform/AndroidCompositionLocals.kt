// Stand-in for the Android-only composition locals of androidx.compose.ui (not in the Compose
// desktop jars). The Compose host (content.setContent) provides them from the activity.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }

/** The activity's view that holds the Compose content. */
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
