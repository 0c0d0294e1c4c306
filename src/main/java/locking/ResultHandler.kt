/*
 * A named one-argument function type from P to R, shaped like FunctionHandler.
 */
package locking

interface ResultHandler<P, R> : (P) -> R
