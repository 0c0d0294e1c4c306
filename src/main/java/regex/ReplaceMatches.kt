package regex

import rewriting.replaceMatches

/** Replaces every match of [regex] by [replacement], its [oldValueIds] filled from the match's groups in order. */
fun String.replaceMatchesWith(regex: Regex, replacement: String, oldValueIds: Set<String>): String =
    replaceMatches(regex.findAll(this), replacement, oldValueIds.toList())
