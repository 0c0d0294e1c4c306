/*
 * Adapts a typed callback to an untyped one: kind 0 passes a BodyMapAction and returns Unit, any
 * other kind converts a Number to Long and returns the callback's result.
 */
package app.bodymap

import model.BodyMapAction

private class ActionCallbackAdapter(
    private val delegateKind: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (delegateKind) {
            0 -> {
                // A value of the wrong type throws ClassCastException.
                val action = value as BodyMapAction
                callback(action)
                Unit
            }
            else -> {
                val intent = (value as Number).toLong()
                callback(intent)
            }
        }
    }
}
