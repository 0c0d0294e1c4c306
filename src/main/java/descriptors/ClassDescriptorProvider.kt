/*
 * Looks up classifier names under a qualified name, and classifier entries by exact name.
 */
package descriptors

import names.FqName
import names.Name

interface ClassDescriptorProvider {
    fun getClassifierNames(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>
    fun getClassesByFqName(fqName: FqName): List<ClassifierEntry>
}
