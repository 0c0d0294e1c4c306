/*
 * Holds a message and its highlight strings; the one-argument constructor leaves highlights empty.
 */
package exakt.mobile.schedule

data class TortaLinEducation(
    val message: String,
    val highlights: List<String>,
) {
    constructor(message: String) : this(message, emptyList())
}
