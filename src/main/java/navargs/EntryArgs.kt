package navargs

import androidx.navigation.NavBackStackEntry

/** The route argument [key] of [entry], as the screens that pass the entry call it. */
fun requireBundleString(entry: NavBackStackEntry, key: String): String = entry.requireBundleString(key)
