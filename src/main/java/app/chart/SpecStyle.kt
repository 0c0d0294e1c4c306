package app.chart

/**
 * Colors and offsets passed to a progress bar style.
 */
class SpecStyle(
    val startColor: Long,
    val endColor: Long,
    val offsetX: Float,
    val offsetY: Float,
) {
    /**
     * The empty companion lets functions be attached as SpecStyle extensions.
     */
    companion object
}
