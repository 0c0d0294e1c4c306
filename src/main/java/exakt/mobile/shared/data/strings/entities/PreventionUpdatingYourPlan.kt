/*
 * Two required serialized strings that body and cta return under other names.
 */
package exakt.mobile.shared.data.strings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PreventionUpdatingYourPlan(
    val description: String,
    val title: String
) {
    /**
     * Getter only, so serialization ignores it.
     */
    val body: String get() = description

    val cta: String get() = title
}
