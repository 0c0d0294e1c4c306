package size

/**
 * One side of a [Size]: a number of pixels, or the image's own extent.
 */
sealed class Dimension {
    data class Pixels(val px: Int) : Dimension()

    object Original : Dimension()
}
