package app.area.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the action paired with a highlighted part of the text.
 */
class HighlightedTextSuspendLambda (
    private val highlightAction: Pair<String, suspend () -> Unit>
) : suspend (CoroutineScope) -> Unit  {

    /**
     * Runs only the action half of the pair; the given scope is not passed to it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        highlightAction.second()
    }

}
