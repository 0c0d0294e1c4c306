/*
 * Control action that resumes the break timer through SharedBreakState.play.
 */
package weltaRio.talbeNia

class BreakTimerControlsAction (
    private val breakState: SharedBreakState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        breakState.play()
    }
}
