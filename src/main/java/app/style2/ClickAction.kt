/*
 * Wraps a callback as a function object that drawButton remembers for each onClick.
 */
package app.style2

class ClickAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
