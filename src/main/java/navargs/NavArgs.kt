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

/** The route argument [key] of [entry], or null, for callers that pass the entry first. */
@JvmName("bundleStringOf")
fun requireBundleString(entry: NavBackStackEntry, key: String): String? = entry.getBundleStringOrNull(key)
