package animator

/**
 * A sealed class that represents the start delay of a sequencing function.
 */
sealed class StartDelay {

    /**
     * Start immediately.
     */
    object Immediate : StartDelay()
    /**
     * Start immediately, but with a delay.
     */
    data class ImmediateWithDelay(val delay: Long) : StartDelay()
    /**
     * Start after the previous step, but with a delay.
     * delay defaults to 0, so no argument is needed.
     */
    data class AfterPreviousWithDelay(val delay: Long = 0) : StartDelay()
    /**
     * Start after the previous step.
     */
    object AfterPrevious : StartDelay()
}
