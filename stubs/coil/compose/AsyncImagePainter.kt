// Stand-in for coil 2's Compose painter (coil-compose, an Android AAR): shows the request's
// placeholder while the process-wide loader (coil.Coil) loads the image, then the image.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.Coil
import coil.request.ImageRequest

class AsyncImagePainter : Painter() {
    var state: State by mutableStateOf(State.Empty)

    override val intrinsicSize: Size get() = state.painter?.intrinsicSize ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        state.painter?.run { draw(size) }
    }

    sealed class State {
        abstract val painter: Painter?

        object Empty : State() {
            override val painter: Painter? get() = null
        }

        data class Loading(override val painter: Painter?) : State()
        data class Success(override val painter: Painter) : State()
        data class Error(override val painter: Painter?) : State()
    }
}

/** [model] is an [ImageRequest] or the data to load. */
@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter {
    val context = LocalContext.current
    val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
    val placeholder = request.placeholder?.let { painterResource(it) }
    val painter = remember(request) { AsyncImagePainter() }
    LaunchedEffect(request) {
        painter.state = AsyncImagePainter.State.Loading(placeholder)
        val image = Coil.imageLoader(context).execute(request)
        painter.state = if (image != null) {
            AsyncImagePainter.State.Success(BitmapPainter(image.toComposeImageBitmap()))
        } else {
            // On failure this stub shows the placeholder again, while coil 2 shows the request's
            // error drawable, or nothing when none is set.
            AsyncImagePainter.State.Error(placeholder)
        }
    }
    return painter
}
