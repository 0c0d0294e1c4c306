/*
 * Names coroutines.CoroutineContexts in this package and adds top-level withIo and withMain calls
 * that pass the block on to it.
 */
package app.coroutines

/** The screens' dispatcher switches (see coroutines.CoroutineContexts). */
typealias CoroutineContexts = coroutines.CoroutineContexts

suspend fun <T> withIo(block: suspend () -> T): T = coroutines.CoroutineContexts.withIo(block)
suspend fun <T> withMain(block: suspend () -> T): T = coroutines.CoroutineContexts.withMain(block)
