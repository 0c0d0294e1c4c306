package animator

sealed class StartDelay {

    object Immediate : StartDelay()
    data class ImmediateWithDelay(val delay: Long) : StartDelay()
    /**
     * delay defaults to 0, so no argument is needed.
     */
    data class AfterPreviousWithDelay(val delay: Long = 0) : StartDelay()
    object AfterPrevious : StartDelay()
}
