package app.util

/** The string with its first character in upper case. */
fun String.capitalizeFirstLetter(): String = replaceFirstChar { it.uppercaseChar() }
