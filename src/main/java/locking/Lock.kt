/*
 * A locking contract: callers call lock before guarded work and unlock after it.
 */
package locking

interface Lock {
    fun lock()

    fun unlock()
}
