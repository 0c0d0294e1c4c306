package size

/**
 * The width and height of the target that an image will be drawn into.
 */
data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        /**
         * Both sides Original, the same value WRAP_CONTENT resolves to.
         */
        val ORIGINAL = Size(Dimension.Original, Dimension.Original)
    }
}
