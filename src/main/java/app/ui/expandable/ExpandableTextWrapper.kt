package app.ui.expandable

import androidx.compose.runtime.Composable

private class ExpandableTextWrapper(
    private val text: String,
    private val maxLines: Int,
    private val changed: Int,
    private val flags: Int,
) : @Composable () -> Unit {

    /**
     * Passes maxLines through as lines. changed and flags are unused.
     */
    @Composable
    override fun invoke() {
        ExpandableText(
            lines = maxLines,
            text = text
        )
    }
}
