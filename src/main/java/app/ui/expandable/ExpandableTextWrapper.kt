package app.ui.expandable

import androidx.compose.runtime.Composer

private class ExpandableTextWrapper(
    private val text: String,
    private val maxLines: Int,
    private val changed: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Passes maxLines through as lines. changed, flags, composer and updateFlags are unused.
     */
    override fun invoke(composer: Composer, updateFlags: Int) {
        ExpandableText(
            lines = maxLines,
            text = text
        )
    }
}
