// Stand-in for the image loader of coil 2 (an Android AAR): fetches an image request's data (a
// drawable of the app, a file, or a URL), decodes it with Skia and applies the request's size and
// transformations. The app installs one loader for the whole process through Coil.setImageLoader.
package coil

import android.content.Context
import coil.decode.Decoder
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.skia.Image
import org.jetbrains.skia.Rect
import org.jetbrains.skia.Surface
import size.Dimension
import java.io.File
import java.net.URL

class ImageLoader(val context: Context, val components: ComponentRegistry) {

    /** The decoded image, or null when the data can't be fetched or decoded. */
    suspend fun execute(request: ImageRequest): Image? = withContext(Dispatchers.IO) {
        runCatching {
            val bytes = when (val data = request.data) {
                is Int -> context.resources.openRawResource(data).use { it.readBytes() }
                is File -> data.readBytes()
                else -> URL(data.toString()).openStream().use { it.readBytes() }
            }
            request.transformations.fold(fit(Image.makeFromEncoded(bytes), request)) { image, transformation ->
                transformation.transform(image)
            }
        }.getOrNull()
    }

    /** Scales the image down to fit the request's size, keeping its proportions. */
    private fun fit(image: Image, request: ImageRequest): Image {
        val width = (request.size?.width as? Dimension.Pixels)?.px ?: image.width
        val height = (request.size?.height as? Dimension.Pixels)?.px ?: image.height
        val scale = minOf(1f, width / image.width.toFloat(), height / image.height.toFloat())
        if (scale == 1f) return image
        val surface = Surface.makeRasterN32Premul((image.width * scale).toInt(), (image.height * scale).toInt())
        surface.canvas.drawImageRect(image, Rect.makeWH(surface.width.toFloat(), surface.height.toFloat()))
        return surface.makeImageSnapshot()
    }

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var components = ComponentRegistry(emptyList())

        fun components(registry: ComponentRegistry) = apply { components = registry }

        fun build() = ImageLoader(context, components)
    }
}

/** Skia decodes every image format here (animations by their first frame), whichever decoders the app adds. */
class ComponentRegistry(val decoderFactories: List<Decoder.Factory>) {
    class Builder {
        private val decoderFactories = mutableListOf<Decoder.Factory>()

        fun add(factory: Decoder.Factory) = apply { decoderFactories += factory }

        fun build() = ComponentRegistry(decoderFactories.toList())
    }
}

fun interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}

/** The process-wide loader: made by the installed factory on first use. */
object Coil {
    private var factory: ImageLoaderFactory? = null
    private var imageLoader: ImageLoader? = null

    @Synchronized
    fun setImageLoader(factory: ImageLoaderFactory) {
        this.factory = factory
        imageLoader = null
    }

    @Synchronized
    fun imageLoader(context: Context): ImageLoader = imageLoader
        ?: (factory?.newImageLoader() ?: ImageLoader.Builder(context).build()).also { imageLoader = it }
}
