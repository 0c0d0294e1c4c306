package app.timer

/**
 * Subclasses supply start, reset2 and the suspending waitForCompletion.
 */
abstract class TimerController {

    abstract suspend fun waitForCompletion()

    abstract fun start()

    abstract fun reset2()
}
