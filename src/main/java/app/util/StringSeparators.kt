package app.util

/** This string, then [separator], then [element]: how list values are kept in one preference. */
fun String.appendWithSeparator(separator: String, element: String): String = this + separator + element
