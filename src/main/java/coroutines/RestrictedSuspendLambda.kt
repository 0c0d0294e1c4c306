/*
 * Base for restricted suspending lambdas, with a fixed arity; toString renders it as a lambda or
 * as a continuation depending on whether completion is set.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class RestrictedSuspendLambda(
    private val arity: Int,
    completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Without a completion, the object is the lambda itself rather than a running continuation.
     */
    constructor(arity: Int) : this(arity, null)

    override fun getArity(): Int = arity

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) // this is lambda
        else super.toString() // this is continuation
}
