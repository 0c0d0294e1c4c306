/*
 * Callback pair through which the session manager pushes updates and errors.
 */
package runningsession2

interface RunningSessionConsumer {
    fun onUpdate(update: RunningSessionUpdate)
    fun onError(error: RunningSessionError)
}
