// Stand-in for coil 2's transformations (an Android AAR), on Skia images.
package coil.transform

import org.jetbrains.skia.Image
import org.jetbrains.skia.RRect
import org.jetbrains.skia.Rect
import org.jetbrains.skia.Surface

interface Transformation {
    fun transform(input: Image): Image
}

/** Rounds the image's corners by the given radii in pixels. */
data class RoundedCornersTransformation(
    val topLeft: Float,
    val topRight: Float,
    val bottomLeft: Float,
    val bottomRight: Float,
) : Transformation {
    override fun transform(input: Image): Image {
        val surface = Surface.makeRasterN32Premul(input.width, input.height)
        val bounds = Rect.makeWH(input.width.toFloat(), input.height.toFloat())
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        surface.canvas.clipRRect(RRect.makeComplexLTRB(bounds.left, bounds.top, bounds.right, bounds.bottom, radii), true)
        surface.canvas.drawImage(input, 0f, 0f)
        return surface.makeImageSnapshot()
    }
}
