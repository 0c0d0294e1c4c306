package app.cache

/**
 * Implementations take the value before the key in put.
 */
interface Cache<T> {
    fun values(): List<T>
    fun clear()
    operator fun get(key: String): T?
    fun put(value: T, key: String)

    /** cache[value] = key stores value under key, as put does. */
    operator fun set(value: T, key: String) = put(value, key)

    /** Every value the cache holds, as the plan lookups read them. */
    fun all(): List<T> = values()
}
