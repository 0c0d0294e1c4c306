package app.promocodes

import report.Difficulty

/** The short labels of the answers. */
object PromoCodeWriter {
    /** A difficulty's mark on its answer: its value on the scale, 1 to 6. */
    fun label(difficulty: Difficulty): String = difficulty.value.toString()
}
