/*
 * A named one-argument function type that maps a P to an R.
 */
package locking

interface FunctionHandler<P, R> : (P) -> R
