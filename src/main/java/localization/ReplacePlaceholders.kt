package localization

/** This string with each placeholder of [replace] ("<time>", "<day>", ...) filled in. */
fun String.replacePlaceholders(replace: Map<String, String>): String = LocalizedStringsProvider.format(this, replace)
