/*
 * Deferred computation whose job is picked by kind: 0 hands the content's about-us action to a
 * callback, and any other value builds a name-to-index map for a serial descriptor.
 */
package app.settings

import app.settings2.NavigationAction
import app.settings2.SettingsContent
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames

internal class SettingsThunk(
    private val kind: Int,
    private val input: Any?,
    private val context: Any?,
) : () -> Any {
    override fun invoke(): Any {
        // Both branches cast input and context, so they must match the kind or a
        // ClassCastException is thrown.
        when (kind) {
            // Hands the about-us action of the content to the callback
            0 -> {
                val nav = (context as SettingsContent).aboutUs.navigationAction
                return (input as (NavigationAction) -> Unit).invoke(nav)
            }
            // Builds the map of JSON names to element indices for the descriptor
            else -> {
                val map = LinkedHashMap<String, Int>()
                val descriptor = input as SerialDescriptor
                val json = context as Json
                // Lowercasing applies only when the Json configuration decodes enums
                // case-insensitively and the descriptor is an enum.
                val lowerCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                zj.v_2.d(descriptor, json)
                // Example: in lowercase mode an enum element "Red" annotated with
                // JsonNames("crimson") yields keys "crimson" and "red", both mapping to that
                // element's index.
                for (i in 0 until descriptor.elementsCount) {
                    val serialNames = descriptor.getElementAnnotations(i).find { it is JsonNames } as? JsonNames
                    serialNames?.names?.forEach { name ->
                        val key = if (lowerCase) name.lowercase() else name
                        zj.v_2.a(map, descriptor, key, i)
                    }
                    // Element names are only added in their lowercase form
                    val key = if (lowerCase) descriptor.getElementName(i).lowercase() else null
                    if (key != null) {
                        zj.v_2.a(map, descriptor, key, i)
                    }
                }
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
