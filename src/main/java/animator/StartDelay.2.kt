package animator

/**
 * A sealed class that represents the start delay of a sequencing function.
 */
sealed class StartDelay {
    /**
     * Start immediately.
     */
    data object Immediate : StartDelay()

    /**
     * Start immediately, but with a delay.
     */
    class ImmediateWithDelay(val delay: Long) : StartDelay()

    /**
     * Start after the previous step.
     */
    data object AfterPrevious : StartDelay()

    /**
     * Start after the previous step, but with a delay.
     */
    class AfterPreviousWithDelay() : StartDelay()
}
