/*
 * A function object that does nothing, for handlers that must be supplied.
 */
package app.splash

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
