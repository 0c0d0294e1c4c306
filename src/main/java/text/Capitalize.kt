package text

/** The text with its first character in upper case. */
fun capitalize(text: String): String = text.replaceFirstChar { it.uppercase() }
