/*
 * Wraps a suspend action; invoking NoSideEffect's action does nothing.
 */
package ui.components

sealed class SideEffect(open val invoke: suspend () -> Unit) {
	data object NoSideEffect: SideEffect(invoke = {})
	data class SomeSideEffect(override val invoke: suspend () -> Unit): SideEffect(invoke)
}
