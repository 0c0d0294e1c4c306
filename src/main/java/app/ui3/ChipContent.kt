/*
 * Keeps every argument TopBar was given, banner lambda and colours included, so the runtime can
 * call TopBar again through a (Composer, Int) function.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs TopBar with the arguments it was first composed with
class ChipContent(
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
    private val title: String?,
    private val icon: TopBarAction?,
    private val icon2: TopBarAction?,
    private val icon3: TopBarAction?,
    private val banner: @Composable () -> TopBarBackground,
    private val colors: ContentStyle.Plain,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is dropped: the saved changedFlags get their lowest bit set and
        // pass through updateChangedFlags, while defaultFlags go in unchanged.
        TopBar(
            modifier,
            onClick,
            title,
            icon,
            icon2,
            icon3,
            banner,
            colors,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
