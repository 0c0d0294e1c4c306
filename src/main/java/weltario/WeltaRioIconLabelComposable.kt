/*
 * Composable lambda that draws WeltaRioIconLabel with a drawable and description chosen by the
 * caller rather than a fixed icon.
 */
package weltario

import androidx.compose.runtime.Composable

class WeltaRioIconLabelComposable(
    private val contentDescription: String,
    private val iconResId: Int
) :@Composable () -> Unit {

    @Composable
    override fun invoke() {
        WeltaRioIconLabel(
            resId = iconResId,
            contentDescription = contentDescription
        )
    }
}
