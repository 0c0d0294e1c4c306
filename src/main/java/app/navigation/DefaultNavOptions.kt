/*
 * Default navigation options: an empty builder block that sets nothing.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

val DefaultNavOptions: NavOptionsBuilder.() -> Unit = {}
