package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Material's Icon as the shrinker renamed it, called with the composer of compiled code. */
object V0_2 {
    private val icon: @Composable (ImageVector, String?, Color) -> Unit = { image, description, tint -> Icon(image, description, tint = tint) }

    /** Icon([image], [description], tint = [tint]); the modifier is the default the compiled call passes. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(image: ImageVector, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        (icon as (ImageVector, String?, Color, Composer, Int) -> Unit)(image, description, tint, composer, 0)
}
