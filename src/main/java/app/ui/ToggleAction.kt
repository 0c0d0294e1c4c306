package app.ui

// Flips the held state and reports the new value.
internal class ToggleAction(
    private val onClick: (Boolean) -> Unit,
    private val enabledProvider: () -> Boolean,
    private val setEnabled: (Boolean) -> Unit,
) : () -> Unit {
    /**
     * The state is stored before onClick runs, so both see the same value.
     */
    override fun invoke() {
        val next = !enabledProvider()
        setEnabled(next)
        onClick(next)
    }
}
