/*
 * Holds seven decoded strings, all required since none has a default, including details, start and
 * mark-complete texts.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class Workout(
    val complementary: String,
    val details: String,
    val detailsInfo: String,
    val detailsViewTitle: String,
    val fundamental: String,
    val markComplete: String,
    val start: String
)
