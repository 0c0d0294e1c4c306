/*
 * Serves class lookups from a fixed collection of entries, matching each entry by its fully
 * qualified name with a linear scan on every call.
 */
package descriptors

import names.FqName
import names.Name

class ClassDescriptorList(val descriptors: Collection<ClassifierEntry>): ClassDescriptorProviderInternal {
    /**
     * Appends each matching entry to list in collection order, after whatever the list already
     * held.
     */
    override fun collectClassesTo(fqName: FqName, list: ArrayList<ClassifierEntry>) {
        descriptors.forEach { if (it.getFqName() == fqName) list.add(it) }
    }

    // True when some entry has the given name.
    override fun hasClass(fqName: FqName): Boolean = descriptors.any { it.getFqName() == fqName }

    override fun getClassesByFqName(fqName: FqName): List<ClassifierEntry> = descriptors.filter { it.getFqName() == fqName }

    /**
     * Yields names of entries whose parent is fqName, in collection order with duplicates kept;
     * root names are dropped before parent() is called.
     */
    override fun getClassifierNames(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> =
        descriptors.asSequence().map { it.getFqName() }.filter { !it.isRoot() && it.parent() == fqName }.toList()
}
