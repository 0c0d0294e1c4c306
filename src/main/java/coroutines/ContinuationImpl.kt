/*
 * Continuation that holds a coroutine context and caches the wrapper its context's interceptor
 * returns, until releaseIntercepted hands that wrapper back and leaves a marker in its place.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    constructor(
        completion: Continuation<Any?>?,
        _context: CoroutineContext?
    ) : super(completion) {
        this._context = _context
    }

    /**
     * Takes the completion's context; a null completion gives a null context, and reading context
     * then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    // 获得拥有此方法的这个 Continuation 的拦截器续体。
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    // 释放被拦截的续体
    override fun releaseIntercepted() {
        val intercepted = intercepted
        // If the interceptor returned this same object, nothing was wrapped and there is nothing
        // to release.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Leaves the marker in the slot, so a later intercepted() returns the marker instead of
        // intercepting again.
        this.intercepted = CompletedContinuation
    }
}
