package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

// Re-runs TopBarIcon with the arguments it was first composed with
class IconButtonContent(
    private val color: Color,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0 forces this re-run even when the stored arguments have not changed.
        TopBarIcon(color, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
