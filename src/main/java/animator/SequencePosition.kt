package animator

sealed class SequencePosition {
    data object Beginning: SequencePosition()
    data object End: SequencePosition()
    /**
     * stepIndex defaults to 0 when no index is given.
     */
    data class Intermediate(val stepIndex: Int = 0): SequencePosition()
}
