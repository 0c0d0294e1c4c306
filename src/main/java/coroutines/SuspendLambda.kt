/*
 * Base for ordinary suspending lambdas, with the same arity and toString rules as the restricted
 * form but built on ContinuationImpl, so it carries the completion's context.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    private val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * With no completion, the context is null, so reading context on this lambda object throws.
     */
    constructor(arity: Int) : this(arity, null)
    override fun getArity(): Int = arity

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) // this is lambda
        else super.toString() // this is continuation
}
