/*
 * Exposes one composable lambda that renders Placeholder as a JVM static field.
 */
package app.mobility.details

import androidx.compose.runtime.Composable

object DetailsComposables {
    @JvmField
    val detailsComposable: @Composable () -> Unit = { Placeholder() }
}
