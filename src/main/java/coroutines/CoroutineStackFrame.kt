/*
 * Lets a continuation link to its caller's frame and report one stack trace element.
 */
package coroutines

internal interface CoroutineStackFrame {
    public val callerFrame: CoroutineStackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}
