package app.tracking3

/**
 * The backend region the app talks to.
 */
enum class Region { EU, US }
