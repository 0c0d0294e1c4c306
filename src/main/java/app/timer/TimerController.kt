package app.timer

/**
 * Subclasses supply start, reset and the suspending waitForCompletion; pause and play are optional.
 */
abstract class TimerController {

    abstract suspend fun waitForCompletion()

    abstract fun start()

    abstract fun reset()

    open fun pause() {}

    open suspend fun play() {}
}
