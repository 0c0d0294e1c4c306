/*
 * Describes a package: its classes, qualified name, emptiness, member scope and annotations.
 */
package descriptors

import annotations.Annotations
import names.FqName
import scopes.MemberScope

interface PackageDescriptor: WorkoutSummaryDeps {
    fun getClasses(): List<ClassifierEntry>
    fun getFqName(): FqName
    fun isEmpty(): Boolean
    fun getMemberScope(): MemberScope
    fun getAnnotations(): Annotations
}
