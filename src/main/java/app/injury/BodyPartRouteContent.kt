package app.injury

import androidx.compose.runtime.Composable
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import navargs.requireBundleString
import navscope.DestinationScope
import navstack.BackStackEntry
import app.theme2.AppTheme

/**
 * BodyPart.valueOf throws IllegalArgumentException unless the argument exactly matches a constant
 * name.
 */
internal val BodyPartRouteContent: @Composable DestinationScope.(BackStackEntry) -> Unit = { backStackEntry ->
    val bodyPart = BodyPart.valueOf(backStackEntry.requireBundleString("bodyPart"))

    AppTheme {
        MatchingPlansScreen(BodyPartInjurySummary(bodyPart))
    }
}
