/*
 * Groups ten strings into one immutable record decoded with kotlinx.serialization.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is absent.
 */
@Serializable
data class Timer(
    val completed: String,
    val countOverlayGo: String,
    val hold: String,
    val next: String,
    val pause: String,
    val play: String,
    val repOf: String,
    val resetSet: String,
    val rest: String,
    val setOf: String,
)
