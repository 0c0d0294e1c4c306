/*
 * Declares what a class descriptor offers: its member scope, nested class names filtered by a name
 * predicate, sealed subclasses, package views by qualified name, visitor dispatch and a subclass
 * check.
 */
package descriptors

import builtins.BuiltIns
import names.FqName
import names.Name

interface ClassDescriptor: WorkoutSummaryDeps {
    fun getMemberScope(): BuiltIns
    fun getNestedClassNames(name: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
    fun getSealedSubclasses(): List<ClassDescriptor>
    fun getPackageView(fqName: FqName): PackageDescriptor
    fun <T> accept(visitor: PickerValue): T
    fun isSubclassOf(other: ClassDescriptor): Boolean
}
