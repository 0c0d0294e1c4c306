/*
 * Formats bytes as escaped text and rewrites JSON-like text through regex substitutions.
 * escapeBytes emits each byte as a named escape, itself, or an octal escape. replaceMatches swaps
 * whole matches for a format whose placeholders are filled from capture groups, and redactIdKey
 * builds on it.
 */
package app.measurement

import okio.ByteString

fun escapeBytes(bytes: ByteString): String {
  val builder = StringBuilder(bytes.size)
  for (i in 0 until bytes.size) {
    val b = bytes[i]

    when (b.toInt()) {
      0x5c -> builder.append(("\\\\"))

      0x22 -> builder.append(("\\\""))

      0x27 -> builder.append(("\\'"))

      0x07 -> builder.append(("\\a"))

      0x08 -> builder.append(("\\b"))

      0x0c -> builder.append(("\\f"))

      0x0a -> builder.append(("\\n"))

      0x0d -> builder.append(("\\r"))

      0x09 -> builder.append(("\\t"))

      0x0b -> builder.append(("\\v"))

      in 0x20..0x7e -> {
        // Printable ASCII.
        builder.append(b.toInt().toChar())
      }

      else -> {
        builder.append('\\')
        // These three digits are octal, taken from the byte's low eight bits; toInt sign-extends,
        // so the masks drop the extra bits. A byte of 0xff gives \377.
        builder.append(((b.toInt() ushr 6 and 0x3) + '0'.code).toChar())
        builder.append(((b.toInt() ushr 3 and 0x7) + '0'.code).toChar())
        builder.append(((b.toInt() and 0x7) + '0'.code).toChar())
      }
    }
  }
  return builder.toString()
}

fun String.replaceMatches(
  matches: Sequence<MatchResult>,
  replacementFormat: String,
  groups: List<String>,
): String {
  var str = this
  for (match in matches) {
    val string = match.groupValues[0]
    var propagatedSub = replacementFormat
    for ((i, name) in groups.withIndex()) {
      val id = match.groupValues[i + 1]
      propagatedSub = propagatedSub.replace(name, id)
    }
    // Every occurrence of the matched text is replaced, not only its own position, and later
    // matches work on the already rewritten string.
    str = str.replace(string, propagatedSub)
  }
  return str
}

fun String.replaceMatchesWith(
  regex: Regex,
  replacementFormat: String,
  groups: List<String>,
): String = replaceMatches(regex.findAll(this), replacementFormat, groups)

fun String.redactIdKey(selector: String, newKey: String) =
  replaceMatchesWith(
    Regex("\"$selector\":\\{\"value\":\"(\\w+)\"\\}"),
    "\"$newKey\": \"<new_id_key>\"",
    listOf("<new_id_key>"),
  )

fun String.replaceType(oldType: String, newType: String) =
  replace("\"type\":\"$oldType\"", "\"type\":\"$newType\"")
