package exakt.mobile.shared.common

/**
 * The whole input string is copied into the exception message.
 */
data class ExaktDecodingException(val modelName: String, val stringToDecode: String) :
        RuntimeException("Failed to deserialize $modelName: $stringToDecode")

/** The exception under the argument names some callers give: what was decoded and its text. */
fun ExaktDecodingException(subject: String, content: CharSequence): ExaktDecodingException =
    ExaktDecodingException(modelName = subject, stringToDecode = content.toString())
