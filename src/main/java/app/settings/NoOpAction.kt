/*
 * A single shared callback whose invoke does nothing.
 */
package app.settings

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
