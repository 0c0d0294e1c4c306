package app.promo2

object InteropUtils {
    /** A lazy value for single-threaded use: no lock is taken. */
    fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
