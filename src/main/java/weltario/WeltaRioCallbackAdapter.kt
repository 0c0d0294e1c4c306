/*
 * Wraps a callback as a function object; each invoke calls it once.
 */
package weltario

internal class WeltaRioCallbackAdapter(
    private val callback: () -> Unit
) : () -> kotlin.Unit {
    override fun invoke() {
        callback()
    }
}
