/*
 * Supplies the supertypes of a function class's type constructor: one function-type supertype,
 * non-suspending for the Function kind and suspending for the SuspendFunction kind, and none for
 * any other kind.
 */
package reflect.functions

import descriptors.ClassDescriptor
import descriptors.KotlinType
import locking.TypeSystemContext
import types.AbstractClassTypeConstructor
import util.CollectionUtils

internal class FunctionClassSupertypes(typeSystemContext: TypeSystemContext, classDescriptor: ClassDescriptor) :
    AbstractClassTypeConstructor(typeSystemContext, classDescriptor) {
    override fun getSupertypes(): List<KotlinType> {
        // The cast assumes the descriptor is a FunctionClassDescriptor; any other descriptor fails
        // here with ClassCastException.
        val functionClass = descriptor as FunctionClassDescriptor
        return when (functionClass.kind) {
            FunctionClassKind.Function -> CollectionUtils.singletonList(
                FunctionTypeSupertypes.create(functionClass, suspendable = false)
            )

            FunctionClassKind.SuspendFunction -> CollectionUtils.singletonList(
                FunctionTypeSupertypes.create(functionClass, suspendable = true)
            )

            else -> emptyList()
        }
    }

}
