package size

/**
 * Resolves the size of the target that an image will be drawn into.
 */
interface SizeResolver {

    /**
     * Return the size of the target that an image will be drawn into.
     */
    suspend fun resolveSize(): Size
}
