/*
 * A classifier known by its qualified name, with its class descriptor and default type.
 */
package descriptors

import names.FqName
import scopes.MemberScope

interface ClassifierEntry: ContainerDescriptor {
    fun getFqName(): FqName
    fun getClassDescriptor(): ClassDescriptor
    fun getDefaultType(): MemberScope
}
