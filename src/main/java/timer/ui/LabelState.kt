package timer.ui

/**
 * The UI state for the status icon
 */
class LabelState(val text: String) {
    /**
     * An empty string counts as no text.
     */
    val hasText = text.isNotEmpty()
}
