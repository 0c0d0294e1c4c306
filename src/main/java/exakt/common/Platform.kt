package exakt.common

/**
 * The platform the shared code runs on.
 */
enum class Platform { ANDROID }
