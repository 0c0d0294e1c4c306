package size

/**
 * A [SizeResolver] that always returns [size].
 */
data class FixedSizeResolver(val size: Size) : SizeResolver {

    /**
     * Returns immediately without suspending, with the same instance each call.
     */
    override suspend fun resolveSize() = size
}
