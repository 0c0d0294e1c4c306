/*
 * Renders the matching-plans screen for the body part named in the back-stack entry's "bodyPart"
 * argument, inside AppTheme.
 */
package app.injury

import androidx.compose.runtime.Composable
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import navargs.requireBundleString
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.theme2.AppTheme

internal val BodyPartRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val bodyPart = BodyPart.valueOf(backStackEntry.requireBundleString("bodyPart"))

    AppTheme {
        MatchingPlansScreenView(BodyPartInjurySummary(bodyPart))
    }
}
