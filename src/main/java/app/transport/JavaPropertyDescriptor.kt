/*
 * Describes a property whose modality, visibility and source come from the getter and whose name
 * comes from the property member. It is mutable only when a setter is given, and it always carries
 * empty annotations and the declaration kind.
 */
package app.transport

import annotations.AnnotationSet
import descriptors.CallableMember
import descriptors.OwnerDescriptor
import descriptors.PropertyMember
import descriptors.WorkoutSummary

class JavaPropertyDescriptor(
    ownerDescriptor: OwnerDescriptor,
    val getter: WorkoutSummary,
    val setter: WorkoutSummary?,
    val property: PropertyMember
) : BasePropertyDescriptor(
    ownerDescriptor,
    AnnotationSet.Companion.EMPTY,
    getter.getModality(),
    getter.getVisibility(),
    setter != null,
    property.getName(),
    getter.getSource(),
    null,
    CallableMember.Kind.DECLARATION,
    false,
    null
)
