package app.segment

/** A segment's state: [Selectable] shows whether it is picked, and picks it on a tap. */
sealed class SegmentState {
    data class Selectable(val isSelected: Boolean, val onSelect: () -> Unit) : SegmentState()
}
