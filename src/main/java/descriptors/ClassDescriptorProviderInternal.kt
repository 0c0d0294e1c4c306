/*
 * Adds an existence check and an append-into-list lookup to the provider.
 */
package descriptors

import names.FqName

interface ClassDescriptorProviderInternal: ClassDescriptorProvider {

    fun hasClass(fqName: FqName): Boolean

    fun collectClassesTo(fqName: FqName, list: ArrayList<ClassifierEntry>)
}
