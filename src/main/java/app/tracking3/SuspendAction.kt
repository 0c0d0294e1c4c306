/*
 * Base class for an action whose single run step may suspend.
 */
package app.tracking3

abstract class SuspendAction {
    abstract suspend fun run()
}
