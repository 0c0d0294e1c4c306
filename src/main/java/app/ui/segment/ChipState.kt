package app.ui.segment

internal sealed class ChipState {
    abstract val isSelected: Boolean

    data class Enabled(
        override val isSelected: Boolean = false,
        val onClick: () -> Unit = {}
    ) : ChipState()

    /**
     * Always reports unselected and, unlike Enabled, holds no click handler.
     */
    object DisabledChipState : ChipState() {
        override val isSelected: Boolean
            get() = false
    }
}
