/*
 * A Lock whose lock and unlock do nothing, so guarded code runs unsynchronized.
 */
package locking

object NoOpLock : Lock {
    override fun lock() {}
    override fun unlock() {}
}
