package app.graph

/** Supplies an instance of [T]. */
interface Provider<T> { fun get(): T }
