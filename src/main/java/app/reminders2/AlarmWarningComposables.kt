/*
 * Holds one shared composable lambda that draws the warning vector at a fixed size of 22, tinted
 * with the typography's sizes.a colour.
 */
package app.reminders2

import androidx.compose.runtime.Composable
import app.ui2.styledSurface
import app.theme2.DimensionSpec
import app.theme2.LocalTypography

object AlarmWarningComposables {
    val warningLambda: @Composable () -> Unit = {
        val styles = LocalTypography.current

        styledSurface(
            vectorRes = R.drawable.warning,
            color = styles.sizes.a,
            dimensions = DimensionSpec.FixedSize(22)
        )
    }
}
