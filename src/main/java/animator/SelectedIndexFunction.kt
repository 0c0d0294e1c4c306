package animator

/**
 * A simple function that checks if the animation step with the given index is currently active. This simulates a selector function
 */
class SelectedIndexFunction(val sequence: SequenceAnimator) : (Int) -> Boolean {
    override fun invoke(stepIndex: Int): Boolean {
        // Indices outside the steps return false rather than reading stepStates, which has one
        // extra slot.
        return if (stepIndex in 0..<sequence.animation.steps.size) {
            sequence.stepStates[stepIndex].value
        } else {
            false
        }
    }
}
