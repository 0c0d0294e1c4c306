package config

/**
 * The build's store target; it picks the store key the billing service is configured with.
 */
enum class AppTarget { DEV, PROD }
