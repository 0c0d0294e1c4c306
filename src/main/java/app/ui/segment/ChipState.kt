package app.ui.segment

sealed class ChipState {
    abstract val isSelected: Boolean

    data class EnabledChipState(
        override val isSelected: Boolean = false,
        val onClick: () -> Unit = {}
    ) : ChipState()

    /**
     * Always reports unselected and, unlike EnabledChipState, holds no click handler.
     */
    object DisabledChipState : ChipState() {
        override val isSelected: Boolean
            get() = false
    }
}
