package rewriting

/**
 * Matches come from the original string, and each whole match text is replaced at every
 * occurrence. Each group name in the format is swapped for that match's capture group, taken in
 * list order.
 */
fun String.replaceMatches(
    matches: Sequence<MatchResult>,
    replacementFormat: String,
    groups: List<String>,
): String {
    var str = this
    for (match in matches) {
        var propagatedSub = replacementFormat
        for ((i, name) in groups.withIndex()) {
            propagatedSub = propagatedSub.replace(name, match.groupValues[i + 1])
        }
        str = str.replace(match.groupValues[0], propagatedSub)
    }
    return str
}

/**
 * Matches only the exact compact form with no spaces around the colon.
 */
fun String.replaceType(old: String, new: String) =
    replace("\"type\":\"$old\"", "\"type\":\"$new\"")

/**
 * Example: oldKey "user" with newKey "uid" turns "user":{"value":"abc"} into "uid": "abc". Any
 * whitespace in the source prevents a match.
 */
fun String.redactIdKey(oldKey: String, newKey: String) =
    replaceMatches(
        Regex("\"$oldKey\":\\{\"value\":\"(\\w+)\"\\}").findAll(this),
        "\"$newKey\": \"<new_id_key>\"",
        listOf("<new_id_key>"),
    )
