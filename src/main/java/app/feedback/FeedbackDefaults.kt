/*
 * Holds a shared placeholder icon: a styled surface drawn at a fixed size of 48.
 */
package app.feedback

import androidx.compose.runtime.Composable
import app.theme2.DimensionSpec
import app.ui2.styledSurface

object FeedbackDefaults {

    @JvmField
    val placeholderIcon: @Composable () -> Unit = {
        styledSurface(
            styleRole = 2131165576,
            size = DimensionSpec.FixedSize(48)
        )
    }
}
