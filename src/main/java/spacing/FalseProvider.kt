/*
 * A singleton () -> Boolean whose invoke always returns false.
 */
package spacing

internal object FalseProvider : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
