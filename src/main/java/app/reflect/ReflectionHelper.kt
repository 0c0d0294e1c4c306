/*
 * Wraps class lookup, method lookup and method invocation so that reflection failures come back as
 * null instead of exceptions. Every method first asks CrashReporter.isCrashed about this helper
 * and returns null at once if that reports true. Expected misses return null quietly: an unknown
 * class, a missing method, or an access or invocation error. Any other throwable is passed to
 * CrashReporter.markCrashed before null is returned.
 */
package app.reflect

import fensatix.CrashReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionHelper {

    @JvmStatic
    fun classForName(className: String): Class<out Any>? {
        if (CrashReporter.isCrashed(ReflectionHelper::class.java)) {
            return null
        }
        try {
            return Class.forName(className)
        } catch (ignored: ClassNotFoundException) {
            return null
        } catch (error: Throwable) {
            CrashReporter.markCrashed(ReflectionHelper::class.java, error)
            return null
        }
    }

    @JvmStatic
    fun getDeclaredMethodSafely(
        hostClazz: Class<*>,
        name: String,
        vararg parameterTypes: Class<*>?,
    ): Method? {
        if (CrashReporter.isCrashed(ReflectionHelper::class.java)) {
            return null
        }
        try {
            try {
                // This finds only methods declared on hostClazz itself, of any visibility.
                // Inherited methods are not found here.
                return hostClazz.getDeclaredMethod(name, *parameterTypes)
            } catch (ignored: NoSuchMethodException) {
                // ignored
            }
        } catch (error: Throwable) {
            CrashReporter.markCrashed(
                ReflectionHelper::class.java,
                error,
            )
        }
        return null
    }

    @JvmStatic
    fun getMethodSafely(
        hostClazz: Class<*>,
        name: String,
        vararg parameterTypes: Class<*>?,
    ): Method? {
        if (CrashReporter.isCrashed(ReflectionHelper::class.java)) {
            return null
        }
        try {
            try {
                // This finds only public methods, including inherited ones.
                return hostClazz.getMethod(name, *parameterTypes)
            } catch (ignored: NoSuchMethodException) {
                // ignored
            }
        } catch (error: Throwable) {
            CrashReporter.markCrashed(ReflectionHelper::class.java, error)
        }
        return null
    }

    @JvmStatic
    fun invokeMethodSafely(
        hostClazz: Class<*>,
        method: Method,
        host: Any?,
        vararg args: Any?,
    ): Any? {
        if (CrashReporter.isCrashed(ReflectionHelper::class.java)) {
            return null
        }
        try {
            var safeHost: Any? = host
            if (host != null) {
                // The cast makes a host of the wrong type throw ClassCastException. That exception
                // lands in the outer catch and is reported, unlike the invoke errors caught
                // inside.
                safeHost = hostClazz.cast(host)
            }
            try {
                // A null host serves static methods. An exception thrown by the target itself
                // arrives wrapped in InvocationTargetException and is dropped, so the result is
                // null, just as for a void method.
                return method.invoke(safeHost, *args)
            } catch (ignored: IllegalAccessException) {
                // ignored
            } catch (ignored: InvocationTargetException) {
            }
        } catch (error: Throwable) {
            CrashReporter.markCrashed(
                ReflectionHelper::class.java,
                error,
            )
        }
        return null
    }
}
