/*
 * Describes a value class by its ordered list of named property types, plus a name-to-type map
 * built once for lookups.
 */
package descriptors

import names.Name
import types.TypeMarker

class MultiFieldValueClassRepresentation<Type : TypeMarker>(
    val properties: List<Pair<Name, Type>>
) : ValueClassRepresentation<Type>() {
    val propertyTypesByName: Map<Name, Type>

    init {
        val toMap = properties.toMap()
        // Duplicate names collapse in toMap, so the sizes differ: names a, b, a give a map of 2
        // against a list of 3 and throw IllegalArgumentException.
        require(toMap.size == properties.size) { "Some properties have the same names" }
        propertyTypesByName = toMap
    }

    override fun toString(): String = "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$properties)"

    override fun containsProperty(name: Name): Boolean = propertyTypesByName.containsKey(name)
}
