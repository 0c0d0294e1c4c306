/*
 * Continuation base for restricted suspension, whose context is always the empty coroutine
 * context.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class RestrictedContinuationImpl(completion: Continuation<Any?>?) :
    BaseContinuationImpl(completion) {
    init {
        // Construction fails with IllegalArgumentException if the completion has any other
        // context; a null completion passes.
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

}
