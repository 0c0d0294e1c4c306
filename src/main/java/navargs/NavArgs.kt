package navargs

import androidx.navigation.NavBackStackEntry
import androidx.savedstate.read

/**
 * The route argument [key] of this entry, or null when the entry has no arguments or the key is
 * missing.
 */
fun NavBackStackEntry.getBundleStringOrNull(key: String): String? = arguments?.read { getStringOrNull(key) }

fun NavBackStackEntry.requireBundleString(key: String): String {
    val string: String? = getBundleStringOrNull(key)
    // Throws when there are no arguments, and also when the key is missing or holds null.
    return string ?: throw IllegalArgumentException("Required value was null.")
}

/** [requireBundleString] of [entry], as the screens that take the entry as an argument call it. */
@JvmName("requireBundleStringOf")
fun requireBundleString(entry: NavBackStackEntry, key: String): String = entry.requireBundleString(key)
