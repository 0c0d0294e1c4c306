/*
 * Abstract serializable contract for a workout entry's fields, built on EntryFields rather than
 * Fields like the warm-up and exercise contracts. Linked equipment and exercises are kept as id
 * lists, and sets, reps, rest, rounds, level and calories as plain Ints.
 */
package exakt.mobile.shared.data.contentful.entities

import kotlinx.serialization.Serializable

import entries.EntryFields

import content.Description

@Serializable
abstract class WorkoutFields : EntryFields() {
    abstract val isFeatured: Boolean
    abstract val description: Description
    abstract val exerciseIds: List<String>
    abstract val equipmentIds: List<String>
    abstract val muscleGroups: List<String>
    abstract val targetAreas: List<String>
    abstract val instructions: List<String>
    abstract val tips: List<String>
    abstract val warnings: List<String>
    abstract val variations: List<String>
    abstract val imageUrls: List<String>
    abstract val sets: Int
    abstract val reps: Int
    abstract val title: String
    abstract val restInSec: Int
    abstract val rounds: Int
    abstract val level: Int
    abstract val slug: String
    abstract val calories: Int
    abstract val imageUrl: String
}
