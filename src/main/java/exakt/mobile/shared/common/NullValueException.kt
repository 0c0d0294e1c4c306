package exakt.mobile.shared.common

import gi.d_2

/**
 * The message joins the fixed prefix, valueType.g(), ". " and then msg.
 */
data class NullValueException(val valueType: d_2<*>, val msg: String) :
        RuntimeException(
                "Required value was null: " +
                        "${valueType.g()}. " +
                        msg
        )
