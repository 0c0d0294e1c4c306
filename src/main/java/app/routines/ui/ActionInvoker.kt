package app.routines.ui

/**
 * Invokes [action] when called.
 * @property action the wrapped callback
 */
class ActionInvoker(val action: () -> Unit) : () -> Unit {
    /**
     * Implementing the function type lets this be passed wherever a () -> Unit is expected.
     */
    override fun invoke() = action()
}
