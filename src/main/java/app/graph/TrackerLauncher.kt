/*
 * Kind 0 yields a tracker from the graph's factory. Any other kind runs a given action and returns
 * true.
 */
package app.graph

class TrackerLauncher(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).trackerFactory.get()
        else -> { val arg = target as () -> Unit; arg.invoke(); true }
    }
}
