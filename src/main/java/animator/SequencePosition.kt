package animator

/**
 * A sealed class that represents the current position/starting point of an animation.
 */
sealed class SequencePosition {
    /**
     * The animation is at the beginning.
     */
    data object Beginning: SequencePosition()
    /**
     * The animation is at the end.
     */
    data object End: SequencePosition()
    /**
     * The animation is at an intermediate step.
     * stepIndex defaults to 0 when no index is given.
     */
    data class Intermediate(val stepIndex: Int = 0): SequencePosition()
}
