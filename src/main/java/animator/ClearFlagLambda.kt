/*
 * Animation finish listener: when step 0 finishes during a skip, it turns delay skipping back off.
 */
package animator

class ClearFlagLambda(private val sequence: SequenceAnimator, private val stepIndex: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        val shouldClear = stepIndex == 0
        if (sequence.skipDelays.value && shouldClear) {
            sequence.skipDelays.value = false
        }
    }
}
