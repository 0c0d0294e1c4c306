/*
 * Checks SequenceAnimator on a spec of three steps: 100 ms immediate, 300 ms after the previous
 * step, and 200 ms immediate with a 50 ms delay. computeDelay takes a step index, a start delay
 * and a backward flag. play and handleInput run inside runBlocking, and the step states and skip
 * flag are read afterwards.
 */
package animator

import androidx.compose.ui.Modifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SequenceAnimatorTest {
    /**
     * Every step targets one view, and its apply returns the modifier unchanged, so only timing is
     * tested.
     */
    private fun step(duration: Long, delay: StartDelay) =
        AnimationStep(listOf("view"), duration, apply = { modifier: Modifier, _: Float -> modifier }, sequence = delay)

    private val spec = object : AnimationSpec() {
        override fun transitions() = listOf(
            step(100, StartDelay.Immediate),
            step(300, StartDelay.AfterPrevious),
            step(200, StartDelay.ImmediateWithDelay(50)),
        )
    }

    @Test
    fun delaysForwardAndBackward() {
        val animator = SequenceAnimator.createDefault(spec)
        // Forward: a step waits for its own start delay.
        assertEquals(0L, animator.computeDelay(0, StartDelay.Immediate, false))
        // Forward, AfterPrevious at index 1 waits 100, the duration of step 0, and
        // ImmediateWithDelay(50) waits its own 50.
        assertEquals(100L, animator.computeDelay(1, StartDelay.AfterPrevious, false))
        assertEquals(50L, animator.computeDelay(2, StartDelay.ImmediateWithDelay(50), false))
        // Backward: a step waits on the step after it.
        assertEquals(200L, animator.computeDelay(0, StartDelay.Immediate, true))
        assertEquals(300L, animator.computeDelay(0, StartDelay.AfterPrevious, true))
        // A backward delay can come out negative, as here.
        assertEquals(-50L, animator.computeDelay(1, StartDelay.ImmediateWithDelay(50), true))
        // The last index has no step after it and waits 0.
        assertEquals(0L, animator.computeDelay(2, StartDelay.AfterPrevious, true))
    }

    @Test
    fun playsEveryStepThenTouchRunsThemBackAtOnce() = runBlocking {
        val animator = SequenceAnimator.create(spec, SequencePosition.Beginning)
        assertEquals(3, animator.animation.steps.size)
        animator.play()
        // stepStates holds four entries for three steps: play sets the first three true and leaves
        // the last false.
        assertEquals(listOf(true, true, true, false), animator.stepStates.map { it.value })
        animator.handleInput()
        // handleInput sets every state back to false and turns skipDelays on.
        assertEquals(listOf(false, false, false, false), animator.stepStates.map { it.value })
        assertEquals(true, animator.skipDelays.value)
    }
}
