/*
 * Drives LoadingSequence with a deferred gate to check that the button goes to Loading, then to
 * Success while the side effect runs, then back to Idle. The action must run once even when the
 * button is pressed a second time during loading.
 */
package loadingbutton

import androidx.compose.runtime.mutableLongStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.components.SideEffect

class LoadingSequenceTest {
    @Test
    fun showsLoadingThenSuccessThenRunsTheSideEffectAndIgnoresPressesMeanwhile() = runBlocking {
        val state = ButtonContentState()
        // The action waits on this gate, which keeps the sequence in Loading until the test
        // completes it.
        val gate = CompletableDeferred<Unit>()
        val seen = mutableListOf<ButtonState>()
        var actions = 0
        val action: suspend () -> SideEffect = {
            actions++
            gate.await()
            SideEffect.SomeSideEffect { seen += state.state.value }
        }
        val start = System.currentTimeMillis()
        // A child coroutine of runBlocking, so the test can check the state between the sequence's
        // steps.
        val press = launch { LoadingSequence(state, action, mutableLongStateOf(0L)) }
        // Lets the launched sequence run up to its wait on the gate, by which point the state has
        // to be Loading.
        yield()
        assertEquals(ButtonState.Loading, state.state.value)
        // A second press while loading runs nothing.
        LoadingSequence(state, action, mutableLongStateOf(0L))
        gate.complete(Unit)
        press.join()
        assertEquals(1, actions)
        // The side effect runs while success is still shown, after at least 1 s of loading and 2 s of success.
        assertEquals(listOf(ButtonState.Success), seen)
        assertEquals(ButtonState.Idle, state.state.value)
        // Measured from before the first press, so the whole sequence cannot finish sooner than
        // the two minimum display times together.
        assert(System.currentTimeMillis() - start >= 3000)
    }
}
