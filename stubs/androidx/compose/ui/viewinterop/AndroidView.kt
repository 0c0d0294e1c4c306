// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Android-only Compose): the view is
// built with the activity's context and attached to the activity's window (the LocalView that the
// Compose host provides), so it lives and works like on a phone; the Compose desktop scene cannot
// draw an Android view, so its place in the layout stays empty.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val parent = LocalView.current as ViewGroup
    val view = remember { factory(context) }
    DisposableEffect(view) {
        parent.addView(view)
        onDispose { parent.removeView(view) }
    }
    SideEffect { update(view) }
    Box(modifier)
}
