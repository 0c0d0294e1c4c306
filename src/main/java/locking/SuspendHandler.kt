/*
 * A named no-argument function type returning T; its invoke is an ordinary function, not a suspend
 * function.
 */
package locking

interface SuspendHandler<T> : () -> T
