/*
 * Holds six decoded strings, all required since none has a default: a title plus quit, resume,
 * skip and sound-toggle action texts.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class WeltaRioMore(
    val actionQuit: String,
    val actionResume: String,
    val actionSkip: String,
    val actionToggleSound: String,
    val actionToggleSoundDescription: String,
    val title: String
)
