package exakt.mobile.shared.common

/**
 * The whole input string is copied into the exception message.
 */
data class ExaktDecodingException(val modelName: String, val stringToDecode: String) :
        RuntimeException("Failed to deserialize $modelName: $stringToDecode")
