package exakt.mobile.android.uiKit.utils

import kotlin.reflect.KClass

/**
 * A [RuntimeException] that names the type of the value that was null.
 */
public class NullValueException(
    public val valueType: KClass<*>,
) : RuntimeException(
    "Required value was null: ${valueType.simpleName}. ",
) {

    /**
     * Additional detail about the failure; always empty.
     */
    public val msg: String = ""

    /**
     * Message and cause are ignored; msg is always empty, so instances match whenever valueType
     * does.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullValueException) return false
        if (valueType != other.valueType) return false
        if (msg != other.msg) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal instances hash equally.
     */
    override fun hashCode(): Int = valueType.hashCode() * 31 + msg.hashCode()

    override fun toString(): String = "NullValueException(valueType=$valueType, msg=$msg)"
}
