package app.tracking3

/**
 * Sealed pair used by vibration commands; a `when` must cover both.
 */
sealed class Duration {
    data object Short : Duration()
    data object Long : Duration()
}
