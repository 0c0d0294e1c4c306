package app.navigation

import S1.N_2

/**
 * An empty builder, so navigation applies no extra options.
 */
val DefaultNavOptions: N_2.() -> Unit = {}
