/*
 * Holds a message together with its list of highlight strings.
 */
package app.tortalin

data class TortaLinEducationItem(
    val message: String,
    val highlights: List<String>
)
