package config

/** The backend and store set-up the app is built for. */
enum class AppTarget {
    DEV,
    PROD,
}
