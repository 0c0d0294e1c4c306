/*
 * Defines serializable string-valued activity identifiers as a sealed hierarchy, so `when` checks
 * over the kinds can be exhaustive.
 */
package exakt.mobile.shared.domain.activities

import kotlinx.serialization.Serializable
import ids.Identifier

@Serializable
sealed class ActivityId : Identifier<String> {
  abstract override val value: String

  @Serializable
  data class ReadingId(override val value: String) : ActivityId()

  @Serializable
  sealed class PhysicalId : ActivityId() {
    @Serializable
    data class WorkoutId(override val value: String) : PhysicalId()

    @Serializable
    data class SelleBexId(override val value: String) : PhysicalId()
  }
}
