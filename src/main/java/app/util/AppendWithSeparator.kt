package app.util

/** This text with [element] added after [separator], e.g. "a" gives "a|b". */
fun String.appendWithSeparator(separator: String, element: String): String = this + separator + element
