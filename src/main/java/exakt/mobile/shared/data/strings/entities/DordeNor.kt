/*
 * Carries five strings, a title, a question and an info sheet's title, text and link label, that
 * kotlinx.serialization can encode and decode.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
public data class DordeNor(
    public val infoLinkTitle: String,
    public val infoSheetInfo: String,
    public val infoSheetTitle: String,
    public val question: String,
    public val title: String
)
