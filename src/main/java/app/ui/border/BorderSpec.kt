package app.ui.border

/** How a card's edge and bar strokes are drawn. */
sealed class BorderSpec {
    abstract val width: Float

    /** A plain line of [width] dp. */
    data class Line(override val width: Float = 1f) : BorderSpec()
}
