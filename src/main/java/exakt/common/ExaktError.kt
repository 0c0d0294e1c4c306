package exakt.common

/**
 * Carried by ExaktResult.Error. Each implementation supplies the message and details.
 */
interface ExaktError {
    fun getMessage(): String
    fun getDetails(): String
}
