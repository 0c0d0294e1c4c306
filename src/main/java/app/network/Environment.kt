package app.network

/**
 * The backend environment a build talks to.
 */
enum class Environment { DEVELOPMENT, STAGING, PRODUCTION }
