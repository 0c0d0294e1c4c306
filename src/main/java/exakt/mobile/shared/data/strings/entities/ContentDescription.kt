/*
 * Holds a flat set of text labels decoded through kotlinx.serialization, one non-null String per
 * property.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

/**
 * No property has a default, so each one is required: decoding input that lacks any of these keys
 * fails instead of building a partial object.
 */
@Serializable
data class ContentDescription(
    val activityCompleted: String,
    val back: String,
    val collapse: String,
    val complementary: String,
    val coolDown: String,
    val duration: String,
    val edit: String,
    val expand: String,
    val frequency: String,
    val fundamental: String,
    val level: String,
    val reading: String,
    val restDay: String,
    val selleBex: String,
    val subscription: String,
    val videoNotLoading: String,
    val warmUp: String,
    val warning: String,
    val workoutMobility: String,
    val workoutRoutine: String,
    val workoutStrength: String,
)
