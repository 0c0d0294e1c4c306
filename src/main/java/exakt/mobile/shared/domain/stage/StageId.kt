/*
 * Wraps a String as a serializable Identifier; being a data class, two StageIds with equal values
 * are equal.
 */
package exakt.mobile.shared.domain.stage

import ids.Identifier
import kotlinx.serialization.Serializable

@Serializable
data class StageId(
        override val value: String
) : Identifier<String>
