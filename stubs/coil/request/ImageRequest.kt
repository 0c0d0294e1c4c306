// Stand-in for coil 2's ImageRequest (an Android AAR): what to load, at which size, with which
// transformations, and what to show meanwhile. The crossfade is not drawn here.
package coil.request

import android.content.Context
import coil.transform.Transformation
import size.Dimension
import size.Size

data class ImageRequest(
    val context: Context,
    val data: Any?,
    val size: Size?,
    val placeholder: Int?,
    val transformations: List<Transformation>,
    val crossfadeMillis: Int,
) {
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var size: Size? = null
        private var placeholder: Int? = null
        private var transformations = emptyList<Transformation>()
        private var crossfadeMillis = 0

        fun data(data: Any?) = apply { this.data = data }

        fun size(size: Size) = apply { this.size = size }

        fun size(width: Int, height: Int) = size(Size(Dimension.Pixels(width), Dimension.Pixels(height)))

        fun placeholder(drawableResId: Int) = apply { placeholder = drawableResId }

        fun transformations(vararg transformations: Transformation) = apply { this.transformations = transformations.toList() }

        fun crossfade(durationMillis: Int) = apply { crossfadeMillis = durationMillis }

        fun build() = ImageRequest(context, data, size, placeholder, transformations, crossfadeMillis)
    }
}
