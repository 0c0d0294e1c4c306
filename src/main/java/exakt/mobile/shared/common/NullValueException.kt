package exakt.mobile.shared.common

import kotlin.reflect.KClass

/**
 * The message joins the fixed prefix, valueType's qualified name, ". " and then msg.
 */
data class NullValueException(val valueType: KClass<*>, val msg: String) :
        RuntimeException(
                "Required value was null: " +
                        "${valueType.qualifiedName}. " +
                        msg
        )
