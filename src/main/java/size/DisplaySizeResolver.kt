package size

import android.content.Context

/**
 * A [SizeResolver] that returns the size of the display.
 */
data class DisplaySizeResolver(val context: Context) : SizeResolver {

    override suspend fun resolveSize(): Size {
        val metrics = context.resources.displayMetrics
        // Square of the longer side, e.g. 1080x2400 gives 2400x2400.
        val size = Dimension.Pixels(java.lang.Math.max(metrics.widthPixels, metrics.heightPixels))
        return Size(size, size)
    }
}
