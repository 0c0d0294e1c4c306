/*
 * Kind 0 yields the graph's reminder callback, created once. Any other kind runs a given action
 * and returns Unit.
 */
package app.graph

class Runner(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).reminderCallbackState.value
        else -> { val arg = target as () -> Unit; arg.invoke(); Unit }
    }
}
