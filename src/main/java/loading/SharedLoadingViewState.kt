/*
 * Base for loading view state, holding a callback that accepts suspend jobs.
 */
package loading

abstract class SharedLoadingViewState(val callback: (suspend () -> Unit) -> Unit)
