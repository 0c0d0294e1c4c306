/*
 * Caches the default locale list as a ListUtils of LocaleItem and reuses it until
 * LocaleList.getDefault() returns a different instance. The default list is read outside the lock.
 * The comparison and rebuild run inside it, so localeList and cachedLocales are always replaced
 * together.
 */
package app.locale

import android.os.LocaleList
import java.util.ArrayList
import sync.LockToken

class LocaleListCache {
    var localeList: LocaleList? = null
    var cachedLocales: ListUtils? = null
    val lock = LockToken(1)

    fun getLocales(): ListUtils {
        val defaultLocales = LocaleList.getDefault()
        synchronized(lock) {
            val cached = cachedLocales
            // Rebuilt whenever the platform hands out a different list instance
            if (cached == null || defaultLocales !== localeList) {
                val size = defaultLocales.size()
                val locales = ArrayList<LocaleItem>(size)
                for (i in 0 until size) {
                    locales.add(LocaleItem(LocaleWrapper(defaultLocales[i])))
                }
                val result = ListUtils(locales)
                localeList = defaultLocales
                cachedLocales = result
                return result
            }
            return cached
        }
    }
}
