package app.ui.assessment

import androidx.compose.animation.core.Animatable

/**
 * Where the question pages stand: position 0 shows the first page, -1 the second, and the pages
 * between slide with it.
 */
class QuestionsPagerState {
    val position = Animatable(0.0f).apply { updateBounds(-1.0f, 0.0f) }

    /** Slides to the page at [index]. */
    suspend fun showPage(index: Int) {
        position.animateTo(-index.toFloat())
    }
}
