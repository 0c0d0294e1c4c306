package app.core

/** A state holder that shows one state at a time ([current], none once cleared). */
interface Renderer<T> {
    val current: T?
    fun clear()
}
